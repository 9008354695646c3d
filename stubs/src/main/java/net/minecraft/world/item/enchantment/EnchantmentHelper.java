// Stand-in for Minecraft's EnchantmentHelper and the two places that offer enchantments: the
// enchanting table and a librarian's books.
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public final class EnchantmentHelper {
    public static int getTagEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
        return stack.getEnchantmentLevel(enchantment);
    }

    /** The registered, discoverable enchantments the table may put on this stack. */
    public static List<Enchantment> getAvailableEnchantments(ItemStack stack) {
        List<Enchantment> offers = new ArrayList<>();
        for (Enchantment e : ForgeRegistries.ENCHANTMENTS.values()) {
            boolean fits = stack.m_41720_() == Items.BOOK ? e.isAllowedOnBooks() : e.canApplyAtEnchantingTable(stack);
            if (e.m_6592_() && fits) offers.add(e);
        }
        return offers;
    }

    /** The registered enchantments a librarian may sell as books. */
    public static List<Enchantment> getTradeableEnchantments() {
        List<Enchantment> offers = new ArrayList<>();
        ForgeRegistries.ENCHANTMENTS.values().forEach(e -> { if (e.m_6594_()) offers.add(e); });
        return offers;
    }
}
