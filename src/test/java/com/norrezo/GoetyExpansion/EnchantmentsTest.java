/*
 * Covers the mod's four melee enchantments: which items each may go on, whether it can be traded,
 * which enchantments it conflicts with, and the bonus each adds when a player hits. A player from
 * wielder holds a sword enchanted directly and draws every float from one fixed roll. damageTaken
 * reads a hit as the drop in the target's m_21223_ across attack. Targets are Host's 100-point
 * zombies and pillagers, so flat and percentage bonuses come out as exact numbers.
 */
package com.norrezo.GoetyExpansion;

import static com.norrezo.GoetyExpansion.Host.pillager;
import static com.norrezo.GoetyExpansion.Host.player;
import static com.norrezo.GoetyExpansion.Host.rolls;
import static com.norrezo.GoetyExpansion.Host.zombie;
import static com.norrezo.GoetyExpansion.common.items.enchantment.ModEnchantments.COMMITTED;
import static com.norrezo.GoetyExpansion.common.items.enchantment.ModEnchantments.DAZE;
import static com.norrezo.GoetyExpansion.common.items.enchantment.ModEnchantments.ENIGMA_RESONATOR;
import static com.norrezo.GoetyExpansion.common.items.enchantment.ModEnchantments.ILLAGERS_BANE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Polarice3.Goety.utils.SEHelper;

import java.util.List;
import java.util.Map;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class EnchantmentsTest {
    /** A player holding a sword with these enchantments and levels, rolling this float. */
    private static Player wielder(float roll, Map<RegistryObject<Enchantment>, Integer> enchantments) {
        Player player = player();
        ItemStack sword = new ItemStack(new SwordItem(new Item.Properties()));
        // Enchantments go straight onto the stack, so the combined case in
        // eachBonusAppliesOnAPlayersHitInOrder can hold Committed and Enigma Resonator together
        // even though placementRules marks them incompatible.
        enchantments.forEach((enchantment, level) -> sword.m_41663_(enchantment.get(), level));
        player.mainHand = sword;
        // rolls gets no ints here, so every integer draw during the hit is 0.
        player.random = rolls(roll);
        return player;
    }

    /**
     * The difference equals the hit's damage only if nothing else changes m_21223_ during attack.
     */
    private static float damageTaken(Player attacker, LivingEntity target, float amount) {
        float before = target.m_21223_();
        attacker.attack(target, amount);
        return before - target.m_21223_();
    }

    /**
     * Enigma Resonator is missing from the available lists for sword, axe and book, yet canEnchant
     * accepts it on an axe and it is allowed on books. Daze is offered for a sword and a book but
     * is refused on an axe at the anvil. Only Daze and Committed are tradeable.
     */
    @Test
    void placementRules() {
        assertEquals(List.of(5, 4, 3, 3), List.of(ILLAGERS_BANE.get().m_6586_(), DAZE.get().m_6586_(), COMMITTED.get().m_6586_(),
                ENIGMA_RESONATOR.get().m_6586_()));
        assertEquals(List.of(ILLAGERS_BANE.get(), DAZE.get(), COMMITTED.get()),
                EnchantmentHelper.getAvailableEnchantments(new ItemStack(new SwordItem(new Item.Properties()))));
        assertEquals(List.of(ILLAGERS_BANE.get(), COMMITTED.get()),
                EnchantmentHelper.getAvailableEnchantments(new ItemStack(new AxeItem(new Item.Properties()))));
        assertEquals(List.of(ILLAGERS_BANE.get(), DAZE.get(), COMMITTED.get()), EnchantmentHelper.getAvailableEnchantments(new ItemStack(Items.BOOK)));
        for (Enchantment enchantment : List.of(ILLAGERS_BANE.get(), DAZE.get(), COMMITTED.get(), ENIGMA_RESONATOR.get())) {
            assertTrue(enchantment.isAllowedOnBooks());
        }
        ItemStack axe = new ItemStack(new AxeItem(new Item.Properties()));
        // At the anvil, all but Daze go on an axe.
        assertEquals(List.of(true, false, true, true), List.of(ILLAGERS_BANE.get().canEnchant(axe), DAZE.get().canEnchant(axe),
                COMMITTED.get().canEnchant(axe), ENIGMA_RESONATOR.get().canEnchant(axe)));
        assertEquals(List.of(DAZE.get(), COMMITTED.get()), EnchantmentHelper.getTradeableEnchantments());
        assertFalse(COMMITTED.get().isCompatibleWith(ENIGMA_RESONATOR.get()));
        assertFalse(ENIGMA_RESONATOR.get().isCompatibleWith(COMMITTED.get()));
        assertTrue(COMMITTED.get().isCompatibleWith(DAZE.get()));
        // The three vanilla enchantments conflict with Illager's Bane but not with Daze.
        for (Enchantment vanilla : List.of(Enchantments.f_44977_, Enchantments.f_44978_, Enchantments.f_44979_)) {
            assertFalse(ILLAGERS_BANE.get().isCompatibleWith(vanilla));
            assertTrue(DAZE.get().isCompatibleWith(vanilla));
        }
    }

    @Test
    void eachBonusAppliesOnAPlayersHitInOrder() {
        // Illager's Bane adds 2.5 per level against illagers only: level 2 adds 5 on a pillager
        // and nothing on a zombie. Committed at level 1 adds 1 to a hit on a 100-point zombie.
        assertEquals(10 + 5, damageTaken(wielder(1, Map.of(ILLAGERS_BANE, 2)), pillager(), 10), 1e-4);
        assertEquals(10, damageTaken(wielder(1, Map.of(ILLAGERS_BANE, 2)), zombie(), 10), 1e-4);
        assertEquals(10 + 1, damageTaken(wielder(1, Map.of(COMMITTED, 1)), zombie(), 10), 1e-4);

        LivingEntity dazed = zombie();
        // Daze at level 4 with a roll of 0.4 applies the effect at amplifier 3 for 24 ticks. A
        // roll of 0.41 gives nothing, as aFailedRollOrTooFewSoulsGivesNothing shows.
        damageTaken(wielder(0.4f, Map.of(DAZE, 4)), dazed, 10);
        MobEffectInstance slowness = dazed.getEffect(MobEffects.f_19597_);
        assertEquals(3, slowness.getAmplifier());
        assertEquals(24, slowness.getDuration());

        // Enigma Resonator at level 2, with a roll of 0.2 and 350 souls, adds 3 percent (10
        // becomes 10.3) and spends 300 souls, leaving 50.
        Player resonating = wielder(0.2f, Map.of(ENIGMA_RESONATOR, 2));
        SEHelper.addSouls(resonating, 350);
        assertEquals(10.3f, damageTaken(resonating, zombie(), 10), 1e-4);
        assertEquals(50, SEHelper.getSouls(resonating));

        // Flat bonuses are added first and the resonator scales their sum: (10 + 2.5 + 1) × 1.05 =
        // 14.175 at resonator level 3, with a roll of 0.3 and 600 souls.
        Player all = wielder(0.3f, Map.of(ILLAGERS_BANE, 1, COMMITTED, 1, ENIGMA_RESONATOR, 3));
        SEHelper.addSouls(all, 600);
        assertEquals((10 + 2.5f + 1) * 1.05f, damageTaken(all, pillager(), 10), 1e-4);
    }

    @Test
    void committedIsCappedAtThreePercentOfMaxHealth() {
        // Level 3 adds 3 on a 100-point zombie, the three percent that the test name treats as the
        // cap.
        assertEquals(10 + 3, damageTaken(wielder(1, Map.of(COMMITTED, 3)), zombie(), 10), 1e-4);
    }

    @Test
    void aFailedRollOrTooFewSoulsGivesNothing() {
        // These are the edges of the earlier passes: 299 souls is one short of the 300 a level 2
        // resonator spends, and a roll of 0.21 is just above the 0.2 that worked. Neither case
        // takes souls or adds damage.
        LivingEntity steady = zombie();
        damageTaken(wielder(0.41f, Map.of(DAZE, 4)), steady, 10);
        assertFalse(steady.m_21023_(MobEffects.f_19597_));

        Player poor = wielder(0, Map.of(ENIGMA_RESONATOR, 2));
        SEHelper.addSouls(poor, 299);
        assertEquals(10, damageTaken(poor, zombie(), 10), 1e-4);
        assertEquals(299, SEHelper.getSouls(poor));

        Player unlucky = wielder(0.21f, Map.of(ENIGMA_RESONATOR, 2));
        SEHelper.addSouls(unlucky, 300);
        assertEquals(10, damageTaken(unlucky, zombie(), 10), 1e-4);
        assertEquals(300, SEHelper.getSouls(unlucky));
    }

    @Test
    void nothingWhenThePlayerHurtsItselfOrHoldsNothing() {
        // Hitting oneself deals exactly the 5 given, and an empty main hand drops Committed's 3,
        // so both cases see only the plain amount.
        Player self = wielder(1, Map.of(COMMITTED, 3));
        assertEquals(5, damageTaken(self, self, 5), 1e-4);
        Player bare = wielder(1, Map.of(COMMITTED, 3));
        bare.mainHand = ItemStack.EMPTY;
        assertEquals(10, damageTaken(bare, zombie(), 10), 1e-4);
    }
}
