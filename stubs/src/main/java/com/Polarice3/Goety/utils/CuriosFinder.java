// Stand-in for Goety's CuriosFinder: searches the curios an entity wears.
package com.Polarice3.Goety.utils;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;

public final class CuriosFinder {
    public static boolean hasCurio(LivingEntity living, Predicate<ItemStack> filter) {
        return CuriosApi.getWorn(living).values().stream().anyMatch(filter);
    }
}
