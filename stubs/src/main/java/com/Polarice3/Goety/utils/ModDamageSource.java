// Stand-in for Goety's ModDamageSource: its damage type keys, in the goety namespace, and the
// helpers that tell a source of a group of them.
package com.Polarice3.Goety.utils;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;

public final class ModDamageSource {
    public static final ResourceKey<DamageType> VOIDED = key("voided");
    public static final ResourceKey<DamageType> DOOM = key("doom");
    public static final ResourceKey<DamageType> HELLFIRE = key("hellfire");
    public static final ResourceKey<DamageType> INDIRECT_HELLFIRE = key("indirect_hellfire");
    public static final ResourceKey<DamageType> MAGIC_FIRE = key("magic_fire");
    public static final ResourceKey<DamageType> FIRE_BREATH = key("fire_breath");
    public static final ResourceKey<DamageType> MAGIC_FIREBALL = key("magic_fireball");
    public static final ResourceKey<DamageType> DIRECT_FREEZE = key("direct_freeze");
    public static final ResourceKey<DamageType> INDIRECT_FREEZE = key("indirect_freeze");
    public static final ResourceKey<DamageType> ICE_SPIKE = key("ice_spike");
    public static final ResourceKey<DamageType> ICE_BOUQUET = key("ice_bouquet");
    public static final ResourceKey<DamageType> FROST_BREATH = key("frost_breath");
    public static final ResourceKey<DamageType> SHOCK = key("shock");
    public static final ResourceKey<DamageType> DIRECT_SHOCK = key("direct_shock");
    public static final ResourceKey<DamageType> INDIRECT_SHOCK = key("indirect_shock");
    public static final ResourceKey<DamageType> LIGHTNING = key("lightning");
    public static final ResourceKey<DamageType> DRENCH = key("drench");
    public static final ResourceKey<DamageType> DIRECT_DRENCH = key("direct_drench");
    public static final ResourceKey<DamageType> INDIRECT_DRENCH = key("indirect_drench");
    public static final ResourceKey<DamageType> BUBBLE_STREAM = key("bubble_stream");
    public static final ResourceKey<DamageType> ACID = key("acid");
    public static final ResourceKey<DamageType> SOUL_LEECH = key("soul_leech");
    public static final ResourceKey<DamageType> LIFE_LEECH = key("life_leech");
    public static final ResourceKey<DamageType> SWORD = key("sword");
    public static final ResourceKey<DamageType> WIND_BLAST = key("wind_blast");
    public static final ResourceKey<DamageType> SPIKE = key("spike");
    public static final ResourceKey<DamageType> CHOKE = key("choke");
    public static final ResourceKey<DamageType> SWARM = key("swarm");
    public static final ResourceKey<DamageType> SUMMON = key("summon");

    private static ResourceKey<DamageType> key(String path) {
        return ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("goety", path));
    }

    public static boolean hellfireAttacks(DamageSource source) {
        return source.m_276093_(HELLFIRE) || source.m_276093_(INDIRECT_HELLFIRE);
    }

    public static boolean isMagicFire(DamageSource source) {
        return source.m_276093_(MAGIC_FIRE) || source.m_276093_(MAGIC_FIREBALL);
    }

    public static boolean freezeAttacks(DamageSource source) {
        return source.m_276093_(DIRECT_FREEZE) || source.m_276093_(INDIRECT_FREEZE);
    }

    public static boolean shockAttacks(DamageSource source) {
        return source.m_276093_(SHOCK) || source.m_276093_(DIRECT_SHOCK) || source.m_276093_(INDIRECT_SHOCK);
    }

    public static boolean waterAttacks(DamageSource source) {
        return source.m_276093_(DRENCH) || source.m_276093_(DIRECT_DRENCH) || source.m_276093_(INDIRECT_DRENCH);
    }
}
