// Stand-in for Goety's WitherBolt projectile.
package com.Polarice3.Goety.common.entities.projectiles;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class WitherBolt extends Projectile {
    public static final EntityType<WitherBolt> TYPE = new EntityType<>("goety:wither_bolt");

    public WitherBolt(Level level) {
        super(TYPE, level);
    }
}
