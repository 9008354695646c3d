// Stand-in for Minecraft's LootPool: rolls times, each roll picks one entry by weight.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;

public class LootPool {
    public final String name;
    public final int rolls;
    public final List<LootPoolEntryContainer> entries;

    public LootPool(String name, int rolls, List<LootPoolEntryContainer> entries) {
        this.name = name;
        this.rolls = rolls;
        this.entries = entries;
    }

    public static Builder m_79043_() {
        return new Builder();
    }

    public void addRandomItems(LootContext context, Consumer<ItemStack> output) {
        int total = entries.stream().mapToInt(e -> e.weight).sum();
        // Each roll uses the fixed weights; vanilla also adjusts them by quality and luck.
        for (int roll = 0; roll < rolls && total > 0; roll++) {
            int pick = context.m_230907_().m_188503_(total);
            for (LootPoolEntryContainer entry : entries) {
                pick -= entry.weight;
                if (pick < 0) {
                    entry.createItemStack(context, output);
                    break;
                }
            }
        }
    }

    public static class Builder {
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();
        private String name;

        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) {
            entries.add(entry.build());
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public LootPool m_79082_() {
            return new LootPool(name, 1, entries);
        }
    }
}
