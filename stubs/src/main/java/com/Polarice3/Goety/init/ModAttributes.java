// Stand-in for Goety's ModAttributes: its soul-cost discount attributes, 0 by default.
package com.Polarice3.Goety.init;

import com.google.common.base.Suppliers;

import java.util.function.Supplier;

import net.minecraft.world.entity.ai.attributes.Attribute;

public final class ModAttributes {
    public static final Supplier<Attribute> SOUL_DISCOUNT = discount("soul_discount");
    public static final Supplier<Attribute> WILD_DISCOUNT = discount("wild_discount");
    public static final Supplier<Attribute> FROST_DISCOUNT = discount("frost_discount");
    public static final Supplier<Attribute> ABYSS_DISCOUNT = discount("abyss_discount");
    public static final Supplier<Attribute> WIND_DISCOUNT = discount("wind_discount");

    private static Supplier<Attribute> discount(String id) {
        return Suppliers.ofInstance(new Attribute("goety:" + id, 0.0));
    }
}
