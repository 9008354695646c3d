/*
 * Sets up a deferred register for global loot modifier serializers in the "goety_ladder" namespace
 * and puts AddToChestModifier.CODEC in it as "add_to_chest". Data files therefore refer to it as
 * goety_ladder:add_to_chest. LOOT must be registered on the mod event bus before
 * ADD_TO_CHEST.get() resolves.
 */
package com.norrezo.GoetyExpansion.common.loot;

import com.mojang.serialization.Codec;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModLootModifiers {
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT =
            DeferredRegister.create(
                    ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS,
                    "goety_ladder"
            );

    public static final RegistryObject<Codec<AddToChestModifier>> ADD_TO_CHEST =
            LOOT.register("add_to_chest", () -> AddToChestModifier.CODEC);
}
