/*
 * Registers the mod's four enchantments through a Forge DeferredRegister keyed by
 * goety_expansion.MODID. Each entry holds a supplier, so the enchantment object is built when the
 * registry runs, not when this class loads. EnchantmentsEvent and the enchantment classes read the
 * entries back with get(). This class fixes rarity and equipment slots; max level, category and
 * compatibility live in each enchantment class.
 */
package com.norrezo.GoetyExpansion.common.items.enchantment;

import com.norrezo.GoetyExpansion.common.items.enchantment.item.CommittedEnchantment;
import com.norrezo.GoetyExpansion.common.items.enchantment.item.DazeEnchantment;
import com.norrezo.GoetyExpansion.common.items.enchantment.item.EnigmaResonatorEnchantment;
import com.norrezo.GoetyExpansion.common.items.enchantment.item.IllagersBaneEnchantment;
import com.norrezo.GoetyExpansion.goety_expansion;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {
    /**
     * Only Illager's Bane is given both MAINHAND and OFFHAND below; the other three are given
     * MAINHAND alone.
     */
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, goety_expansion.MODID);

    //黑暗灾星
    public static final RegistryObject<Enchantment> ILLAGERS_BANE = ENCHANTMENTS.register(
            "illagers_bane", () ->
                    new IllagersBaneEnchantment(Enchantment.Rarity.UNCOMMON, EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND));
    //震颤打击
    public static final RegistryObject<Enchantment> DAZE = ENCHANTMENTS.register(
            "daze", () ->
                    new DazeEnchantment(Enchantment.Rarity.UNCOMMON, EquipmentSlot.MAINHAND));
    //歃血弑神
    public static final RegistryObject<Enchantment> COMMITTED = ENCHANTMENTS.register(
            "committed", () ->
                    new CommittedEnchantment(Enchantment.Rarity.RARE, EquipmentSlot.MAINHAND));
    //谜团共鸣
    public static final RegistryObject<Enchantment> ENIGMA_RESONATOR = ENCHANTMENTS.register(
            "enigma_resonator", () ->
                    new EnigmaResonatorEnchantment(Enchantment.Rarity.VERY_RARE, EquipmentSlot.MAINHAND));


}
