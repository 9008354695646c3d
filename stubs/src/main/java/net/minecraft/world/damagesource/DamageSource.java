// Stand-in for Minecraft's DamageSource: a damage type key with its direct and causing entities.
package net.minecraft.world.damagesource;

import com.google.common.base.CaseFormat;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceKey<DamageType> key;
    private final DamageType type;
    private final Entity directEntity;
    private final Entity causingEntity;

    /** The type's msgId is its key's path in lowerCamelCase, as vanilla's and Goety's are. */
    public DamageSource(ResourceKey<DamageType> key, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this.key = key;
        this.type = new DamageType(CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.LOWER_CAMEL, key.location().getPath()));
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public boolean m_276093_(ResourceKey<DamageType> other) {
        return key.equals(other);
    }

    public Entity m_7639_() {
        return causingEntity;
    }

    public Entity m_7640_() {
        return directEntity;
    }

    public String m_19385_() {
        return type.f_268677_();
    }

    public DamageType m_269415_() {
        return type;
    }
}
