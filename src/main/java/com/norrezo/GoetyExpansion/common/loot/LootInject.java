/*
 * Listens for each loot table load on the Forge event bus and, when the table is one of the listed
 * vanilla chest tables, appends one extra pool. That pool holds a single reference to a table
 * under this mod's inject/ path, so the injected loot is defined in that separate table and not
 * here. Tables that don't match are left untouched.
 */
package com.norrezo.GoetyExpansion.common.loot;

import com.norrezo.GoetyExpansion.goety_expansion;

import java.util.List;

import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.entries.LootTableReference;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "goety_expansion", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class LootInject {

    // 只针对特定战利品表
    private static final List<String> CHEST_TABLES = List.of(
            "stronghold_library"    // 要被注入的战利品表名称
    );

    @SubscribeEvent
    public static void injectLootTables(LootTableLoadEvent event) {
        // Gives the full id as text, for example "minecraft:chests/stronghold_library".
        String name = event.getName().toString();

        // 只匹配 minecraft:chests/ 目录下的指定表
        String prefix = "minecraft:chests/";
        // Both checks must pass: "minecraft:chests/stronghold_library" loses its prefix to become
        // "stronghold_library", which matches the list exactly. An id in another namespace or
        // folder fails the prefix test.
        if (name.startsWith(prefix) && CHEST_TABLES.contains(name.substring(prefix.length()))) {
            // 移除 minecraft: 前缀
            String tableName = name.substring("minecraft:".length());
            // Gives "chests/stronghold_library", so the pool references
            // goety_expansion:inject/chests/stronghold_library.
            event.getTable().addPool(getInjectPool(tableName));
        }
    }

    private static LootPool getInjectPool(String entryName) {
        // The pool has one entry and the fixed name "goety_ladder_inject_pool", and it is added
        // alongside the table's existing pools without replacing them.
        return LootPool.m_79043_()
                .m_79076_(getInjectEntry(entryName))
                .name("goety_ladder_inject_pool")
                .m_79082_();
    }

    private static LootPoolEntryContainer.Builder<?> getInjectEntry(String name) {
        return LootTableReference.m_79776_(
                goety_expansion.location("inject/" + name)
        );
    }
}
