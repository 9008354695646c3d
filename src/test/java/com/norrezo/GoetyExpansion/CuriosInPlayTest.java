/*
 * Checks the mod's curios in play: the attribute bonuses each worn curio grants and loses when
 * taken off, the factors worn curios apply to damage dealt and taken, the sigil's fall protection,
 * and the effects that carried ring, pendant and talisman clear or grant on ticks. Host.wearing
 * puts each curio into the slot Host.SLOTS names for it, while carrying places stacks only in the
 * inventory. Every entity comes from Host, so the mod is loaded once, when Host is first used.
 */
package com.norrezo.GoetyExpansion;

import static com.norrezo.GoetyExpansion.Host.pillager;
import static com.norrezo.GoetyExpansion.Host.player;
import static com.norrezo.GoetyExpansion.Host.wearing;
import static com.norrezo.GoetyExpansion.Host.zombie;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import com.Polarice3.Goety.common.effects.GoetyEffects;
import com.Polarice3.Goety.common.entities.projectiles.SoulBolt;
import com.Polarice3.Goety.init.ModAttributes;
import com.norrezo.GoetyExpansion.common.items.ModItems;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import top.theillusivec4.curios.api.CuriosApi;

class CuriosInPlayTest {
    /**
     * getAttributeValue gives the value after all modifiers, so a curio's bonus shows here as soon
     * as it is equipped and goes when it is removed.
     */
    private static double value(LivingEntity entity, Attribute attribute) {
        return entity.getAttributeValue(attribute);
    }

    @Test
    void wornCuriosGiveTheirBonusesUntilTakenOff() {
        // Each line builds a fresh player, so each curio's bonus is read without another's; the
        // 1e-6 delta absorbs floating-point error in the sums.
        assertEquals(0.5, value(wearing(player(), ModItems.SILENT_SAND_SIGIL), ModAttributes.WIND_DISCOUNT.get()), 1e-6);
        assertEquals(0.6, value(wearing(player(), ModItems.BARBARIC_VOW_RING), ModAttributes.WILD_DISCOUNT.get()), 1e-6);
        assertEquals(0.6, value(wearing(player(), ModItems.FROZEN_ETERNITY_PENDANT), ModAttributes.FROST_DISCOUNT.get()), 1e-6);
        assertEquals(0.3, value(wearing(player(), ModItems.STAR_OF_BLIGHTED_VEIL), ModAttributes.SOUL_DISCOUNT.get()), 1e-6);

        Player talisman = wearing(player(), ModItems.DEEPSEA_TALISMAN);
        assertEquals(0.6, value(talisman, ModAttributes.ABYSS_DISCOUNT.get()), 1e-6);
        assertEquals(1.4, value(talisman, ForgeMod.SWIM_SPEED.get()), 1e-6);
        assertEquals(0.7, value(talisman, Attributes.f_22279_), 1e-6);
        // Unequipping by slot name works here because the talisman is the only curio this player
        // wears in the charm slot.
        CuriosApi.unequip(talisman, "charm");
        assertEquals(0.0, value(talisman, ModAttributes.ABYSS_DISCOUNT.get()), 1e-6);
        assertEquals(1.0, value(talisman, ForgeMod.SWIM_SPEED.get()), 1e-6);

        // Soul discounts add: the star alone gives 0.3, so the crown supplies the other 0.5 of the
        // 0.8. Taking off the head slot leaves the star's 0.3 and ends the piglin neutrality, so
        // that neutrality came from the crown alone.
        Player crowned = wearing(player(), ModItems.MAGI_CROWN, ModItems.STAR_OF_BLIGHTED_VEIL);
        assertEquals(0.8, value(crowned, ModAttributes.SOUL_DISCOUNT.get()), 1e-6);
        assertTrue(CuriosApi.makesPiglinsNeutral(crowned));
        CuriosApi.unequip(crowned, "head");
        assertEquals(0.3, value(crowned, ModAttributes.SOUL_DISCOUNT.get()), 1e-6);
        assertFalse(CuriosApi.makesPiglinsNeutral(crowned));
    }

    /**
     * Each case gives a rule name, attacker, victim, damage type id and the factor the hurt is
     * scaled by. Factors from several curios multiply: crown and star dealt give 1.25 × 1.2 = 1.5,
     * and a crowned victim's 1.6 makes 2.4; the talisman's 3.0 times the ring's 1.6 on fire taken
     * gives 4.8.
     */
    static Stream<Arguments> damageRules() {
        // The bolt's owner wears a crown, yet the bolt as attacker gets no crown bonus on magic
        // dealt (factor 1.0). Against a crowned victim, its mob_attack hit still counts as magic
        // taken and is scaled by 1.6.
        SoulBolt bolt = new SoulBolt(Host.SERVER);
        bolt.setOwner(wearing(zombie(), ModItems.MAGI_CROWN));
        // Not every factor is a boost: the pendant's wearer deals 0.75 with hellfire, and a
        // star-wearing illager takes 0.7 from another illager but the plain 1.0 from a zombie.
        return Stream.of(
                arguments("sigil: wind dealt", wearing(zombie(), ModItems.SILENT_SAND_SIGIL), zombie(), "goety:wind_blast", 1.5f),
                arguments("sigil: frost taken", zombie(), wearing(zombie(), ModItems.SILENT_SAND_SIGIL), "goety:ice_spike", 2.0f),
                arguments("talisman: abyss dealt", wearing(zombie(), ModItems.DEEPSEA_TALISMAN), zombie(), "goety:drench", 1.3f),
                arguments("talisman: fire taken", zombie(), wearing(zombie(), ModItems.DEEPSEA_TALISMAN), "goety:hellfire", 3.0f),
                arguments("crown: magic dealt", wearing(zombie(), ModItems.MAGI_CROWN), zombie(), "magic", 1.25f),
                arguments("crown: magic taken", zombie(), wearing(zombie(), ModItems.MAGI_CROWN), "magic", 1.6f),
                arguments("ring: wild dealt", wearing(zombie(), ModItems.BARBARIC_VOW_RING), zombie(), "goety:acid", 1.3f),
                arguments("ring: fire taken", zombie(), wearing(zombie(), ModItems.BARBARIC_VOW_RING), "goety:hellfire", 1.6f),
                arguments("pendant: frost dealt", wearing(zombie(), ModItems.FROZEN_ETERNITY_PENDANT), zombie(), "goety:ice_spike", 1.3f),
                arguments("pendant: nether dealt", wearing(zombie(), ModItems.FROZEN_ETERNITY_PENDANT), zombie(), "goety:hellfire", 0.75f),
                arguments("star: magic dealt", wearing(zombie(), ModItems.STAR_OF_BLIGHTED_VEIL), zombie(), "magic", 1.2f),
                arguments("crown and star against a crown", wearing(zombie(), ModItems.MAGI_CROWN, ModItems.STAR_OF_BLIGHTED_VEIL),
                        wearing(zombie(), ModItems.MAGI_CROWN), "magic", 2.4f),
                arguments("talisman and ring: fire taken", zombie(), wearing(zombie(), ModItems.DEEPSEA_TALISMAN, ModItems.BARBARIC_VOW_RING),
                        "goety:hellfire", 4.8f),
                arguments("star: illagers take more", wearing(zombie(), ModItems.STAR_OF_BLIGHTED_VEIL), pillager(), "mob_attack", 1.6f),
                arguments("illager against a star-wearing illager", pillager(), wearing(pillager(), ModItems.STAR_OF_BLIGHTED_VEIL), "mob_attack", 0.7f),
                arguments("non-illager against a star-wearing illager", zombie(), wearing(pillager(), ModItems.STAR_OF_BLIGHTED_VEIL), "mob_attack", 1.0f),
                arguments("a bolt is no living attacker", bolt, zombie(), "magic", 1.0f),
                arguments("a Goety bolt's hit is magic", bolt, wearing(zombie(), ModItems.MAGI_CROWN), "mob_attack", 1.6f));
    }

    /**
     * The {0} template names each run after its rule string.
     */
    @ParameterizedTest(name = "{0}")
    @MethodSource("damageRules")
    void eachDamageRuleMultipliesAHurt(String rule, Entity attacker, LivingEntity victim, String type, float multiplier) {
        // Host.source makes the attacker both the direct and the causing entity. Every victim
        // starts at 100, so a factor of 2.4 should leave 88 and 0.75 should leave 96.25.
        victim.hurt(Host.source(type, attacker), 5);
        assertEquals(100 - 5 * multiplier, victim.m_21223_(), 1e-4);
    }

    /**
     * A fall of 10 costs the bare player 7 (20 to 13) and costs the sigil-wearing zombie the same
     * 7 from its 100. The sigil-wearing player keeps 20, so the sigil spares only a wearer that is
     * a player.
     */
    @Test
    void theSigilSparesOnlyAPlayerWearingItFromFalls() {
        Player spared = wearing(player(), ModItems.SILENT_SAND_SIGIL);
        Player bare = player();
        LivingEntity zombie = wearing(zombie(), ModItems.SILENT_SAND_SIGIL);
        for (LivingEntity faller : List.of(spared, bare, zombie)) {
            faller.fall(10);
        }
        assertEquals(20, spared.m_21223_());
        assertEquals(13, bare.m_21223_());
        assertEquals(93, zombie.m_21223_());
    }

    /**
     * Builds a player in the given level, puts the stacks in its inventory rather than a curio
     * slot, and gives it six effects at amplifier 0 lasting 200 ticks, so a test can see which
     * effects a carried item removes.
     */
    private static Player carrying(Level level, ItemStack... stacks) {
        Player player = new Player(level);
        player.inventory.addAll(List.of(stacks));
        for (MobEffect effect : List.of(MobEffects.f_19614_, MobEffects.f_19615_, GoetyEffects.FREEZING.get(), MobEffects.f_19597_,
                MobEffects.f_19610_, MobEffects.f_216964_)) {
            player.m_7292_(new MobEffectInstance(effect, 200, 0, false, true));
        }
        return player;
    }

    /**
     * The same two items are carried by a Level(false) player and a Level(true) player, and each
     * player ticks once. Only the first holds none of the four listed effects afterwards, so the
     * stripping happens on the server side. f_19610_ stays on the server player, so the ring and
     * pendant remove only their own set.
     */
    @Test
    void theRingAndPendantStripTheirEffectsOnTheServerOnly() {
        Player server = carrying(Host.SERVER, new ItemStack(ModItems.BARBARIC_VOW_RING.get()), new ItemStack(ModItems.FROZEN_ETERNITY_PENDANT.get()));
        Player client = carrying(new Level(true), new ItemStack(ModItems.BARBARIC_VOW_RING.get()), new ItemStack(ModItems.FROZEN_ETERNITY_PENDANT.get()));
        server.tick();
        client.tick();
        for (MobEffect stripped : List.of(MobEffects.f_19614_, MobEffects.f_19615_, GoetyEffects.FREEZING.get(), MobEffects.f_19597_)) {
            assertFalse(server.m_21023_(stripped), stripped.id());
            assertTrue(client.m_21023_(stripped), stripped.id());
        }
        assertTrue(server.m_21023_(MobEffects.f_19610_));
    }

    /**
     * Three talisman carriers all get f_19797_ = 38, and only diver and clientDiver are under
     * water. The diver's first tick already clears f_19610_ and f_216964_ but grants nothing, and
     * its second tick grants f_19592_ for 100. The dry player gains nothing and keeps f_19610_,
     * and the client diver gains nothing and keeps f_216964_, so the talisman needs both water and
     * the server side.
     */
    @Test
    void theTalismanWorksUnderWaterOnServerTicks() {
        Player diver = carrying(Host.SERVER, new ItemStack(ModItems.DEEPSEA_TALISMAN.get()));
        Player dry = carrying(Host.SERVER, new ItemStack(ModItems.DEEPSEA_TALISMAN.get()));
        Player clientDiver = carrying(new Level(true), new ItemStack(ModItems.DEEPSEA_TALISMAN.get()));
        diver.underWater = clientDiver.underWater = true;
        diver.f_19797_ = dry.f_19797_ = clientDiver.f_19797_ = 38;
        diver.tick();
        assertFalse(diver.m_21023_(MobEffects.f_19592_));
        assertFalse(diver.m_21023_(MobEffects.f_19610_));
        assertFalse(diver.m_21023_(MobEffects.f_216964_));
        for (Player player : List.of(diver, dry, clientDiver)) {
            player.tick();
        }
        assertEquals(100, diver.getEffect(MobEffects.f_19592_).getDuration());
        assertFalse(dry.m_21023_(MobEffects.f_19592_));
        assertTrue(dry.m_21023_(MobEffects.f_19610_));
        assertFalse(clientDiver.m_21023_(MobEffects.f_19592_));
        assertTrue(clientDiver.m_21023_(MobEffects.f_216964_));
    }
}
