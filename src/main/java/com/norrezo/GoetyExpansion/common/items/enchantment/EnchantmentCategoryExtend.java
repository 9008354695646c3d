/*
 * Defines one shared enchantment category that accepts any item that is a SwordItem or an AxeItem.
 */
package com.norrezo.GoetyExpansion.common.items.enchantment;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class EnchantmentCategoryExtend {
    public static final EnchantmentCategory SWORD_AND_AXE = EnchantmentCategory.create("sword_and_axe", item -> item instanceof SwordItem || item instanceof AxeItem);
}
