/*
 * A wearable crown item that adds a flat soul discount while equipped and describes its bonuses in
 * the tooltip. It extends a crown base built with no spell type, and the constructor and
 * getSpellType both report SpellType.NONE so the two agree. The attribute hook supplies the only
 * gameplay modifier shown here, while the tooltip restates the constants as literal percentages.
 */
package com.norrezo.GoetyExpansion.common.items.curios.crown;

import com.Polarice3.Goety.api.items.armor.ISoulDiscount;
import com.Polarice3.Goety.api.magic.SpellType;
import com.Polarice3.Goety.common.items.curios.MagicCrownItem;
import com.Polarice3.Goety.init.ModAttributes;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;

public class MagiCrown extends MagicCrownItem implements ISoulDiscount {
    /**
     * The tooltip writes these as literal numbers: 1.25 appears as 25, 0.5 as 50 and 1.6 as 60, so
     * changing a constant leaves the tooltip text as it was.
     */
    public static final float UNIVERSAL_DAMAGE_BOOST = 1.25f;
    public static final float UNIVERSAL_DISCOUNT = 0.5f;

    public static final float MAGIC_DAMAGE_VULNERABILITY = 1.6f;

    public MagiCrown() {
        super(SpellType.NONE);
    }

    @Override
    public boolean makesPiglinsNeutral(SlotContext slotContext, ItemStack stack) {
        // Returns true whatever the slot or stack.
        return true;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        // A new multimap is built on every call, holding one ADDITION modifier of 0.5 on soul
        // discount and tagged with the uuid the caller passes in.
        Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
        multimap.put(ModAttributes.SOUL_DISCOUNT.get(), new AttributeModifier(uuid, "Magi Crown Discount", UNIVERSAL_DISCOUNT, AttributeModifier.Operation.ADDITION));
        return multimap;
    }

    @Override
    public SpellType getSpellType() {
        return SpellType.NONE;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, worldIn, tooltip, flagIn);

        ChatFormatting mainColor = ChatFormatting.DARK_PURPLE;
        ChatFormatting valueColor = ChatFormatting.LIGHT_PURPLE;
        ChatFormatting penaltyColor = ChatFormatting.LIGHT_PURPLE;

        // The single-space line separates these entries from whatever the superclass added above.
        tooltip.add(Component.m_237113_(" "));

        tooltip.add(Component.m_237115_("info.goety_expansion.curios.magi_crown.sent1").m_130940_(mainColor));
        tooltip.add(Component.m_237110_("info.goety_expansion.curios.magi_crown.sent2", 25).m_130940_(valueColor));
        tooltip.add(Component.m_237110_("info.goety_expansion.curios.magi_crown.sent3", 50).m_130940_(valueColor));
        // penaltyColor is the same light purple as valueColor, so the penalty line looks like the
        // value lines.
        tooltip.add(Component.m_237110_("info.goety_expansion.curios.magi_crown.sent4", 60).m_130940_(penaltyColor));
    }
}
