/*
 * Defines the Committed enchantment for swords and axes. Its extra damage, based on the target's
 * current health, is applied in EnchantmentsEvent, not here.
 */
package com.norrezo.GoetyExpansion.common.items.enchantment.item;

import com.norrezo.GoetyExpansion.common.items.enchantment.EnchantmentCategoryExtend;
import com.norrezo.GoetyExpansion.common.items.enchantment.ModEnchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;

public class CommittedEnchantment extends Enchantment {

    public CommittedEnchantment(Enchantment.Rarity rarity, EquipmentSlot... applicableSlots) {
        super(rarity, EnchantmentCategoryExtend.SWORD_AND_AXE, applicableSlots);
    }

    /**
     * Returns 3, matching the three levels that the Committed switch in EnchantmentsEvent handles.
     */
    @Override
    public int m_6586_() {
        return 3;
    }

    /**
     * Adds an exclusion with Enigma Resonator on top of super's rule; Enigma Resonator excludes
     * this one in the same way, so the pair is refused from either side.
     */
    @Override
    public boolean m_5975_(Enchantment pOther) {
        return super.m_5975_(pOther) && pOther != ModEnchantments.ENIGMA_RESONATOR.get();
    }

    /**
     * Returns true, as does m_6592_ below; Enigma Resonator returns false for both.
     */
    @Override
    public boolean m_6594_() {
        return true;
    }

    @Override
    public boolean m_6592_() {
        return true;
    }

    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // Swords and axes, as in the SWORD_AND_AXE category passed to super.
        return stack.m_41720_() instanceof SwordItem || stack.m_41720_() instanceof AxeItem;
    }  
}
