// Stand-in for Minecraft's LootTableReference: an entry that rolls another loot table.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootDataManager;

public class LootTableReference extends LootPoolEntryContainer {
    public final ResourceLocation name;

    public LootTableReference(ResourceLocation name, int weight) {
        // No visited check; vanilla skips a table already rolling.
        super(weight, (context, output) -> LootDataManager.getLootTable(name).getRandomItemsRaw(context, output));
        this.name = name;
    }

    public static Builder<?> m_79776_(ResourceLocation name) {
        return new Builder<>(new LootTableReference(name, 1));
    }
}
