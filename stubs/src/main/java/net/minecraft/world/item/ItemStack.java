// Stand-in for Minecraft's ItemStack: an item, a count and the enchantments it holds.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    /**
     * Null item here; vanilla's holds air.
     */
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private final int count;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public int getCount() {
        return count;
    }

    public void m_41663_(Enchantment enchantment, int level) {
        // Replaces an earlier level; vanilla appends another tag entry.
        enchantments.put(enchantment, level);
    }

    /** Forge's getEnchantmentLevel: 0 when the stack lacks it. */
    public int getEnchantmentLevel(Enchantment enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }
}
