// Stand-in for Minecraft's Language: the en_us translations of the loaded mods.
package net.minecraft.locale;

import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.ModLoader;

public final class Language {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    /** Reads assets/<namespace>/lang/en_us.json from the classpath. */
    public static void load(String namespace) {
        for (JsonElement lang : ModLoader.readJson("assets/" + namespace + "/lang/en_us.json")) {
            lang.getAsJsonObject().entrySet().forEach(e -> TRANSLATIONS.put(e.getKey(), e.getValue().getAsString()));
        }
    }

    /** The text for a key, or the key itself when no lang file has it. */
    public static String getOrDefault(String key) {
        return TRANSLATIONS.getOrDefault(key, key);
    }
}
