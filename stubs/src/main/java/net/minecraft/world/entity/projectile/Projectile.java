// Stand-in for Minecraft's Projectile: an entity with an owner.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Projectile extends Entity {
    /**
     * Plain reference; vanilla resolves the owner by UUID.
     */
    private Entity owner;

    public Projectile(EntityType<?> type, Level level) {
        super(type, level);
    }

    public Entity m_19749_() {
        return owner;
    }

    public void setOwner(Entity owner) {
        this.owner = owner;
    }
}
