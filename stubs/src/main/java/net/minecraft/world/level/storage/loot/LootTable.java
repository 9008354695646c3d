// Stand-in for Minecraft's LootTable: its pools, rolled, then Forge's global loot modifiers.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifierManager;

public class LootTable {
    public final ResourceLocation id;
    public final List<LootPool> pools = new ArrayList<>();

    public LootTable(ResourceLocation id) {
        this.id = id;
    }

    public void addPool(LootPool pool) {
        pools.add(pool);
    }

    public void getRandomItemsRaw(LootContext context, Consumer<ItemStack> output) {
        pools.forEach(pool -> pool.addRandomItems(context, output));
    }

    public ObjectArrayList<ItemStack> getRandomItems(LootContext context) {
        if (context.getQueriedLootTableId() == null) {
            context.setQueriedLootTableId(id);
        }
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        // Stacks are not split to their max size as vanilla does.
        getRandomItemsRaw(context, loot::add);
        for (IGlobalLootModifier modifier : LootModifierManager.getAllLootMods()) {
            loot = modifier.apply(loot, context);
        }
        return loot;
    }
}
