/*
 * A single-stack curio ring whose three public constants feed the damage handler, its attribute
 * modifier and its tooltip. When the curios slot applies its modifiers, the wearer gets a flat
 * bonus to Goety's WILD_DISCOUNT attribute. Each inventory tick on the server strips two mob
 * effects from a living holder. The tooltip turns the same constants into percentages, so text and
 * effect stay in step.
 */
package com.norrezo.GoetyExpansion.common.items.curios.Ring;

import com.Polarice3.Goety.common.items.curios.SingleStackItem;
import com.Polarice3.Goety.init.ModAttributes;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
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

import top.theillusivec4.curios.api.SlotContext;

public class BarbaricVowRing extends SingleStackItem {
    /**
     * The event handler multiplies by WILD_DAMAGE_BOOST and FIRE_DAMAGE_VULNERABILITY, and the
     * tooltip derives its numbers from all three, so a change here alters both.
     */
    public static final float WILD_DAMAGE_BOOST = 1.3f;
    public static final float WILD_DISCOUNT_VALUE = 0.6f;
    public static final float FIRE_DAMAGE_VULNERABILITY = 1.6f;

    public BarbaricVowRing(){
        super(new Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE));
    }

    /**
     * A new map is built on each call, keyed by the uuid that curios passes in, so the modifier
     * can be matched and removed when the ring is unequipped. ADDITION adds 0.6 to the attribute's
     * base value.
     */
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack){
        Multimap<Attribute, AttributeModifier> map = HashMultimap.create();
        map.put(ModAttributes.WILD_DISCOUNT.get(), new AttributeModifier(uuid,
                "Barbaric Vow Ring Discount", WILD_DISCOUNT_VALUE, AttributeModifier.Operation.ADDITION));
        return map;
    }

    @Override
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        super.m_6883_(stack, worldIn, entityIn, itemSlot, isSelected);
        // Effects are removed only on the logical server, where entity state is held; the client
        // side is skipped. Each removal is guarded by a presence check.
        if (!worldIn.f_46443_ && entityIn instanceof LivingEntity living){
            if (living.m_21023_(MobEffects.f_19614_)){
                living.m_21195_(MobEffects.f_19614_);
            }
            if (living.m_21023_(MobEffects.f_19615_)){
                living.m_21195_(MobEffects.f_19615_);
            }
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, worldIn, tooltip, flagIn);
        ChatFormatting main = ChatFormatting.DARK_PURPLE;
        ChatFormatting value = ChatFormatting.LIGHT_PURPLE;
        ChatFormatting negative = ChatFormatting.LIGHT_PURPLE;

        tooltip.add(Component.m_237113_(" "));

        tooltip.add(Component.m_237115_("info.goety_expansion.curios.barbaric_vow_ring.sent1").m_130940_(main));

        // Math.round is needed here: 1.3f is slightly below 1.3, so (1.3f − 1) × 100 is about
        // 29.999995, which a cast would truncate to 29; rounding gives 30.
        tooltip.add(Component.m_237110_("info.goety_expansion.curios.barbaric_vow_ring.sent2",
                        Math.round((WILD_DAMAGE_BOOST - 1.0f) * 100))
                .m_130940_(value));

        // These casts truncate. With the current values, 0.6f × 100 and (1.6f − 1) × 100 both come
        // out just above 60, so the tooltip shows 60. A constant that lands just below a whole
        // number would show one less.
        tooltip.add(Component.m_237110_("info.goety_expansion.curios.barbaric_vow_ring.sent3",
                        (int)(WILD_DISCOUNT_VALUE * 100))
                .m_130940_(value));

        tooltip.add(Component.m_237115_("info.goety_expansion.curios.barbaric_vow_ring.sent4").m_130940_(value));

        tooltip.add(Component.m_237110_("info.goety_expansion.curios.barbaric_vow_ring.sent5",
                        (int)((FIRE_DAMAGE_VULNERABILITY - 1.0f) * 100))
                .m_130940_(negative));
    }
}
