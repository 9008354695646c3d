// Stand-in for Minecraft's LootContext: the random source of a roll and, as Forge adds, the id of
// the table being rolled.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class LootContext {
    private final RandomSource random;
    private ResourceLocation queriedLootTableId;

    public LootContext(RandomSource random) {
        this.random = random;
    }

    public RandomSource m_230907_() {
        return random;
    }

    public ResourceLocation getQueriedLootTableId() {
        return queriedLootTableId;
    }

    public void setQueriedLootTableId(ResourceLocation id) {
        this.queriedLootTableId = id;
    }
}
