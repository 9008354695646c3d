// Stand-in for Minecraft's EntityTypeTags: the raiders tag.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public final class EntityTypeTags {
    public static final TagKey<EntityType<?>> f_13121_ = new TagKey<>(new ResourceLocation("raiders"));
}
