// Stand-in for Forge's ForgeRegistries: the item and enchantment registries, and the key of the
// loot modifier serializers.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.common.loot.IGlobalLootModifier;

public final class ForgeRegistries {
    /**
     * A vanilla Registry here, not Forge's IForgeRegistry.
     */
    public static final Registry<Item> ITEMS = Registry.of(ResourceKey.createRegistryKey(new ResourceLocation("item")));
    public static final Registry<Enchantment> ENCHANTMENTS = Registry.of(ResourceKey.createRegistryKey(new ResourceLocation("enchantment")));

    public static final class Keys {
        public static final ResourceKey<Registry<Codec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
                ResourceKey.createRegistryKey(new ResourceLocation("forge", "global_loot_modifier_serializers"));
    }
}
