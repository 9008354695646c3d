/*
 * Sorts a Minecraft DamageSource into elemental categories and Goety spell schools through static
 * methods that keep no state. Each element check tries, in order, a fixed set of AllDamageTypes
 * keys, Goety's ModDamageSource helpers where it has them, substrings of the message id from
 * m_19385_, and for some elements vanilla DamageTypes keys; the first hit returns true. The
 * spell-school checks pair an element check with isSpellDamageOfType, which looks for an ISpell
 * entity behind the damage. isMagicDamage ORs most of these checks together.
 */
package com.norrezo.GoetyExpansion.utils;

import com.Polarice3.Goety.api.magic.ISpell;
import com.Polarice3.Goety.api.magic.SpellType;
import com.Polarice3.Goety.utils.ModDamageSource;

import java.util.function.Predicate;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;

public class SpellDamageDetector {

    /**
     * The private constructor blocks instantiation, because every member is static.
     */
    private SpellDamageDetector() {
    }

    /**
     * Null gives false. Otherwise three tests run in turn: the VOIDED and DOOM keys, then the
     * message id, then the string form of the entity type from m_7640_.
     */
    public static boolean isVoidDamage(DamageSource source) {
        if (source == null) return false;
        if (source.m_276093_(AllDamageTypes.VOIDED) ||
            source.m_276093_(AllDamageTypes.DOOM)) {
            return true;
        }
        // The match is a case-sensitive String.contains. An id "voidBolt" passes through "void",
        // while "VoidBolt" does not match this substring.
        String msgId = source.m_19385_();
        if (msgId.contains("void") ||
            msgId.contains("ender") ||
            msgId.contains("teleport") ||
            msgId.contains("end")) {
            return true;
        }
        // The entity test runs only when m_7640_ returns a non-null entity. It looks for the same
        // substrings as the message test, except "teleport".
        if (source.m_7640_() != null) {
            String entityType = source.m_7640_().m_6095_().toString();
            if (entityType.contains("void") || entityType.contains("ender") || entityType.contains("end")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null gives false. Goety's fire keys come first, then its hellfire and magic-fire helpers,
     * then message substrings, then four vanilla DamageTypes keys.
     */
    public static boolean isFireDamage(DamageSource source) {
        if (source == null) return false;
        if (source.m_276093_(AllDamageTypes.HELLFIRE) ||
            source.m_276093_(AllDamageTypes.INDIRECT_HELLFIRE) ||
            source.m_276093_(AllDamageTypes.MAGIC_FIRE) ||
            source.m_276093_(AllDamageTypes.FIRE_BREATH) ||
            source.m_276093_(AllDamageTypes.MAGIC_FIREBALL)) {
            return true;
        }
        // These helpers are reached only when none of the five explicit keys above matched.
        if (ModDamageSource.hellfireAttacks(source) || ModDamageSource.isMagicFire(source)) {
            return true;
        }
        String msgId = source.m_19385_();
        if (msgId.contains("fire") ||
            msgId.contains("lava") ||
            msgId.contains("hellfire") ||
            msgId.contains("inferno") ||
            msgId.contains("blast")) {
            return true;
        }
        // These vanilla keys are tested last, so they decide only for sources whose id contains
        // none of the listed words.
        if (source.m_276093_(DamageTypes.f_268631_) ||
            source.m_276093_(DamageTypes.f_268468_) ||
            source.m_276093_(DamageTypes.f_268546_) ||
            source.m_276093_(DamageTypes.f_268434_)) {
            return true;
        }
        return false;
    }

    /**
     * Null gives false. The tests run in order: the freeze, ice and frost-breath keys, the
     * freezeAttacks helper, message substrings, and one vanilla key.
     */
    public static boolean isFrostDamage(DamageSource source) {
        if (source == null) return false;
        if (source.m_276093_(AllDamageTypes.DIRECT_FREEZE) ||
            source.m_276093_(AllDamageTypes.INDIRECT_FREEZE) ||
            source.m_276093_(AllDamageTypes.ICE_SPIKE) ||
            source.m_276093_(AllDamageTypes.ICE_BOUQUET) ||
            source.m_276093_(AllDamageTypes.FROST_BREATH)) {
            return true;
        }
        if (ModDamageSource.freezeAttacks(source)) {
            return true;
        }
        // These are plain substring tests, so an id such as "iceSpikeHit" matches through "ice".
        String msgId = source.m_19385_();
        if (msgId.contains("freeze") ||
            msgId.contains("frost") ||
            msgId.contains("ice") ||
            msgId.contains("hail") ||
            msgId.contains("blizzard") ||
            msgId.contains("cold")) {
            return true;
        }
        if (source.m_276093_(DamageTypes.f_268444_)) {
            return true;
        }
        return false;
    }

    /**
     * Null gives false. The tests run in order: the shock and lightning keys, the shockAttacks
     * helper, message substrings, and one vanilla key.
     */
    public static boolean isShockDamage(DamageSource source) {
        if (source == null) return false;
        if (source.m_276093_(AllDamageTypes.SHOCK) ||
            source.m_276093_(AllDamageTypes.DIRECT_SHOCK) ||
            source.m_276093_(AllDamageTypes.INDIRECT_SHOCK) ||
            source.m_276093_(AllDamageTypes.LIGHTNING)) {
            return true;
        }
        if (ModDamageSource.shockAttacks(source)) {
            return true;
        }
        String msgId = source.m_19385_();
        if (msgId.contains("shock") ||
            msgId.contains("lightning") ||
            msgId.contains("thunder") ||
            msgId.contains("electr") ||
            msgId.contains("storm")) {
            return true;
        }
        if (source.m_276093_(DamageTypes.f_268450_)) {
            return true;
        }
        return false;
    }

    /**
     * Null gives false. The tests run in order: the drench and bubble-stream keys, the
     * waterAttacks helper, message substrings, and one vanilla key.
     */
    public static boolean isWaterDamage(DamageSource source) {
        if (source == null) return false;
        if (source.m_276093_(AllDamageTypes.DRENCH) ||
            source.m_276093_(AllDamageTypes.DIRECT_DRENCH) ||
            source.m_276093_(AllDamageTypes.INDIRECT_DRENCH) ||
            source.m_276093_(AllDamageTypes.BUBBLE_STREAM)) {
            return true;
        }
        if (ModDamageSource.waterAttacks(source)) {
            return true;
        }
        String msgId = source.m_19385_();
        if (msgId.contains("water") ||
            msgId.contains("drown") ||
            msgId.contains("bubble") ||
            msgId.contains("tidal") ||
            msgId.contains("abyss") ||
            msgId.contains("drench")) {
            return true;
        }
        if (source.m_276093_(DamageTypes.f_268722_)) {
            return true;
        }
        return false;
    }

    /**
     * Acid has no ModDamageSource helper and no vanilla key, so only the ACID key and the message
     * substrings can match.
     */
    public static boolean isAcidDamage(DamageSource source) {
        if (source == null) return false;
        if (source.m_276093_(AllDamageTypes.ACID)) {
            return true;
        }
        String msgId = source.m_19385_();
        if (msgId.contains("acid") ||
            msgId.contains("poison") ||
            msgId.contains("venom") ||
            msgId.contains("thorn") ||
            msgId.contains("vine") ||
            msgId.contains("swarm")) {
            return true;
        }
        return false;
    }

    /**
     * Only the two leech keys and the message substrings are checked; there is no helper or
     * vanilla fallback.
     */
    public static boolean isSoulDamage(DamageSource source) {
        if (source == null) return false;
        if (source.m_276093_(AllDamageTypes.SOUL_LEECH) ||
            source.m_276093_(AllDamageTypes.LIFE_LEECH)) {
            return true;
        }
        String msgId = source.m_19385_();
        if (msgId.contains("soul") ||
            msgId.contains("leech") ||
            msgId.contains("necro") ||
            msgId.contains("undead") ||
            msgId.contains("reaper")) {
            return true;
        }
        return false;
    }

    /**
     * The WIND_BLAST key comes first, then message substrings, then one vanilla key.
     */
    public static boolean isWindDamage(DamageSource source) {
        if (source == null) return false;
        if (source.m_276093_(AllDamageTypes.WIND_BLAST)) {
            return true;
        }
        String msgId = source.m_19385_();
        if (msgId.contains("wind") ||
            msgId.contains("cyclone") ||
            msgId.contains("razor") ||
            msgId.contains("updraft") ||
            msgId.contains("whirlwind")) {
            return true;
        }
        if (source.m_276093_(DamageTypes.f_268576_)) {
            return true;
        }
        return false;
    }

    /**
     * The SPIKE and SUMMON keys are checked, then the message substrings.
     */
    public static boolean isGeomancyDamage(DamageSource source) {
        if (source == null) return false;
        if (source.m_276093_(AllDamageTypes.SPIKE) ||
            source.m_276093_(AllDamageTypes.SUMMON)) {
            return true;
        }
        String msgId = source.m_19385_();
        if (msgId.contains("earth") ||
            msgId.contains("quake") ||
            msgId.contains("stone") ||
            msgId.contains("rock") ||
            msgId.contains("spike") ||
            msgId.contains("fist")) {
            return true;
        }
        return false;
    }

    /**
     * The element check runs first, so void damage that has no spell behind it still returns true.
     * Only when it fails is the spell type looked up.
     */
    public static boolean isVoidSpellDamage(DamageSource source) {
        if (isVoidDamage(source)) return true;
        return isSpellDamageOfType(source, SpellType.VOID);
    }

    /**
     * There is no element check here, so only damage traced to a NECROMANCY ISpell counts.
     */
    public static boolean isNecromancySpellDamage(DamageSource source) {
        return isSpellDamageOfType(source, SpellType.NECROMANCY);
    }

    public static boolean isNetherSpellDamage(DamageSource source) {
        if (isFireDamage(source)) return true;
        return isSpellDamageOfType(source, SpellType.NETHER);
    }

    public static boolean isFrostSpellDamage(DamageSource source) {
        if (isFrostDamage(source)) return true;
        return isSpellDamageOfType(source, SpellType.FROST);
    }

    public static boolean isStormSpellDamage(DamageSource source) {
        if (isShockDamage(source)) return true;
        return isSpellDamageOfType(source, SpellType.STORM);
    }

    public static boolean isWildSpellDamage(DamageSource source) {
        if (isAcidDamage(source)) return true;
        return isSpellDamageOfType(source, SpellType.WILD);
    }

    public static boolean isAbyssSpellDamage(DamageSource source) {
        if (isWaterDamage(source)) return true;
        return isSpellDamageOfType(source, SpellType.ABYSS);
    }

    /**
     * This does not call isWindDamage, so only a WIND ISpell source counts.
     */
    public static boolean isWindSpellDamage(DamageSource source) {
        return isSpellDamageOfType(source, SpellType.WIND);
    }

    /**
     * This does not call isGeomancyDamage, so only a GEOMANCY ISpell source counts.
     */
    public static boolean isGeomancySpellDamage(DamageSource source) {
        return isSpellDamageOfType(source, SpellType.GEOMANCY);
    }

    /**
     * Up to three entities are tried in a fixed order: the m_7640_ entity, then the m_7639_
     * entity, then the m_19749_ owner of a projectile m_7640_ entity. The first ISpell found
     * settles the answer. If m_7640_ is a FROST spell and NETHER is asked for, the result is false
     * and the later entities are not checked.
     */
    public static boolean isSpellDamageOfType(DamageSource source, SpellType spellType) {
        if (source == null || spellType == null) return false;
        
        Entity directSource = source.m_7640_();
        if (directSource instanceof ISpell spell) {
            return spell.getSpellType() == spellType;
        }

        if (source.m_7639_() instanceof ISpell spell) {
            return spell.getSpellType() == spellType;
        }

        // The projectile step is reached only when neither of the earlier entities is an ISpell.
        if (directSource instanceof Projectile projectile) {
            if (projectile.m_19749_() instanceof ISpell spell) {
                return spell.getSpellType() == spellType;
            }
        }

        return false;
    }

    /**
     * The entity walk matches isSpellDamageOfType, but it returns the first ISpell's type instead
     * of comparing it. It returns null for a null source or when no ISpell is found.
     */
    public static SpellType getSpellTypeFromDamage(DamageSource source) {
        if (source == null) return null;

        Entity directSource = source.m_7640_();
        if (directSource instanceof ISpell spell) {
            return spell.getSpellType();
        }

        if (source.m_7639_() instanceof ISpell spell) {
            return spell.getSpellType();
        }

        if (directSource instanceof Projectile projectile) {
            if (projectile.m_19749_() instanceof ISpell spell) {
                return spell.getSpellType();
            }
        }

        return null;
    }

    /**
     * A source counts as spell damage when getSpellTypeFromDamage finds any ISpell, whatever its
     * type.
     */
    public static boolean isSpellDamage(DamageSource source) {
        return getSpellTypeFromDamage(source) != null;
    }

    /**
     * The || chain short-circuits, so the cheaper element checks come before the entity lookups.
     * The vanilla key at the end is reached only when every earlier check returns false.
     */
    public static boolean isMagicDamage(DamageSource source) {
        return isVoidDamage(source) ||
               isAcidDamage(source) ||
               isFireDamage(source) ||
               isFrostDamage(source) ||
               isFrostSpellDamage(source) ||
               isAbyssSpellDamage(source) ||
               isNecromancySpellDamage(source) ||
               isNetherSpellDamage(source) ||
               isGeomancySpellDamage(source) ||
               isVoidSpellDamage(source) ||
               isStormSpellDamage(source) ||
               isWildSpellDamage(source) ||
               isWindSpellDamage(source) ||
               source.m_276093_(DamageTypes.f_268515_);
    }

    /**
     * Unlike isSpellDamageOfType, only the m_7640_ and m_7639_ entities are tried; a projectile's
     * owner is not. Because of &&, the condition runs only when the spell type already matches,
     * and the first ISpell found still decides the result.
     */
    public static boolean isSpellDamageOfTypeWithCondition(DamageSource source, SpellType spellType, Predicate<ISpell> condition) {
        if (source == null || spellType == null) return false;
        
        Entity directSource = source.m_7640_();
        if (directSource instanceof ISpell spell) {
            return spell.getSpellType() == spellType && condition.test(spell);
        }

        if (source.m_7639_() instanceof ISpell spell) {
            return spell.getSpellType() == spellType && condition.test(spell);
        }

        return false;
    }

    /**
     * A null source returns the four-letter string "null" rather than a null reference. Otherwise
     * the key string is read through m_269415_ and f_268677_.
     */
    public static String getDamageTypeKey(DamageSource source) {
        if (source == null) return "null";
        return source.m_269415_().f_268677_();
    }
}
