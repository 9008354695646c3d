// Stand-in for Minecraft's Entity: its type, level, tick count, water state and random source.
package net.minecraft.world.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class Entity {
    private final EntityType<?> type;
    public final Level level;
    public int f_19797_;
    public boolean underWater;
    public RandomSource random = RandomSource.create();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public boolean m_5842_() {
        return underWater;
    }

    public void tick() {
        f_19797_++;
    }
}
