// Stand-in for Minecraft's LootDataManager: loot tables read from data/<ns>/loot_tables/<path>.json
// (a table the classpath lacks loads empty), each load posting Forge's LootTableLoadEvent.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.entries.LootTableReference;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public final class LootDataManager {
    private static final Map<ResourceLocation, LootTable> TABLES = new HashMap<>();

    /**
     * Loads a table on first request and keeps it; vanilla loads all tables on reload and gives
     * LootTable.EMPTY for an unknown id.
     */
    public static synchronized LootTable getLootTable(ResourceLocation id) {
        LootTable table = TABLES.get(id);
        if (table == null) {
            table = new LootTable(id);
            for (JsonElement json : ModLoader.readJson("data/" + id.getNamespace() + "/loot_tables/" + id.getPath() + ".json")) {
                for (JsonElement pool : json.getAsJsonObject().getAsJsonArray("pools")) {
                    table.addPool(pool(pool.getAsJsonObject()));
                }
            }
            MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(id, table));
            TABLES.put(id, table);
        }
        return table;
    }

    private static LootPool pool(JsonObject json) {
        List<LootPoolEntryContainer> entries = new ArrayList<>();
        for (JsonElement element : json.getAsJsonArray("entries")) {
            JsonObject entry = element.getAsJsonObject();
            int weight = entry.has("weight") ? entry.get("weight").getAsInt() : 1;
            String type = entry.get("type").getAsString();
            entries.add(switch (type) {
                case "minecraft:item" -> {
                    Item item = ForgeRegistries.ITEMS.getCodec().decode(entry.get("name"));
                    yield new LootPoolEntryContainer(weight, (context, output) -> output.accept(new ItemStack(item)));
                }
                case "minecraft:empty" -> new LootPoolEntryContainer(weight, (context, output) -> { });
                case "minecraft:loot_table" -> new LootTableReference(new ResourceLocation(entry.get("name").getAsString()), weight);
                default -> throw new IllegalArgumentException("Unknown loot entry type " + type);
            });
        }
        // Rolls must be a plain integer; functions, conditions and bonus rolls are not read.
        return new LootPool(json.has("name") ? json.get("name").getAsString() : null, json.get("rolls").getAsInt(), entries);
    }
}
