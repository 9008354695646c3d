// Stand-in for Forge's RegistryObject: the entry a DeferredRegister will fill; get() fails until then.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final Registry<?> registry;

    RegistryObject(ResourceLocation id, Registry<?> registry) {
        this.id = id;
        this.registry = registry;
    }

    public ResourceLocation getId() {
        return id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // This stub looks the id up on each call, where Forge returns a reference bound at
        // registration.
        return (T) Objects.requireNonNull(registry.get(id), () -> "Registry Object not present: " + id);
    }
}
