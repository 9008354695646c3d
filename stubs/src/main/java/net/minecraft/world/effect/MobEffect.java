// Stand-in for Minecraft's MobEffect: an effect kind, named by its id.
package net.minecraft.world.effect;

public record MobEffect(String id) {
}
