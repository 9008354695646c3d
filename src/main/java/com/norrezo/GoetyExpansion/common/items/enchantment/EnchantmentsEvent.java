/*
 * Applies the combat effects of the four enchantments registered in ModEnchantments whenever a
 * player hurts another living entity. Each level is read from the stack returned by
 * player.m_21205_(), and the event's damage amount is changed in place. The checks run in a fixed
 * order: Illager's Bane, Daze, Committed, then Enigma Resonator. Each bonus is added to the amount
 * left by the ones before it, so the Enigma Resonator percentage is taken from a total that
 * already includes the earlier flat bonuses.
 */
package com.norrezo.GoetyExpansion.common.items.enchantment;

import com.Polarice3.Goety.utils.SEHelper;

import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "goety_expansion", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EnchantmentsEvent {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Only hits whose source gives a Player through m_7639_ are handled; every other source
        // leaves the event untouched.
        if (event.getSource().m_7639_() instanceof Player player) {
            // A player hurting themselves gets none of these effects.
            if(event.getEntity() == player) return;

            LivingEntity target = event.getEntity();

            ItemStack weapon = player.m_21205_();
            // An empty stack has no enchantments, so none of the later checks can apply.
            if(weapon.m_41619_()) {
                return;
            }

            int illagersBaneLevel = EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.ILLAGERS_BANE.get(), weapon);
            // The bonus is flat and applies only to AbstractIllager targets; at level 5 the damage
            // rises by 12.5.
            if(illagersBaneLevel > 0 && target instanceof AbstractIllager) {
                // 每级对灾厄村民额外 +2.5 点伤害
                float extraDamage = 2.5f * illagersBaneLevel;
                event.setAmount(event.getAmount() + extraDamage);
            }

            int dazeLevel = EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.DAZE.get(), weapon);
            if(dazeLevel > 0) {
                //IV
                // 攻击有10% * dazeLevel概率触发，效果 缓慢IV（“猝倒”）
                // 持续时间 0.3 * dazeLevel秒
                float chance = 0.1f * dazeLevel;
                // A single random float is compared with the chance, so at level 4 the effect
                // triggers when the roll is at most 0.4.
                if(player.m_217043_().m_188501_() <= chance) {
                    int slowAmplifier = 3;
                    // At level 4 this is 0.3 * 4 * 20 = 24.0 before it becomes an int tick count;
                    // the amplifier of 3 matches the "IV" in the comment above.
                    int durationTicks = Mth.m_14143_(0.3f * dazeLevel * 20f);
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, durationTicks, slowAmplifier, false, true));
                }
            }

            int committedLevel = EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.COMMITTED.get(), weapon);
            if(committedLevel > 0) {
                //I               1                          1/100
                //II              2                          1/20
                //III             3                          1/10
                // 额外伤害不超过目标最大生命值的 3%
                float targetHealth = target.m_21223_();
                float maxHealth = target.m_21233_();
                float bonusPercent;
                switch(committedLevel) {
                    case 1: bonusPercent = 1f/100f; break;
                    case 2: bonusPercent = 1f/20f; break;
                    case 3: bonusPercent = 1f/10f; break;
                    // Levels above 3 fall through to here and add nothing.
                    default: bonusPercent = 0f; break;
                }
                // The bonus is taken from the target's current health, then capped at 3% of its
                // max health. Level 3 on a target at 40 of 40 gives 4.0, which is cut to 1.2.
                // Level 1 at 20 of 100 gives 0.2, which stays under the cap of 3.
                float extraDamage = targetHealth * bonusPercent;
                float maxExtraDamage = maxHealth * 0.03f;
                extraDamage = Math.min(extraDamage, maxExtraDamage);
                event.setAmount(event.getAmount() + extraDamage);
            }

            int enigmaLevel = EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.ENIGMA_RESONATOR.get(), weapon);
            if(enigmaLevel > 0) {
                // 消耗- 150 1阶 1% 伤害，概率 10%
                // 消耗- 300 2阶 3% 伤害，概率 20%
                // 消耗- 600 3阶 5% 伤害，概率 30%
                int soulCost;
                float bonusPercent;
                float chance;
                switch(enigmaLevel) {
                    case 1: soulCost = 150; bonusPercent = 1f/100f; chance = 0.1f; break;
                    case 2: soulCost = 300; bonusPercent = 0.03f; chance = 0.2f; break;
                    case 3: soulCost = 600; bonusPercent = 1f/20f; chance = 0.3f; break;
                    // A level above 3 gives a cost of 0, which the soulCost > 0 test below
                    // rejects.
                    default: soulCost = 0; bonusPercent = 0f; chance = 0f; break;
                }
                // The soul check runs before the random roll, so a roll is drawn only when the
                // player passes that check. Souls are taken only when both tests pass.
                if(soulCost > 0 && SEHelper.getSoulsAmount(player, soulCost) && player.m_217043_().m_188501_() <= chance) {
                    //允许
                    SEHelper.decreaseSouls(player, soulCost);
                    // Level 2 on a running amount of 10 adds 0.3, for a total of 10.3, and costs
                    // 300 souls.
                    float bonusDamage = event.getAmount() * bonusPercent;
                    event.setAmount(event.getAmount() + bonusDamage);
                }
            }
        }
    }

}
