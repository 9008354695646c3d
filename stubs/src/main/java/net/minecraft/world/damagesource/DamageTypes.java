// Stand-in for Minecraft's DamageTypes: the vanilla damage type keys the mod and the host use.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class DamageTypes {
    public static final ResourceKey<DamageType> f_268515_ = key("magic");
    public static final ResourceKey<DamageType> f_268530_ = key("indirect_magic");
    public static final ResourceKey<DamageType> f_268631_ = key("in_fire");
    public static final ResourceKey<DamageType> f_268468_ = key("on_fire");
    public static final ResourceKey<DamageType> f_268546_ = key("lava");
    public static final ResourceKey<DamageType> f_268434_ = key("hot_floor");
    public static final ResourceKey<DamageType> f_268444_ = key("freeze");
    public static final ResourceKey<DamageType> f_268450_ = key("lightning_bolt");
    public static final ResourceKey<DamageType> f_268722_ = key("drown");
    public static final ResourceKey<DamageType> f_268576_ = key("fly_into_wall");
    public static final ResourceKey<DamageType> FALL = key("fall");
    public static final ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");

    private static ResourceKey<DamageType> key(String path) {
        return ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation(path));
    }
}
