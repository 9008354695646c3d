/*
 * Defines the Daze enchantment in the vanilla WEAPON category. The slowing effect on hit lives in
 * EnchantmentsEvent, which reads the level of this enchantment.
 */
package com.norrezo.GoetyExpansion.common.items.enchantment.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "goety_expansion", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DazeEnchantment extends Enchantment {

    public DazeEnchantment(Enchantment.Rarity rarity, EquipmentSlot... applicableSlots) {
        super(rarity, EnchantmentCategory.WEAPON, applicableSlots);
    }

    /**
     * Returns 4; at level 4 EnchantmentsEvent gives a 0.4 trigger chance and a 24.0 tick duration
     * before conversion.
     */
    @Override
    public int m_6586_() {
        return 4;
    }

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

    /**
     * Only SwordItem stacks pass this check, so unlike the other three enchantments, AxeItem
     * stacks are refused here.
     */
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return stack.m_41720_() instanceof SwordItem;
    }
}
