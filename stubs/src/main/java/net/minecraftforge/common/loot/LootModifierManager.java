// Stand-in for Forge's LootModifierManager: the modifiers data/forge/loot_modifiers/
// global_loot_modifiers.json lists, each decoded with the codec registered under its "type".
package net.minecraftforge.common.loot;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public final class LootModifierManager {
    private static List<IGlobalLootModifier> modifiers;

    public static synchronized List<IGlobalLootModifier> getAllLootMods() {
        if (modifiers == null) {
            Registry<Codec<? extends IGlobalLootModifier>> serializers = Registry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
            List<IGlobalLootModifier> loaded = new ArrayList<>();
            for (JsonElement list : ModLoader.readJson("data/forge/loot_modifiers/global_loot_modifiers.json")) {
                // Ignores the "replace" flag and appends lists from every source; Forge clears
                // earlier entries when replace is true.
                for (JsonElement entry : list.getAsJsonObject().getAsJsonArray("entries")) {
                    ResourceLocation id = new ResourceLocation(entry.getAsString());
                    for (JsonElement json : ModLoader.readJson("data/" + id.getNamespace() + "/loot_modifiers/" + id.getPath() + ".json")) {
                        ResourceLocation type = new ResourceLocation(json.getAsJsonObject().get("type").getAsString());
                        loaded.add(serializers.get(type).decode(json));
                    }
                }
            }
            modifiers = loaded;
        }
        return modifiers;
    }
}
