// Stand-in for Minecraft's registries (and Forge's IForgeRegistry): ids mapped to entries.
package net.minecraft.core;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class Registry<T> {
    private static final Map<ResourceKey<?>, Registry<?>> ROOT = new LinkedHashMap<>();

    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    /** The one registry under this key, made on first use. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) ROOT.computeIfAbsent(key, k -> new Registry<>());
    }

    public void register(ResourceLocation id, T value) {
        if (entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
    }

    public T get(ResourceLocation id) {
        return entries.get(id);
    }

    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Set<ResourceLocation> keySet() {
        return entries.keySet();
    }

    public Iterable<T> values() {
        return entries.values();
    }

    /** byNameCodec: an entry read by its id. */
    public Codec<T> m_194605_() {
        // An unknown id throws IllegalArgumentException here, where vanilla's byNameCodec reports
        // the failure as a DataResult error.
        return json -> {
            T value = get(new ResourceLocation(json.getAsString()));
            if (value == null) {
                throw new IllegalArgumentException("Unknown registry key: " + json.getAsString());
            }
            return value;
        };
    }

    /** Forge's name for the same codec. */
    public Codec<T> getCodec() {
        return m_194605_();
    }
}
