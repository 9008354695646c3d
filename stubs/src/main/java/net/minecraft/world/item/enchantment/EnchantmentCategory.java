// Stand-in for Minecraft's EnchantmentCategory, with Forge's create(name, predicate).
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public final class EnchantmentCategory {
    public static final EnchantmentCategory WEAPON = create("WEAPON", item -> item instanceof SwordItem);

    private final Predicate<Item> predicate;

    private EnchantmentCategory(Predicate<Item> predicate) {
        this.predicate = predicate;
    }

    /**
     * Ignores the name; Forge adds a named enum constant.
     */
    public static EnchantmentCategory create(String name, Predicate<Item> predicate) {
        return new EnchantmentCategory(predicate);
    }

    public boolean canEnchant(Item item) {
        return predicate.test(item);
    }
}
