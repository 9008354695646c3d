/*
 * Checks chest loot: the stronghold library table gains an injected pool referencing the mod's
 * inject table, and AddToChestModifier adds configured items to the tables it lists. Each test
 * scripts its draws through Host.rolls, so the ints in a rolls call are consumed one per draw, in
 * order. modifier decodes a modifier from single-quoted JSON. apply runs that modifier on loot
 * that already holds one log, so added items follow the log.
 */
package com.norrezo.GoetyExpansion;

import static com.norrezo.GoetyExpansion.Host.rolls;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.norrezo.GoetyExpansion.common.items.ModItems;
import com.norrezo.GoetyExpansion.common.items.enchantment.ModEnchantments;
import com.norrezo.GoetyExpansion.common.loot.AddToChestModifier;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootTableReference;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class LootTest {
    private static final ResourceLocation LIBRARY = new ResourceLocation("minecraft:chests/stronghold_library");
    private static final ResourceLocation INJECT = new ResourceLocation("goety_expansion:inject/chests/stronghold_library");

    private static List<Item> items(List<ItemStack> loot) {
        // Compares items only; counts and enchantments are checked separately.
        return loot.stream().map(ItemStack::m_41720_).toList();
    }

    private static AddToChestModifier modifier(String json) {
        // Loading first registers the items and enchantments that the JSON names by id.
        ModLoader.load();
        return AddToChestModifier.CODEC.decode(JsonParser.parseString(json));
    }

    /** Applies the modifier for this table id (none when null) to loot holding one log. */
    private static List<ItemStack> apply(AddToChestModifier modifier, ResourceLocation table, int... ints) {
        LootContext context = new LootContext(rolls(0, ints));
        context.setQueriedLootTableId(table);
        ObjectArrayList<ItemStack> loot = ObjectArrayList.of(new ItemStack(ModItems.LOG.get()));
        return modifier.apply(loot, context);
    }

    @Test
    void theLibraryGetsTheInjectedPoolAndOtherTablesStayAsTheyWere() {
        ModLoader.load();
        LootTable library = LootDataManager.getLootTable(LIBRARY);
        LootPool pool = library.pools.get(0);
        assertEquals("goety_ladder_inject_pool", pool.name);
        assertEquals(INJECT, ((LootTableReference) pool.entries.get(0)).name);
        assertTrue(LootDataManager.getLootTable(new ResourceLocation("minecraft:chests/simple_dungeon")).pools.isEmpty());
        // Rolls: the injected pool's one entry, the curio table's pick (6 curios, then empty at weight 6), the modifier's chance.
        assertEquals(List.of(ModItems.SILENT_SAND_SIGIL.get()), items(library.getRandomItems(new LootContext(rolls(0, 0, 0, 99)))));
        // Picks 0 and 5 land on the first and the sixth curio, while 11 falls in the empty share
        // of 6 that follows them, so nothing drops. The trailing 99 fails the modifier's chance,
        // so no book joins them.
        assertEquals(List.of(ModItems.STAR_OF_BLIGHTED_VEIL.get()), items(library.getRandomItems(new LootContext(rolls(0, 0, 5, 99)))));
        assertEquals(List.of(), items(library.getRandomItems(new LootContext(rolls(0, 0, 11, 99)))));
    }

    @Test
    void theListedModifierAddsTheEnigmaBookToTheLibrary() {
        ModLoader.load();
        List<IGlobalLootModifier> modifiers = LootModifierManager.getAllLootMods();
        assertEquals(1, modifiers.size());
        assertInstanceOf(AddToChestModifier.class, modifiers.get(0));
        // These are the same draws as the empty pick, but a chance draw of 19 instead of 99 lets
        // the listed modifier add an f_42690_ book carrying Enigma Resonator at level 1 as the
        // first stack.
        List<ItemStack> loot = LootDataManager.getLootTable(LIBRARY).getRandomItems(new LootContext(rolls(0, 0, 11, 19, 0)));
        assertSame(Items.f_42690_, loot.get(0).m_41720_());
        assertEquals(1, loot.get(0).getEnchantmentLevel(ModEnchantments.ENIGMA_RESONATOR.get()));
        // Reading the inject table directly has no outer pool draw, so its pick is 11, the empty
        // share. The modifier adds nothing here even though the next draw is 0.
        assertEquals(List.of(), items(LootDataManager.getLootTable(INJECT).getRandomItems(new LootContext(rolls(0, 11, 0)))));
    }

    @Test
    void eachEntryRollsItsChanceAndCountAndTakesItsEnchantment() {
        AddToChestModifier modifier = modifier("{'conditions': [], 'tables': ['minecraft:chests/stronghold_library'], 'items': ["
                + "{'item': 'minecraft:enchanted_book', 'enchantment': 'goety_expansion:committed', 'enchantLevel': 2, 'minCount': 3, 'maxCount': 3, 'chance': 50},"
                + "{'item': 'goety_expansion:log', 'enchantment': 'goety_expansion:daze', 'enchantLevel': 4, 'minCount': 2, 'maxCount': 4, 'chance': 50},"
                + "{'item': 'goety_expansion:magi_crown', 'enchantment': 'goety_expansion:daze', 'minCount': 1, 'maxCount': 1, 'chance': 100}]}");
        // Each entry makes a chance draw, then a count draw only if the chance passes. 49 passes
        // the first chance of 50, and 0 is its count draw. 49 passes the second, and 2 added to
        // its minimum of 2 gives 4. 99 passes the crown's 100, and 0 gives one crown. The book
        // comes out as a single item even though its entry asks for 3, and the crown's entry has
        // no enchantLevel, so it gets no Daze.
        List<ItemStack> loot = apply(modifier, LIBRARY, 49, 0, 49, 2, 99, 0);
        assertEquals(List.of(ModItems.LOG.get(), Items.f_42690_, ModItems.LOG.get(), ModItems.MAGI_CROWN.get()), items(loot));
        assertEquals(1, loot.get(1).getCount());
        assertEquals(2, loot.get(1).getEnchantmentLevel(ModEnchantments.COMMITTED.get()));
        assertEquals(4, loot.get(2).getCount());
        assertEquals(4, loot.get(2).getEnchantmentLevel(ModEnchantments.DAZE.get()));
        assertEquals(0, loot.get(3).getEnchantmentLevel(ModEnchantments.DAZE.get()));
        // 50 fails a chance of 50, so both of those entries are skipped without count draws; only
        // 99 and 0 are read, for the crown.
        assertEquals(List.of(ModItems.LOG.get(), ModItems.MAGI_CROWN.get()), items(apply(modifier, LIBRARY, 50, 50, 99, 0)));
    }

    @Test
    void unlistedTablesAndContextsWithoutATableIdPassThrough() {
        AddToChestModifier modifier = modifier("{'conditions': [], 'tables': ['minecraft:chests/stronghold_library'], 'items': ["
                + "{'item': 'goety_expansion:magi_crown', 'minCount': 1, 'maxCount': 1, 'chance': 100}]}");
        // A namespace-less dungeon id, and the library path under the mod's namespace, both leave
        // the log alone, so matching uses the whole id and not the path alone; a null table id
        // passes through too.
        assertEquals(List.of(ModItems.LOG.get()), items(apply(modifier, new ResourceLocation("chests/simple_dungeon"))));
        assertEquals(List.of(ModItems.LOG.get()), items(apply(modifier, new ResourceLocation("goety_expansion:chests/stronghold_library"))));
        assertEquals(List.of(ModItems.LOG.get()), items(apply(modifier, null)));
    }

    @Test
    void aModifierWithoutItemsFailsToDecode() {
        // The items list is required: decoding without it throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> modifier("{'conditions': [], 'tables': ['minecraft:chests/stronghold_library']}"));
    }
}
