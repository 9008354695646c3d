// Stand-in for Goety's SoulBolt projectile.
package com.Polarice3.Goety.common.entities.projectiles;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class SoulBolt extends Projectile {
    public static final EntityType<SoulBolt> TYPE = new EntityType<>("goety:soul_bolt");

    public SoulBolt(Level level) {
        super(TYPE, level);
    }
}
