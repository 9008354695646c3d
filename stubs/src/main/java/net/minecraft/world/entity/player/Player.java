// Stand-in for Minecraft's Player: carried stacks that tick, and attacks that hurt as a player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<ItemStack> inventory = new ArrayList<>();

    public Player(Level level) {
        super(EntityType.PLAYER, level, 20.0f);
    }

    /** Counts the tick, then runs m_6883_ for each carried stack; the main hand is the selected one. */
    @Override
    public void tick() {
        super.tick();
        for (int slot = 0; slot < inventory.size(); slot++) {
            ItemStack stack = inventory.get(slot);
            if (!stack.m_41619_()) {
                stack.m_41720_().m_6883_(stack, level, this, slot, stack == mainHand);
            }
        }
    }

    public boolean attack(LivingEntity target, float amount) {
        return target.hurt(new DamageSource(DamageTypes.PLAYER_ATTACK, this, this), amount);
    }
}
