/*
 * A sigil curio that grants an additive wind discount while worn and lists its effects in the
 * tooltip. The attribute hook is the only gameplay change shown. m_6883_ does nothing but defer to
 * the superclass. The damage constants surface only as literal tooltip numbers.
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;

public class SilentSandSigil extends SingleStackItem {
    /**
     * In the tooltip, 1.5 appears as 50, the 2.0 frost vulnerability as 100, and the 0.5 discount
     * as 50. All are literal arguments, not reads of these fields.
     */
    public static final float WIND_DAMAGE_BOOST = 1.5f;
    public static final float FROST_DAMAGE_VULNERABILITY = 2.0f;
    public static final float WIND_DISCOUNT_VALUE = 0.5f;

    public SilentSandSigil() {
        super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE));
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        // Each call builds a fresh multimap holding one ADDITION modifier of 0.5 on wind discount,
        // tagged with the caller's uuid.
        Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
        multimap.put(ModAttributes.WIND_DISCOUNT.get(), new AttributeModifier(uuid, "Silent Sand Sigil Discount", WIND_DISCOUNT_VALUE, AttributeModifier.Operation.ADDITION));
        return multimap;
    }

    @Override
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // This adds no behaviour of its own, so the sigil acts exactly as the superclass does
        // here.
        super.m_6883_(stack, worldIn, entityIn, itemSlot, isSelected);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, worldIn, tooltip, flagIn);

        ChatFormatting mainColor = ChatFormatting.DARK_PURPLE;
        ChatFormatting valueColor = ChatFormatting.LIGHT_PURPLE;

        // The one-space line separates these entries from the superclass tooltip lines.
        tooltip.add(Component.m_237113_(" "));

        tooltip.add(Component.m_237115_("info.goety_expansion.curios.silent_sand_sigil.sent1").m_130940_(mainColor));
        tooltip.add(Component.m_237110_("info.goety_expansion.curios.silent_sand_sigil.sent2", 50).m_130940_(valueColor));
        // The line carrying 100 uses mainColor, so it matches the header rather than the value
        // lines around it.
        tooltip.add(Component.m_237110_("info.goety_expansion.curios.silent_sand_sigil.sent3", 100).m_130940_(mainColor));

        tooltip.add(Component.m_237110_("info.goety_expansion.curios.silent_sand_sigil.sent4", 50).m_130940_(valueColor));
    }
}
