/*
 * A sigil curio that adds a soul discount while worn and describes its general and illager-related
 * bonuses in the tooltip. Only the discount is applied, as an attribute modifier. The damage and
 * resistance figures appear only as literal tooltip percentages.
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
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;

public class StarOfBlightedVeil extends SingleStackItem {
    /**
     * Tooltip numbers track these as literals: 1.2 shows 20, 0.3 shows 30, 1.6 shows 60, and the
     * 0.7 resistance shows 30 (one minus 0.7).
     */
    public static final float UNIVERSAL_DAMAGE_BOOST = 1.2f;
    public static final float UNIVERSAL_DISCOUNT = 0.3f;

    public static final float ILLAGER_DAMAGE_BOOST = 1.6f;

    public static final float ILLAGER_DAMAGE_RESIST = 0.7f;

    public StarOfBlightedVeil() {
        super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE));
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        // Each call builds a new multimap with one ADDITION modifier of 0.3 on the same soul
        // discount attribute MagiCrown uses, tagged with the caller's uuid.
        Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
        multimap.put(ModAttributes.SOUL_DISCOUNT.get(), new AttributeModifier(uuid, "Star of Blighted Veil Discount", UNIVERSAL_DISCOUNT, AttributeModifier.Operation.ADDITION));
        return multimap;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, worldIn, tooltip, flagIn);

        ChatFormatting mainColor = ChatFormatting.DARK_PURPLE;
        ChatFormatting valueColor = ChatFormatting.LIGHT_PURPLE;

        // The one-space line separates these entries from the superclass tooltip lines.
        tooltip.add(Component.m_237113_(" "));

        tooltip.add(Component.m_237115_("info.goety_expansion.curios.star_of_blighted_veil.sent1").m_130940_(mainColor));
        tooltip.add(Component.m_237110_("info.goety_expansion.curios.star_of_blighted_veil.sent2", 20).m_130940_(valueColor));
        tooltip.add(Component.m_237110_("info.goety_expansion.curios.star_of_blighted_veil.sent3", 30).m_130940_(valueColor));

        // sent4 and sent5 carry 60 and 30, the figures that match the illager boost and resistance
        // constants.
        tooltip.add(Component.m_237110_("info.goety_expansion.curios.star_of_blighted_veil.sent4", 60).m_130940_(valueColor));
        tooltip.add(Component.m_237110_("info.goety_expansion.curios.star_of_blighted_veil.sent5", 30).m_130940_(valueColor));
    }
}
