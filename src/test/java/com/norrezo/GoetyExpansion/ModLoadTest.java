/*
 * Loads the mod and checks several things: its id comes back, every listed item and enchantment
 * and the magic_add_tab entry resolve in their registries, and AddToChestModifier.CODEC is
 * registered under the goety_ladder namespace. It also checks that exactly four classes are
 * subscribed, in the order shown.
 */
package com.norrezo.GoetyExpansion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.norrezo.GoetyExpansion.common.events.CuriosEventHandler;
import com.norrezo.GoetyExpansion.common.items.enchantment.EnchantmentsEvent;
import com.norrezo.GoetyExpansion.common.items.enchantment.item.DazeEnchantment;
import com.norrezo.GoetyExpansion.common.loot.AddToChestModifier;
import com.norrezo.GoetyExpansion.common.loot.LootInject;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ModLoadTest {
    @Test
    void loadingRegistersEverythingAndSubscribesTheHandlers() {
        assertEquals("goety_expansion", ModLoader.load());
        // Each id is also the assertion message, so a failure names the entry that did not
        // resolve.
        for (String item : List.of("log", "solent_sand_sigil", "deepsea_talisman", "magi_crown", "barbaric_vow_ring",
                "frozen_eternity_pendant", "star_of_blighted_veil")) {
            assertNotNull(ForgeRegistries.ITEMS.get(goety_expansion.location(item)), item);
        }
        for (String enchantment : List.of("illagers_bane", "daze", "committed", "enigma_resonator")) {
            assertNotNull(ForgeRegistries.ENCHANTMENTS.get(goety_expansion.location(enchantment)), enchantment);
        }
        assertNotNull(Registry.of(Registries.f_279569_).get(goety_expansion.location("magic_add_tab")));
        assertSame(AddToChestModifier.CODEC, Registry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS)
                .get(new ResourceLocation("goety_ladder", "add_to_chest")));
        // List equality checks the order of subscription as well as the set of classes.
        assertEquals(List.of(CuriosEventHandler.class, EnchantmentsEvent.class, DazeEnchantment.class, LootInject.class),
                ModLoader.subscribers());
    }
}
