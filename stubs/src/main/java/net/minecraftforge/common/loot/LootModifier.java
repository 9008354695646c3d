// Stand-in for Forge's LootModifier: a global loot modifier that applies when its conditions hold.
package net.minecraftforge.common.loot;

import com.google.gson.JsonArray;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootModifier implements IGlobalLootModifier {
    protected final LootItemCondition[] conditions;

    protected LootModifier(LootItemCondition[] conditionsIn) {
        this.conditions = conditionsIn;
    }

    /** Reads "conditions"; the stand-in has no condition types, so only an empty list decodes. */
    protected static <T extends LootModifier> RecordCodecBuilder.P1<T, LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance) {
        return new RecordCodecBuilder.P1<>(new RecordCodecBuilder<T, LootItemCondition[]>(json -> {
            JsonArray conditions = json.getAsJsonArray("conditions");
            if (conditions == null || !conditions.isEmpty()) {
                throw new IllegalArgumentException("conditions must be an empty list in the stand-in: " + json);
            }
            return new LootItemCondition[0];
        }));
    }

    @Override
    public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        for (LootItemCondition condition : conditions) {
            if (!condition.test(context)) {
                return generatedLoot;
            }
        }
        return doApply(generatedLoot, context);
    }

    protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
}
