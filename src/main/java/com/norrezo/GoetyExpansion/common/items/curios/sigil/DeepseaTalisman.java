/*
 * A sigil curio that adds abyss discount and a swim speed multiplier while worn, and grants
 * underwater benefits on the server. The attribute hook returns both modifiers in one multimap.
 * m_6883_ runs the superclass first. Then, only for a living entity that passes the m_5842_ check,
 * it periodically refreshes conduit power and clears blindness and darkness. The tooltip restates
 * the constants as literal percentages.
 */
package com.norrezo.GoetyExpansion.common.items.curios.sigil;

import com.Polarice3.Goety.common.items.curios.SingleStackItem;
import com.Polarice3.Goety.init.ModAttributes;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

import top.theillusivec4.curios.api.SlotContext;

public class DeepseaTalisman extends SingleStackItem {
    /**
     * Tooltip values follow these constants as literals: 1.3 shows 30, 0.6 shows 60, both 1.4
     * speeds show 40, and the 3.0 fire vulnerability shows 200 (3.0 minus 1, times 100).
     */
    public static final float ABYSS_DAMAGE_BOOST = 1.3f;
    public static final float ABYSS_DISCOUNT_VALUE = 0.6f;
    public static final float SWIM_SPEED_BOOST = 1.4f;
    public static final float DIG_SPEED_BOOST = 1.4f;

    public static final float FIRE_DAMAGE_VULNERABILITY = 3.0f;

    public DeepseaTalisman() {
        super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE));
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
        // The additive 0.6 abyss discount and the swim modifier share the caller's uuid but sit
        // under different attributes. MULTIPLY_TOTAL with 0.4 scales the final value by 1.4, so a
        // swim speed of 1.0 ends at 1.4.
        multimap.put(ModAttributes.ABYSS_DISCOUNT.get(), new AttributeModifier(uuid, "Deepsea Talisman Discount", ABYSS_DISCOUNT_VALUE, AttributeModifier.Operation.ADDITION));
        // 游泳速度按总值乘算提升 (SWIM_SPEED_BOOST - 1)
        multimap.put(ForgeMod.SWIM_SPEED.get(), new AttributeModifier(uuid, "Deepsea Talisman Swim Speed", SWIM_SPEED_BOOST - 1.0F, AttributeModifier.Operation.MULTIPLY_TOTAL));
        return multimap;
    }

    @Override
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        super.m_6883_(stack, worldIn, entityIn, itemSlot, isSelected);

        // 服务端且处于水中时生效
        if (!worldIn.f_46443_ && entityIn instanceof LivingEntity living) {
            // Every grant and removal below is nested under this check, so none of it happens
            // while the check fails.
            if (living.m_5842_()) {
                // 每40tick给予100tick的潮涌能量
                if (living.f_19797_ % 40 == 0) {
                    // The trailing arguments follow MobEffectInstance's ambient, particles and
                    // icon order: not ambient, no particles, icon shown. The amplifier 0 is the
                    // lowest level.
                    living.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 100, 0, false, false, true));
                }
                // 移除失明
                if (living.m_21023_(MobEffects.f_19610_)) {
                    living.m_21195_(MobEffects.f_19610_);
                }
                // 移除黑暗
                if (living.m_21023_(MobEffects.f_216964_)) {
                    living.m_21195_(MobEffects.f_216964_);
                }
            }
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, worldIn, tooltip, flagIn);

        ChatFormatting mainColor = ChatFormatting.DARK_PURPLE;
        ChatFormatting valueColor = ChatFormatting.LIGHT_PURPLE;
        ChatFormatting categoryColor = ChatFormatting.LIGHT_PURPLE;

        // The one-space line separates these entries from the superclass lines.
        tooltip.add(Component.m_237113_(" "));

        tooltip.add(Component.m_237115_("info.goety_expansion.curios.deepsea_talisman.sent1").m_130940_(mainColor));
        tooltip.add(Component.m_237110_("info.goety_expansion.curios.deepsea_talisman.sent2", 30).m_130940_(valueColor));
        tooltip.add(Component.m_237110_("info.goety_expansion.curios.deepsea_talisman.sent3", 60).m_130940_(valueColor));

        // sent4 takes no argument. sent4 and sent7 use categoryColor, which is the same light
        // purple as valueColor.
        tooltip.add(Component.m_237115_("info.goety_expansion.curios.deepsea_talisman.sent4").m_130940_(categoryColor));
        tooltip.add(Component.m_237110_("info.goety_expansion.curios.deepsea_talisman.sent5", 40).m_130940_(valueColor));
        tooltip.add(Component.m_237110_("info.goety_expansion.curios.deepsea_talisman.sent6", 40).m_130940_(valueColor));
        tooltip.add(Component.m_237110_("info.goety_expansion.curios.deepsea_talisman.sent7", 200).m_130940_(categoryColor));
    }
}
