// Stand-in for Goety's NecroBolt projectile.
package com.Polarice3.Goety.common.entities.projectiles;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class NecroBolt extends Projectile {
    public static final EntityType<NecroBolt> TYPE = new EntityType<>("goety:necro_bolt");

    public NecroBolt(Level level) {
        super(TYPE, level);
    }
}
