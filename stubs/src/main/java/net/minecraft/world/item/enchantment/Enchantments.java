// Stand-in for Minecraft's Enchantments: the three damage enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public final class Enchantments {
    public static final Enchantment f_44977_ = damage(Enchantment.Rarity.COMMON);
    public static final Enchantment f_44978_ = damage(Enchantment.Rarity.UNCOMMON);
    public static final Enchantment f_44979_ = damage(Enchantment.Rarity.UNCOMMON);

    private static Enchantment damage(Enchantment.Rarity rarity) {
        // Max level 1, swords only, mutually compatible, unlike vanilla.
        return new Enchantment(rarity, EnchantmentCategory.WEAPON, new EquipmentSlot[] {EquipmentSlot.MAINHAND}) {
        };
    }
}
