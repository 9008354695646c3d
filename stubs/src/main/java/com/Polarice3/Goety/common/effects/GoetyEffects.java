// Stand-in for Goety's GoetyEffects: its freezing effect.
package com.Polarice3.Goety.common.effects;

import com.google.common.base.Suppliers;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffect;

public final class GoetyEffects {
    public static final Supplier<MobEffect> FREEZING = Suppliers.ofInstance(new MobEffect("goety:freezing"));
}
