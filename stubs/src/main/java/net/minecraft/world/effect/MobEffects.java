// Stand-in for Minecraft's MobEffects: the vanilla effects the mod uses.
package net.minecraft.world.effect;

/**
 * Unlike Minecraft's, these effects are never registered in any registry.
 */
public final class MobEffects {
    public static final MobEffect f_19614_ = new MobEffect("minecraft:poison");
    public static final MobEffect f_19615_ = new MobEffect("minecraft:wither");
    public static final MobEffect f_19597_ = new MobEffect("minecraft:slowness");
    public static final MobEffect f_19592_ = new MobEffect("minecraft:conduit_power");
    public static final MobEffect f_19610_ = new MobEffect("minecraft:blindness");
    public static final MobEffect f_216964_ = new MobEffect("minecraft:darkness");
}
