/*
 * Checks how SpellDamageDetector sorts damage sources into categories and spell schools, and how
 * RPFCuriosFinder finds a worn curio by class. Categories are tested by damage type id through
 * Host.source with no entities attached. Schools come from entities on the source: Spell gives a
 * projectile a fixed SpellType, and a plain projectile carries one only through its owner. Null
 * sources and a null school are checked to give false rather than a match.
 */
package com.norrezo.GoetyExpansion;

import static com.norrezo.GoetyExpansion.Host.source;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Polarice3.Goety.api.magic.ISpell;
import com.Polarice3.Goety.api.magic.SpellType;
import com.Polarice3.Goety.common.items.curios.MagicCrownItem;
import com.Polarice3.Goety.common.items.curios.SingleStackItem;
import com.norrezo.GoetyExpansion.common.items.ModItems;
import com.norrezo.GoetyExpansion.utils.RPFCuriosFinder;
import com.norrezo.GoetyExpansion.utils.SpellDamageDetector;

import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.SwordItem;

import org.junit.jupiter.api.Test;

class SpellDamageDetectorTest {
    /** A spell entity of one school. */
    static class Spell extends Projectile implements ISpell {
        private final SpellType type;

        /**
         * A fresh EntityType per spell is enough, since only getSpellType is read from it.
         */
        Spell(SpellType type) {
            super(new EntityType<>("test:spell"), Host.SERVER);
            this.type = type;
        }

        @Override
        public SpellType getSpellType() {
            return type;
        }
    }

    /**
     * Every listed id must match, and the same category must reject plain mob_attack damage and a
     * null source, so a category that accepts everything fails.
     */
    private static void matches(Predicate<DamageSource> category, String... types) {
        for (String type : types) {
            assertTrue(category.test(source(type, null)), type);
        }
        assertFalse(category.test(source("mob_attack", null)));
        assertFalse(category.test(null));
    }

    @Test
    void eachCategoryMatchesByGoetyKeyMsgIdFragmentAndVanillaKey() {
        // The test: ids are not Goety keys and must match through a fragment of their msgId, while
        // unprefixed ids such as on_fire and drown are vanilla keys.
        matches(SpellDamageDetector::isVoidDamage, "goety:doom", "test:void_rift");
        matches(SpellDamageDetector::isFireDamage, "goety:indirect_hellfire", "goety:magic_fire", "test:lava_pool", "on_fire", "hot_floor");
        matches(SpellDamageDetector::isFrostDamage, "goety:direct_freeze", "test:blizzard", "freeze");
        matches(SpellDamageDetector::isShockDamage, "goety:direct_shock", "test:thunder", "lightning_bolt");
        matches(SpellDamageDetector::isWaterDamage, "goety:direct_drench", "test:tidal_wave", "drown");
        matches(SpellDamageDetector::isAcidDamage, "goety:acid", "test:venom");
        matches(SpellDamageDetector::isSoulDamage, "goety:life_leech", "test:reaper");
        matches(SpellDamageDetector::isWindDamage, "goety:wind_blast", "test:cyclone", "fly_into_wall");
        matches(SpellDamageDetector::isGeomancyDamage, "goety:summon", "test:earth_quake");
        assertTrue(SpellDamageDetector.isMagicDamage(source("magic", null)));
        assertFalse(SpellDamageDetector.isMagicDamage(source("mob_attack", null)));
        // An ender_pearl projectile as the direct entity makes even mob_attack damage count as
        // void.
        assertTrue(SpellDamageDetector.isVoidDamage(source("mob_attack", new Projectile(new EntityType<>("ender_pearl"), Host.SERVER), null)));
    }

    @Test
    void theSpellSchoolComesFromTheDirectThenCausingEntityThenProjectileOwner() {
        // The direct entity decides first: frost direct with wind causing reads as frost and not
        // wind. A plain projectile has no school, so the wind causing entity decides; with no
        // causing entity, the projectile owner's abyss is used.
        Spell frost = new Spell(SpellType.FROST);
        Spell wind = new Spell(SpellType.WIND);
        Projectile owned = new Projectile(new EntityType<>("test:bolt"), Host.SERVER);
        owned.setOwner(new Spell(SpellType.ABYSS));

        assertTrue(SpellDamageDetector.isSpellDamageOfType(source("mob_attack", frost, wind), SpellType.FROST));
        assertFalse(SpellDamageDetector.isSpellDamageOfType(source("mob_attack", frost, wind), SpellType.WIND));
        assertTrue(SpellDamageDetector.isWindSpellDamage(source("mob_attack", owned, wind)));
        assertTrue(SpellDamageDetector.isAbyssSpellDamage(source("mob_attack", owned, null)));
        assertEquals(SpellType.ABYSS, SpellDamageDetector.getSpellTypeFromDamage(source("mob_attack", owned, null)));
        // No entities means no school, and a null source or a null school gives false instead of
        // throwing.
        assertFalse(SpellDamageDetector.isSpellDamage(source("mob_attack", null, null)));
        assertFalse(SpellDamageDetector.isSpellDamageOfType(null, SpellType.FROST));
        assertFalse(SpellDamageDetector.isSpellDamageOfType(source("mob_attack", frost, null), null));
        // Every school except NONE counts as magic when the direct entity carries it.
        for (SpellType school : EnumSet.complementOf(EnumSet.of(SpellType.NONE))) {
            assertTrue(SpellDamageDetector.isMagicDamage(source("mob_attack", new Spell(school), null)), school.name());
        }
    }

    @Test
    void theDamageTypeKeyIsTheMsgIdOrNull() {
        // The key is the msgId, windBlast for goety:wind_blast, and a null source yields the
        // string "null" rather than a null reference.
        assertEquals("windBlast", SpellDamageDetector.getDamageTypeKey(source("goety:wind_blast", null)));
        assertEquals("null", SpellDamageDetector.getDamageTypeKey(null));
    }

    @Test
    void aWornCurioIsFoundByClass() {
        // The class check accepts supertypes, so the crown matches both MagicCrownItem and
        // SingleStackItem; a sword class and a player wearing nothing do not match.
        var wearer = Host.wearing(Host.player(), ModItems.MAGI_CROWN);
        assertTrue(RPFCuriosFinder.hasCurioOfType(wearer, MagicCrownItem.class));
        assertTrue(RPFCuriosFinder.hasCurioOfType(wearer, SingleStackItem.class));
        assertFalse(RPFCuriosFinder.hasCurioOfType(wearer, SwordItem.class));
        assertFalse(RPFCuriosFinder.hasCurioOfType(Host.player(), MagicCrownItem.class));
    }
}
