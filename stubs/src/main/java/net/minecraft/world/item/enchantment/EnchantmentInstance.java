// Stand-in for Minecraft's EnchantmentInstance: an enchantment at a level.
package net.minecraft.world.item.enchantment;

public record EnchantmentInstance(Enchantment enchantment, int level) {
}
