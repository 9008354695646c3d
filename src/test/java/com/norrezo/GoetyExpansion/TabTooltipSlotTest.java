/*
 * Checks what a player sees of the mod's curios: the creative tab's title, icon and contents, the
 * English tooltip of each curio, and which Curios slot will take each one. The tooltip helper
 * turns an item's tooltip components into plain strings, so the tests compare text. Host.SLOTS
 * pairs each curio with its slot id, and Host.player() supplies the wearer for equip attempts.
 */
package com.norrezo.GoetyExpansion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norrezo.GoetyExpansion.common.items.ModItems;
import com.norrezo.GoetyExpansion.init.ModCreativeTab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosApi;

class TabTooltipSlotTest {
    /**
     * Every slot id tried in the equip test; a curio's own slot from Host.SLOTS must be among
     * these for its one expected success to be checked.
     */
    private static final List<String> SLOT_IDS = List.of("charm", "head", "ring", "necklace");

    private static List<String> tooltip(RegistryObject<Item> item) {
        List<Component> lines = new ArrayList<>();
        ItemStack stack = new ItemStack(item.get());
        stack.m_41720_().m_7373_(stack, Host.SERVER, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void tabHasItsEnglishTitleTheLogIconAndTheSixCuriosInOrder() {
        CreativeModeTab tab = ModCreativeTab.MAGIC_ADD_TAB.get();
        assertEquals("Goety Expansion", tab.getDisplayName().getString());
        assertSame(ModItems.LOG.get(), tab.getIconItem().m_41720_());
        // List equality also compares order, so the tab must list these six items in exactly this
        // sequence.
        assertEquals(List.of(ModItems.SILENT_SAND_SIGIL.get(), ModItems.BARBARIC_VOW_RING.get(), ModItems.DEEPSEA_TALISMAN.get(),
                        ModItems.FROZEN_ETERNITY_PENDANT.get(), ModItems.MAGI_CROWN.get(), ModItems.STAR_OF_BLIGHTED_VEIL.get()),
                tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void everyCurioTooltipReadsInEnglishWithTheNumbersTheCodeApplies() {
        for (RegistryObject<Item> curio : Host.SLOTS.keySet()) {
            List<String> lines = tooltip(curio);
            // More than two lines are required because the first two are the blank line and the
            // "When worn:" header, as the talisman's list below shows, so at least one effect line
            // must follow.
            assertTrue(lines.size() > 2, curio.getId().toString());
            // A line still holding the mod id means a translation key was shown raw, since
            // Language returns the key itself when no lang file has it.
            lines.forEach(line -> assertFalse(line.contains("goety_expansion"), line));
        }
        assertEquals(List.of(" ", "When worn:", "+30% abyss damage dealt", "+60% soul discount on abyss spells",
                "Under water: Conduit Power, and no Blindness or Darkness", "+40% swim speed", "+40% mining speed",
                "+200% fire damage taken"), tooltip(ModItems.DEEPSEA_TALISMAN));
        // Index 2 is the first effect line, after the blank line and the header.
        assertEquals("+30% frost damage dealt", tooltip(ModItems.FROZEN_ETERNITY_PENDANT).get(2));
    }

    @Test
    void eachCurioIsWornOnlyInItsSlotAndTheLogInNone() {
        Host.SLOTS.forEach((curio, slot) -> {
            for (String other : SLOT_IDS) {
                // Equipping must succeed only when the tried slot is the curio's own, so a wrong
                // slot that accepts it also fails.
                assertEquals(other.equals(slot), CuriosApi.equip(Host.player(), other, new ItemStack(curio.get())), curio.getId() + " in " + other);
            }
        });
        for (String slot : SLOT_IDS) {
            // The log, which is the tab's icon, must be refused by every slot.
            assertFalse(CuriosApi.equip(Host.player(), slot, new ItemStack(ModItems.LOG.get())), slot);
        }
    }
}
