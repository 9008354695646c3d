/*
 * Answers whether a living entity holds a particular curio from this mod. Each helper passes a
 * predicate on the stack's item to CuriosFinder.hasCurio and returns that call's result. Five of
 * the helpers each test one fixed item class, and hasCurioOfType takes the class as an argument.
 * The class is never instantiated and keeps no state.
 */
package com.norrezo.GoetyExpansion.utils;

import com.Polarice3.Goety.utils.CuriosFinder;
import com.norrezo.GoetyExpansion.common.items.curios.Ring.BarbaricVowRing;
import com.norrezo.GoetyExpansion.common.items.curios.crown.MagiCrown;
import com.norrezo.GoetyExpansion.common.items.curios.necklace.FrozenEternityPendant;
import com.norrezo.GoetyExpansion.common.items.curios.sigil.DeepseaTalisman;
import com.norrezo.GoetyExpansion.common.items.curios.sigil.SilentSandSigil;
import com.norrezo.GoetyExpansion.common.items.curios.sigil.StarOfBlightedVeil;

import net.minecraft.world.entity.LivingEntity;

public class RPFCuriosFinder {
    /**
     * Private so the class is used only through its static methods.
     */
    private RPFCuriosFinder() {}

    public static boolean hasSilentSandSigil(LivingEntity living) {
        // The check uses instanceof, so subclasses of SilentSandSigil also count, and the same
        // holds for each fixed-class helper below.
        return CuriosFinder.hasCurio(living, stack -> stack.m_41720_() instanceof SilentSandSigil);
    }

    public static boolean hasDeepseaTalisman(LivingEntity living) {
        return CuriosFinder.hasCurio(living, stack -> stack.m_41720_() instanceof DeepseaTalisman);
    }

    public static boolean hasMagiCrown(LivingEntity living) {
        return CuriosFinder.hasCurio(living, stack -> stack.m_41720_() instanceof MagiCrown);
    }

    public static boolean hasBarbaricVowRing(LivingEntity living) {
        return CuriosFinder.hasCurio(living, stack -> stack.m_41720_() instanceof BarbaricVowRing);
    }

    public static boolean hasFrozenEternityPendant(LivingEntity living) {
        return CuriosFinder.hasCurio(living, stack -> stack.m_41720_() instanceof FrozenEternityPendant);
    }

    public static boolean hasStarOfBlightedVeil(LivingEntity living) {
        return CuriosFinder.hasCurio(living, stack -> stack.m_41720_() instanceof StarOfBlightedVeil);
    }

    /**
     * Class.isInstance gives the same test as instanceof. For example, passing
     * SilentSandSigil.class returns the same result as hasSilentSandSigil, and passing a broad
     * parent class matches every item that extends it.
     */
    public static boolean hasCurioOfType(LivingEntity living, Class<?> itemClass) {
        return CuriosFinder.hasCurio(living, item -> itemClass.isInstance(item.m_41720_()));
    }
}
