// Stand-in for Minecraft's BuiltInRegistries: the enchantment registry, shared with Forge's.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;

public final class BuiltInRegistries {
    public static final Registry<Enchantment> f_256876_ = ForgeRegistries.ENCHANTMENTS;
}
