// Stand-in for Minecraft's Item: the two hooks the mod overrides.
package net.minecraft.world.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Item {
    public Item(Properties properties) {
    }

    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
    }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /** Stack size, fire resistance and rarity change nothing the stand-in models. */
    public static class Properties {
        public Properties m_41487_(int maxStackSize) {
            return this;
        }

        public Properties m_41486_() {
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            return this;
        }
    }
}
