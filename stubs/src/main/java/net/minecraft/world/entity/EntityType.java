// Stand-in for Minecraft's EntityType: an entity kind with the tags it is in.
package net.minecraft.world.entity;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.TagKey;

public class EntityType<T extends Entity> {
    public static final EntityType<Entity> PLAYER = new EntityType<>("player");
    public static final EntityType<Entity> ZOMBIE = new EntityType<>("zombie");
    public static final EntityType<Entity> PILLAGER = new EntityType<>("pillager", EntityTypeTags.f_13121_);

    private final ResourceLocation id;
    private final Set<TagKey<EntityType<?>>> tags;

    @SafeVarargs
    public EntityType(String id, TagKey<EntityType<?>>... tags) {
        this.id = new ResourceLocation(id);
        this.tags = Set.of(tags);
    }

    public boolean m_204039_(TagKey<EntityType<?>> tag) {
        return tags.contains(tag);
    }

    /** The description id, as vanilla prints a type. */
    @Override
    public String toString() {
        return "entity." + id.getNamespace() + "." + id.getPath();
    }
}
