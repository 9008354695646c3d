// Stand-in for Minecraft's Attributes: movement speed.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Attribute f_22279_ = new Attribute("minecraft:generic.movement_speed", 0.7);
}
