/*
 * Changes the damage from hurt events according to the curios worn by the victim and by the entity
 * that the damage source reports, and cancels falls for some players. onLivingHurt first sorts the
 * source into damage categories and checks which curios each side wears. It then multiplies the
 * amount by each matching item constant and writes the product back once. onLivingFall is
 * independent and keeps no state. Both methods are static and share nothing beyond the curio
 * lookups in RPFCuriosFinder.
 */
package com.norrezo.GoetyExpansion.common.events;

import com.Polarice3.Goety.common.entities.projectiles.NecroBolt;
import com.Polarice3.Goety.common.entities.projectiles.SoulBolt;
import com.Polarice3.Goety.common.entities.projectiles.WitherBolt;
import com.norrezo.GoetyExpansion.common.items.curios.Ring.BarbaricVowRing;
import com.norrezo.GoetyExpansion.common.items.curios.crown.MagiCrown;
import com.norrezo.GoetyExpansion.common.items.curios.necklace.FrozenEternityPendant;
import com.norrezo.GoetyExpansion.common.items.curios.sigil.DeepseaTalisman;
import com.norrezo.GoetyExpansion.common.items.curios.sigil.SilentSandSigil;
import com.norrezo.GoetyExpansion.common.items.curios.sigil.StarOfBlightedVeil;
import com.norrezo.GoetyExpansion.utils.RPFCuriosFinder;
import com.norrezo.GoetyExpansion.utils.SpellDamageDetector;

import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "goety_expansion", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CuriosEventHandler {

    /**
     * Returns true as soon as a check matches: either of two damage types, or a source entity that
     * is one of the three bolt classes. Only if none match does it fall back to
     * SpellDamageDetector, so the detector never runs for these cases.
     */
    private static boolean isMagicDamage(DamageSource source) {
        if (source.m_276093_(DamageTypes.f_268515_)) {
            return true;
        }
        if (source.m_276093_(DamageTypes.f_268530_)) {
            return true;
        }
        // instanceof is false for null, so a source with no entity falls through to the detector.
        if (source.m_7639_() instanceof SoulBolt
                || source.m_7639_() instanceof WitherBolt
                || source.m_7639_() instanceof NecroBolt) {
            return true;
        }
        return SpellDamageDetector.isMagicDamage(source);
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        DamageSource source = event.getSource();
        LivingEntity victim = event.getEntity();
        float currentAmount = event.getAmount();

        // attacker stays null when the source has no entity or that entity is not living, for
        // example with environmental damage; then every attacker flag below is false.
        LivingEntity attacker = null;
        if (source.m_7639_() instanceof LivingEntity livingEntity) {
            attacker = livingEntity;
        }

        // Every curio lookup runs on every hurt event, whatever the damage type; the victim's
        // pendant is never checked because the pendant only changes damage its wearer deals.
        boolean attackerHasSigil = attacker != null && RPFCuriosFinder.hasSilentSandSigil(attacker);
        boolean victimHasSigil = victim != null && RPFCuriosFinder.hasSilentSandSigil(victim);
        boolean attackerHasDeepsea = attacker != null && RPFCuriosFinder.hasDeepseaTalisman(attacker);
        boolean victimHasDeepsea = victim != null && RPFCuriosFinder.hasDeepseaTalisman(victim);
        boolean attackerHasCrown = attacker != null && RPFCuriosFinder.hasMagiCrown(attacker);
        boolean victimHasCrown = victim != null && RPFCuriosFinder.hasMagiCrown(victim);
        boolean attackerHasRing = attacker != null && RPFCuriosFinder.hasBarbaricVowRing(attacker);
        boolean victimHasRing = victim != null && RPFCuriosFinder.hasBarbaricVowRing(victim);
        boolean attackerHasPendant = attacker != null && RPFCuriosFinder.hasFrozenEternityPendant(attacker);
        boolean attackerHasStar = attacker != null && RPFCuriosFinder.hasStarOfBlightedVeil(attacker);
        boolean victimHasStar = victim != null && RPFCuriosFinder.hasStarOfBlightedVeil(victim);

        boolean isWindDamage = SpellDamageDetector.isWindDamage(source);
        boolean isFrostDamage = SpellDamageDetector.isFrostDamage(source);
        boolean isAbyssDamage = SpellDamageDetector.isAbyssSpellDamage(source);
        boolean isFireDamage = SpellDamageDetector.isFireDamage(source);
        boolean isWildDamage = SpellDamageDetector.isWildSpellDamage(source);
        boolean isNetherDamage = SpellDamageDetector.isNetherSpellDamage(source);
        boolean isMagicDamage = isMagicDamage(source);

        // Both illager flags test the same entity-type tag, and only the star's two multipliers
        // read them.
        boolean isVictimIllager = victim != null && victim.m_6095_().m_204039_(EntityTypeTags.f_13121_);
        boolean isAttackerIllager = attacker != null && attacker.m_6095_().m_204039_(EntityTypeTags.f_13121_);

        // The steps below all multiply one running value, so their effects compound. For example,
        // if a source counted as both wild and fire, a ring-wearing attacker hitting a
        // ring-wearing victim for 10 would deal 10 × 1.3 × 1.6 = 20.8.
        if (attackerHasSigil && isWindDamage) {
            currentAmount *= SilentSandSigil.WIND_DAMAGE_BOOST;
        }
        if (victimHasSigil && isFrostDamage) {
            currentAmount *= SilentSandSigil.FROST_DAMAGE_VULNERABILITY;
        }

        if (attackerHasDeepsea && isAbyssDamage) {
            currentAmount *= DeepseaTalisman.ABYSS_DAMAGE_BOOST;
        }
        if (victimHasDeepsea && isFireDamage) {
            currentAmount *= DeepseaTalisman.FIRE_DAMAGE_VULNERABILITY;
        }

        // The crown's boost and its vulnerability test the same flag, so a magic hit between two
        // crown wearers takes both multipliers.
        if (attackerHasCrown && isMagicDamage) {
            currentAmount *= MagiCrown.UNIVERSAL_DAMAGE_BOOST;
        }
        if (victimHasCrown && isMagicDamage) {
            currentAmount *= MagiCrown.MAGIC_DAMAGE_VULNERABILITY;
        }

        if (attackerHasRing && isWildDamage) {
            currentAmount *= BarbaricVowRing.WILD_DAMAGE_BOOST;
        }
        if (victimHasRing && isFireDamage) {
            currentAmount *= BarbaricVowRing.FIRE_DAMAGE_VULNERABILITY;
        }

        if (attackerHasPendant && isFrostDamage) {
            currentAmount *= FrozenEternityPendant.FROST_DAMAGE_BOOST;
        }
        // The same pendant flag also scales nether damage, so one item can raise some hits and
        // lower others.
        if (attackerHasPendant && isNetherDamage) {
            currentAmount *= FrozenEternityPendant.NETHER_DAMAGE_PENALTY;
        }
        if (attackerHasStar && isMagicDamage) {
            currentAmount *= StarOfBlightedVeil.UNIVERSAL_DAMAGE_BOOST;
        }

        // This boost does not need magic damage. On a magic hit it stacks with the universal boost
        // above.
        if (attackerHasStar && isVictimIllager) {
            currentAmount *= StarOfBlightedVeil.ILLAGER_DAMAGE_BOOST;
        }
        // A star-wearing illager hitting a star-wearing illager nets 1.6 × 0.7 = 1.12 times.
        if (victimHasStar && isVictimIllager && isAttackerIllager) {
            // The resist applies only when the victim wears the star and both sides carry the
            // illager tag; a non-illager attacker skips it.
            currentAmount *= StarOfBlightedVeil.ILLAGER_DAMAGE_RESIST;
        }

        // The amount is set only once, from the value read at the start, so any change another
        // listener made to the event after that read is overwritten.
        event.setAmount(currentAmount);
    }

    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        LivingEntity entity = event.getEntity();
        // Cancelling the event removes the fall's damage only for players wearing the sigil; other
        // living entities still take it.
        if (entity instanceof Player && RPFCuriosFinder.hasSilentSandSigil(entity)) {
            event.setCanceled(true);
        }
    }
}
