// Stand-in for Minecraft's Enchantment, with Forge's table and book hooks.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
    private final EnchantmentCategory category;

    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.category = category;
    }

    public int m_6586_() {
        return 1;
    }

    public boolean m_5975_(Enchantment other) {
        return this != other;
    }

    /** Two enchantments share an item when each accepts the other. */
    public final boolean isCompatibleWith(Enchantment other) {
        return m_5975_(other) && other.m_5975_(this);
    }

    public boolean m_6594_() {
        return true;
    }

    public boolean m_6592_() {
        return true;
    }

    public boolean isAllowedOnBooks() {
        return true;
    }

    /** The anvil's check: the category decides. */
    public boolean canEnchant(ItemStack stack) {
        return category.canEnchant(stack.m_41720_());
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return canEnchant(stack);
    }

    public enum Rarity {
        COMMON,
        UNCOMMON,
        RARE,
        VERY_RARE
    }
}
