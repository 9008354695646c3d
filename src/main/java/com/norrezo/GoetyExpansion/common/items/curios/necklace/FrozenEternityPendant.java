/*
 * A necklace curio that adds frost discount while worn and, on the server, clears freezing and
 * slowness from the living entity holding it. The attribute hook returns one additive modifier.
 * The m_6883_ override lets the superclass run first and then strips the two effects. The tooltip
 * lists the bonuses and the penalty as literal percentages.
 */
package com.norrezo.GoetyExpansion.common.items.curios.necklace;

import com.Polarice3.Goety.common.effects.GoetyEffects;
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

public class FrozenEternityPendant extends SingleStackItem {
    /**
     * The tooltip mirrors these as literals: 1.3 shows as 30, 0.6 as 60, and the 0.75 penalty as
     * 25 (one minus 0.75), so editing a field does not update the text.
     */
    public static final float FROST_DAMAGE_BOOST = 1.3f;
    public static final float FROST_DISCOUNT_VALUE = 0.6f;
    public static final float NETHER_DAMAGE_PENALTY = 0.75f;

    public FrozenEternityPendant() {
        super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE));
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        // Each call builds a fresh multimap with one ADDITION modifier of 0.6 on frost discount,
        // tagged with the caller's uuid.
        Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
        multimap.put(ModAttributes.FROST_DISCOUNT.get(), new AttributeModifier(uuid, "Frozen Eternity Pendant Discount", FROST_DISCOUNT_VALUE, AttributeModifier.Operation.ADDITION));
        return multimap;
    }

    @Override
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // The superclass behaviour runs before the clearing below, whatever the side.
        super.m_6883_(stack, worldIn, entityIn, itemSlot, isSelected);
        // 服务端：清除冰冻与缓慢效果
        if (!worldIn.f_46443_ && entityIn instanceof LivingEntity living) {
            // Each effect is handled on its own, so an entity with only slowness still has it
            // cleared.
            if (living.m_21023_(GoetyEffects.FREEZING.get())) {
                living.m_21195_(GoetyEffects.FREEZING.get());
            }
            if (living.m_21023_(MobEffects.f_19597_)) {
                living.m_21195_(MobEffects.f_19597_);
            }
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, worldIn, tooltip, flagIn);

        ChatFormatting mainColor = ChatFormatting.DARK_PURPLE;
        ChatFormatting valueColor = ChatFormatting.LIGHT_PURPLE;
        ChatFormatting penaltyColor = ChatFormatting.LIGHT_PURPLE;

        // The one-space line sets these entries apart from the superclass tooltip lines.
        tooltip.add(Component.m_237113_(" "));

        tooltip.add(Component.m_237115_("info.goety_expansion.curios.frozen_eternity_pendant.sent1").m_130940_(mainColor));
        tooltip.add(Component.m_237110_("info.goety_expansion.curios.frozen_eternity_pendant.sent2", 30).m_130940_(valueColor));
        tooltip.add(Component.m_237110_("info.goety_expansion.curios.frozen_eternity_pendant.sent3", 60).m_130940_(valueColor));
        // penaltyColor is the same light purple as the value lines, so the penalty is not visually
        // distinct.
        tooltip.add(Component.m_237110_("info.goety_expansion.curios.frozen_eternity_pendant.sent4", 25).m_130940_(penaltyColor));
    }
}
