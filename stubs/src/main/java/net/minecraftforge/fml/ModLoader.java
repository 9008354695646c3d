// Stand-in for Forge's mod loading: finds META-INF/mods.toml and its modId, constructs the @Mod
// class with a mod bus, posts the registry event on it, subscribes the mod's FORGE-bus
// EventBusSubscriber classes on MinecraftForge.EVENT_BUS and reads the mod's lang file.
package net.minecraftforge.fml;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.locale.Language;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final ClassLoader LOADER = ModLoader.class.getClassLoader();
    private static final List<Class<?>> SUBSCRIBERS = new ArrayList<>();
    private static String modId;

    /** Loads the mod on the classpath, once; returns its id. */
    public static synchronized String load() {
        if (modId != null) {
            return modId;
        }
        try {
            // Vanilla's bootstrap: registers the vanilla items.
            Class.forName("net.minecraft.world.item.Items");
            URL toml = LOADER.getResource("META-INF/mods.toml");
            String text = new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8);
            // Only the first modId after the first [[mods]] is read, while Forge reads every mods
            // table.
            Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text.substring(text.indexOf("[[mods]]")));
            id.find();
            String mod = id.group(1);
            List<Class<?>> classes = new ArrayList<>();
            Path root = Path.of(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, LOADER));
                }
            }
            IEventBus modBus = new EventBus();
            FMLJavaModLoadingContext.begin(modBus);
            for (Class<?> c : classes) {
                Mod annotation = c.getAnnotation(Mod.class);
                if (annotation != null && annotation.value().equals(mod)) {
                    c.getDeclaredConstructor().newInstance();
                }
            }
            // One RegisterEvent serves all registries, while Forge posts one per registry, with
            // its key.
            modBus.post(new RegisterEvent());
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                // MOD-bus subscribers are skipped, while Forge registers them on the mod bus.
                if (subscriber != null && subscriber.modid().equals(mod) && subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE) {
                    MinecraftForge.EVENT_BUS.register(c);
                    SUBSCRIBERS.add(c);
                }
            }
            Language.load(mod);
            modId = mod;
            return mod;
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
    }

    /** The classes subscribed on MinecraftForge.EVENT_BUS, in order. */
    public static List<Class<?>> subscribers() {
        return Collections.unmodifiableList(SUBSCRIBERS);
    }

    /** Every copy of a JSON file on the classpath, as data packs stack. */
    public static List<JsonElement> readJson(String path) {
        List<JsonElement> all = new ArrayList<>();
        try {
            for (URL url : Collections.list(LOADER.getResources(path))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    all.add(JsonParser.parseReader(reader));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return all;
    }
}
