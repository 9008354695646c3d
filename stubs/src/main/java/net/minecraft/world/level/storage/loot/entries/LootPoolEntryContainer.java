// Stand-in for Minecraft's LootPoolEntryContainer: a weighted entry of a pool and what it gives.
package net.minecraft.world.level.storage.loot.entries;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public class LootPoolEntryContainer {
    public final int weight;
    private final BiConsumer<LootContext, Consumer<ItemStack>> expand;

    public LootPoolEntryContainer(int weight, BiConsumer<LootContext, Consumer<ItemStack>> expand) {
        this.weight = weight;
        this.expand = expand;
    }

    /**
     * Runs the entry directly; vanilla first checks the entry's conditions.
     */
    public void createItemStack(LootContext context, Consumer<ItemStack> output) {
        expand.accept(context, output);
    }

    public static class Builder<T> {
        private final LootPoolEntryContainer entry;

        public Builder(LootPoolEntryContainer entry) {
            this.entry = entry;
        }

        public LootPoolEntryContainer build() {
            return entry;
        }
    }
}
