// Stand-in for Forge's ForgeMod: its swim speed attribute, 1 by default.
package net.minecraftforge.common;

import com.google.common.base.Suppliers;

import java.util.function.Supplier;

import net.minecraft.world.entity.ai.attributes.Attribute;

public final class ForgeMod {
    public static final Supplier<Attribute> SWIM_SPEED = Suppliers.ofInstance(new Attribute("forge:swim_speed", 1.0));
}
