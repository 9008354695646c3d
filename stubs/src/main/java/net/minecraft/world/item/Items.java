// Stand-in for Minecraft's Items: the vanilla items the mod and the host use, registered as
// minecraft:<id>.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class Items {
    public static final Item f_42690_ = register("enchanted_book", new EnchantedBookItem(new Item.Properties().m_41487_(1)));
    public static final Item BOOK = register("book", new Item(new Item.Properties()));

    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }
}
