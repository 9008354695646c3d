/*
 * Defines the Enigma Resonator enchantment for swords and axes. In EnchantmentsEvent, each hit may
 * spend the player's souls to add a percentage of the damage. It cannot be combined with
 * Committed.
 */
package com.norrezo.GoetyExpansion.common.items.enchantment.item;

import com.norrezo.GoetyExpansion.common.items.enchantment.EnchantmentCategoryExtend;
import com.norrezo.GoetyExpansion.common.items.enchantment.ModEnchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;

public class EnigmaResonatorEnchantment extends Enchantment {

    public EnigmaResonatorEnchantment(Enchantment.Rarity rarity, EquipmentSlot... applicableSlots) {
        super(rarity, EnchantmentCategoryExtend.SWORD_AND_AXE, applicableSlots);
    }

    /**
     * Returns 3; EnchantmentsEvent maps levels 1 to 3 to costs of 150, 300 and 600 souls and
     * chances of 0.1, 0.2 and 0.3.
     */
    @Override
    public int m_6586_() {
        return 3;
    }

    /**
     * Mirrors the exclusion in CommittedEnchantment, so the pair is refused whichever one is
     * already on the item.
     */
    @Override
    public boolean m_5975_(Enchantment pOther) {
        return super.m_5975_(pOther) && pOther != ModEnchantments.COMMITTED.get();
    }

    /**
     * Returns false, as does m_6592_ below; Committed and Daze return true for both.
     */
    @Override
    public boolean m_6594_() {
        return false;
    }

    @Override
    public boolean m_6592_() {
        return false;
    }

    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // Sword or axe only, as in the SWORD_AND_AXE category passed to super.
        return stack.m_41720_() instanceof SwordItem || stack.m_41720_() instanceof AxeItem;
    }  
}
