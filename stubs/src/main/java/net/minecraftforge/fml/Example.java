// The example start: the stand-in host loads the mod and prints what it now holds.
package net.minecraftforge.fml;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.registries.ForgeRegistries;

public final class Example {
    public static void main(String[] args) {
        System.out.println("Loaded " + ModLoader.load());
        System.out.println("items: " + ForgeRegistries.ITEMS.keySet());
        System.out.println("enchantments: " + ForgeRegistries.ENCHANTMENTS.keySet());
        System.out.println("creative tabs: " + Registry.of(Registries.f_279569_).keySet());
        System.out.println("loot modifier serializers: " + Registry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).keySet());
        ModLoader.subscribers().forEach(c -> System.out.println("subscribed on the Forge bus: " + c.getName()));
    }
}
