// Stand-in for Curios' worn-curio inventory: one stack per slot; a curio goes in a slot only when
// data/curios/tags/items/<slot>.json holds its item, and its attribute modifiers go on the wearer.
package top.theillusivec4.curios.api;

import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public final class CuriosApi {
    private static final Map<LivingEntity, Map<String, ItemStack>> WORN = new WeakHashMap<>();

    public static Map<String, ItemStack> getWorn(LivingEntity entity) {
        return WORN.computeIfAbsent(entity, e -> new LinkedHashMap<>());
    }

    /** Puts the stack on; false, and nothing worn, when the slot's tag does not hold its item. */
    public static boolean equip(LivingEntity entity, String slot, ItemStack stack) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        JsonPrimitive entry = new JsonPrimitive(String.valueOf(id));
        boolean tagged = ModLoader.readJson("data/curios/tags/items/" + slot + ".json").stream()
                .anyMatch(tag -> tag.getAsJsonObject().getAsJsonArray("values").contains(entry));
        if (!tagged || !(stack.m_41720_() instanceof ICurioItem curio)) {
            return false;
        }
        unequip(entity, slot);
        getWorn(entity).put(slot, stack);
        curio.getAttributeModifiers(new SlotContext(slot, entity, 0), uuid(slot), stack).forEach(entity::addModifier);
        return true;
    }

    public static void unequip(LivingEntity entity, String slot) {
        ItemStack stack = getWorn(entity).remove(slot);
        if (stack != null) {
            ((ICurioItem) stack.m_41720_()).getAttributeModifiers(new SlotContext(slot, entity, 0), uuid(slot), stack)
                    .keySet().forEach(attribute -> entity.removeModifier(attribute, uuid(slot)));
        }
    }

    /** Whether a piglin leaves this entity alone for a worn curio. */
    public static boolean makesPiglinsNeutral(LivingEntity entity) {
        return getWorn(entity).entrySet().stream().anyMatch(e ->
                ((ICurioItem) e.getValue().m_41720_()).makesPiglinsNeutral(new SlotContext(e.getKey(), entity, 0), e.getValue()));
    }

    private static UUID uuid(String slot) {
        return UUID.nameUUIDFromBytes(("curios:" + slot).getBytes(StandardCharsets.UTF_8));
    }
}
