// Stand-in for Minecraft's AbstractIllager: the base of pillagers and other illagers.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class AbstractIllager extends LivingEntity {
    protected AbstractIllager(EntityType<?> type, Level level, float maxHealth) {
        super(type, level, maxHealth);
    }
}
