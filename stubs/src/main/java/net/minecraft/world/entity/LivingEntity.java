// Stand-in for Minecraft's LivingEntity: health, effects, attributes and a main hand; being hurt
// and falling post Forge's events.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    private final float maxHealth;
    private float health;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<Attribute, Map<UUID, AttributeModifier>> modifiers = new HashMap<>();
    public ItemStack mainHand = ItemStack.EMPTY;

    public LivingEntity(EntityType<?> type, Level level, float maxHealth) {
        super(type, level);
        this.maxHealth = maxHealth;
        this.health = maxHealth;
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return maxHealth;
    }

    public ItemStack m_21205_() {
        return mainHand;
    }

    public RandomSource m_217043_() {
        return random;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public MobEffectInstance getEffect(MobEffect effect) {
        return effects.get(effect);
    }

    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect) != null;
    }

    /**
     * Replaces any instance already held and returns true; vanilla merges with an existing one and
     * may refuse the effect.
     */
    public boolean m_7292_(MobEffectInstance instance) {
        effects.put(instance.getEffect(), instance);
        return true;
    }

    public void addModifier(Attribute attribute, AttributeModifier modifier) {
        modifiers.computeIfAbsent(attribute, a -> new HashMap<>()).put(modifier.id(), modifier);
    }

    public void removeModifier(Attribute attribute, UUID id) {
        modifiers.getOrDefault(attribute, Map.of()).remove(id);
    }

    /** The default, plus every ADDITION, then times (1 + amount) for each MULTIPLY_TOTAL. */
    public double getAttributeValue(Attribute attribute) {
        double value = attribute.defaultValue();
        for (AttributeModifier m : modifiers.getOrDefault(attribute, Map.of()).values()) {
            if (m.operation() == AttributeModifier.Operation.ADDITION) value += m.amount();
        }
        for (AttributeModifier m : modifiers.getOrDefault(attribute, Map.of()).values()) {
            if (m.operation() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1 + m.amount();
        }
        return value;
    }

    /** Posts LivingHurtEvent and takes the amount that comes back off the health. */
    public boolean hurt(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }
        // Takes the event's amount straight off health: no invulnerability ticks, armor or
        // absorption as in vanilla, and reaching 0 does not kill.
        health = Math.max(0, health - event.getAmount());
        return true;
    }

    /** Posts LivingFallEvent; unless it is cancelled, each block past the third deals one damage. */
    public void fall(float distance) {
        LivingFallEvent event = new LivingFallEvent(this, distance, 1.0f);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        // Rounds before multiplying and ignores jump boost; vanilla rounds the product.
        float damage = (float) Math.ceil(event.getDistance() - 3.0f) * event.getDamageMultiplier();
        if (damage > 0) {
            hurt(new DamageSource(DamageTypes.FALL, null, null), damage);
        }
    }
}
