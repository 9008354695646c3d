/*
 * Defines the Illager's Bane enchantment for swords and axes. It is kept apart from three vanilla
 * enchantments, and EnchantmentsEvent adds its flat bonus only against AbstractIllager targets.
 */
package com.norrezo.GoetyExpansion.common.items.enchantment.item;

import com.norrezo.GoetyExpansion.common.items.enchantment.EnchantmentCategoryExtend;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

public class IllagersBaneEnchantment extends Enchantment {

    public IllagersBaneEnchantment(Enchantment.Rarity rarity, EquipmentSlot... applicableSlots) {
        super(rarity, EnchantmentCategoryExtend.SWORD_AND_AXE, applicableSlots);
    }

    /**
     * On top of whatever super refuses, this also returns false for the three Enchantments fields
     * f_44977_, f_44978_ and f_44979_.
     */
    @Override
    public boolean m_5975_(Enchantment pOther) {
        return super.m_5975_(pOther) 
            && pOther != Enchantments.f_44977_
            && pOther != Enchantments.f_44978_
            && pOther != Enchantments.f_44979_;
    }

    /**
     * Returns 5; at level 5, EnchantmentsEvent adds 12.5 damage against AbstractIllager targets.
     */
    @Override
    public int m_6586_() {
        return 5;
    }

    /**
     * Returns false while m_6592_ below returns true, the only mixed pair among the four
     * enchantments.
     */
    @Override
    public boolean m_6594_() {
        return false;
    }

    @Override
    public boolean m_6592_() {
        return true;
    }

    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }

    /**
     * Matches the SWORD_AND_AXE category passed to super, so the table and the category accept the
     * same items.
     */
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return stack.m_41720_() instanceof SwordItem || stack.m_41720_() instanceof AxeItem;
    }

}
