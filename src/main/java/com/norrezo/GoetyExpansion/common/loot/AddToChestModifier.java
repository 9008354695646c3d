/*
 * Adds extra item stacks to the loot generated for a configured set of loot table ids, as a Forge
 * global loot modifier built from data. CODEC reads the loot conditions through codecStart, then a
 * "tables" list of ids and an "items" list of ItemEntry, and passes them to the constructor in
 * that order. doApply stops early unless the queried table id is in tables, then gives every entry
 * its own roll and may append one stack per entry. codec() returns the codec registered in
 * ModLootModifiers, so that registration has to be in place before this modifier is serialized.
 */
package com.norrezo.GoetyExpansion.common.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class AddToChestModifier extends LootModifier {
    /**
     * Only equality matters: the check uses anyMatch, so the order of ids and any duplicates have
     * no effect on the result.
     */
    private final List<ResourceLocation> tables;
    /**
     * Each entry is rolled on its own and in list order, so a single chest can receive several
     * added stacks or none at all.
     */
    private final List<ItemEntry> items;
    /**
     * The field names "tables" and "items" are the keys the loot modifier JSON must use, next to
     * the conditions that codecStart reads.
     */
    public static final Codec<AddToChestModifier> CODEC = RecordCodecBuilder.create(inst ->
            codecStart(inst).and(
                    Codec.list(ResourceLocation.f_135803_).fieldOf("tables")
                            .forGetter(m -> m.tables)
            ).and(
                    Codec.list(ItemEntry.CODEC).fieldOf("items")
                            .forGetter(m -> m.items)
            ).apply(inst, AddToChestModifier::new)
    );

    /**
     * The lists are stored as they are passed in, and the codec is what normally supplies them.
     */
    protected AddToChestModifier(LootItemCondition[] conditionsIn, List<ResourceLocation> tables, List<ItemEntry> items) {
        super(conditionsIn);
        this.tables = tables;
        this.items = items;
    }

    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        ResourceLocation tableId = context.getQueriedLootTableId();
        if (tableId == null) return generatedLoot; // 防止空指针

        // 检查是否是目标战利品表
        boolean isTarget = tables.stream().anyMatch(table -> table.equals(tableId));
        // Loot from any other table is returned unchanged, so the conditions alone never decide
        // whether items are added.
        if (!isTarget) return generatedLoot;

        // 按概率添加物品
        for (ItemEntry entry : items) {
            // An entry is added only when the roll from m_188503_(100) falls below its chance, so
            // the chance acts as a threshold measured against the bound 100.
            if (context.m_230907_().m_188503_(100) < entry.chance) {
                // The bound passed is maxCount - minCount + 1, and the roll is added to minCount.
                // For example, minCount 2 and maxCount 4 pass a bound of 3, and that roll is then
                // added to 2.
                int count = entry.minCount + context.m_230907_().m_188503_(entry.maxCount - entry.minCount + 1);
                ItemStack stack = new ItemStack(entry.item, count);

                // 附魔处理
                if (entry.enchantment != null && entry.enchantLevel > 0) {
                    if (stack.m_41720_() == Items.f_42690_) {
                        // 如果是附魔书，使用附魔书方法
                        // The replacement book is built fresh, so the rolled count is not carried
                        // over.
                        stack = EnchantedBookItem.m_41161_(
                                new EnchantmentInstance(entry.enchantment, entry.enchantLevel));
                    } else {
                        // 其他物品直接添加附魔
                        stack.m_41663_(entry.enchantment, entry.enchantLevel);
                    }
                }

                // The stack goes into the same list that was passed in, so the caller's loot list
                // changes in place as well as being returned.
                generatedLoot.add(stack);
            }
        }

        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        // This calls get() on the registry object, so ModLootModifiers.LOOT must already be
        // registered when this runs.
        return ModLootModifiers.ADD_TO_CHEST.get();
    }

    // 物品配置类
    public static class ItemEntry {
        public final Item item;
        public final int minCount;
        public final int maxCount;
        /**
         * Compared against the m_188503_(100) roll in doApply, so a value of 0 never passes the
         * check.
         */
        public final int chance;
        public final Enchantment enchantment;
        public final int enchantLevel;

        /**
         * The item is decoded by its id in the Forge item registry. enchantment is optional and
         * defaults to null, and enchantLevel defaults to 0, which together leave the item
         * unenchanted.
         */
        public static final Codec<ItemEntry> CODEC = RecordCodecBuilder.create(inst -> inst.group(
                ForgeRegistries.ITEMS.getCodec().fieldOf("item").forGetter(e -> e.item),
                Codec.INT.fieldOf("minCount").forGetter(e -> e.minCount),
                Codec.INT.fieldOf("maxCount").forGetter(e -> e.maxCount),
                Codec.INT.fieldOf("chance").forGetter(e -> e.chance),
                // 附魔为可选字段
                BuiltInRegistries.f_256876_.m_194605_()
                        .optionalFieldOf("enchantment", null)
                        .forGetter(e -> e.enchantment),
                Codec.INT.optionalFieldOf("enchantLevel", 0).forGetter(e -> e.enchantLevel)
        ).apply(inst, (item, minCount, maxCount, chance, enchantment, enchantLevel) ->
                new ItemEntry(item, minCount, maxCount, chance, enchantment, enchantLevel)));

        // 不带附魔的构造函数
        public ItemEntry(Item item, int minCount, int maxCount, int chance) {
            // Passes null and 0 so that doApply's enchantment check treats this entry as plain.
            this(item, minCount, maxCount, chance, null, 0);
        }

        public ItemEntry(Item item, int minCount, int maxCount, int chance,
                         Enchantment enchantment, int enchantLevel) {
            this.item = item;
            this.minCount = minCount;
            this.maxCount = maxCount;
            this.chance = chance;
            this.enchantment = enchantment;
            this.enchantLevel = enchantLevel;
        }
    }
}
