/*
 * Gives the tests players, 100-point zombies and pillagers, all on one shared server level, after
 * loading the mod once in the static block. wearing equips each curio into the slot SLOTS names
 * for it, and fails the test if equipping is refused. source builds damage sources from a type id,
 * and rolls builds a random source with one fixed float and a scripted list of ints.
 */
package com.norrezo.GoetyExpansion;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norrezo.GoetyExpansion.common.items.ModItems;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import top.theillusivec4.curios.api.CuriosApi;

/** The stand-in host with the mod loaded, and the entities, sources and rolls the tests use. */
final class Host {
    /**
     * Level(false) is the server side; tests that need client behaviour build their own
     * Level(true).
     */
    static final Level SERVER = new Level(false);
    /**
     * Gives the slot id wearing uses for each curio; three items share charm.
     */
    static final Map<RegistryObject<Item>, String> SLOTS = Map.of(
            ModItems.SILENT_SAND_SIGIL, "charm", ModItems.DEEPSEA_TALISMAN, "charm", ModItems.STAR_OF_BLIGHTED_VEIL, "charm",
            ModItems.MAGI_CROWN, "head", ModItems.BARBARIC_VOW_RING, "ring", ModItems.FROZEN_ETERNITY_PENDANT, "necklace");

    static {
        // Static initialisers run in textual order, so SERVER and SLOTS are built before this load
        // call.
        ModLoader.load();
    }

    static Player player() {
        return new Player(SERVER);
    }

    static LivingEntity zombie() {
        return new LivingEntity(EntityType.ZOMBIE, SERVER, 100);
    }

    static AbstractIllager pillager() {
        // The empty braces create an anonymous subclass instead of a direct instance.
        return new AbstractIllager(EntityType.PILLAGER, SERVER, 100) {
        };
    }

    @SafeVarargs
    static <T extends LivingEntity> T wearing(T entity, RegistryObject<Item>... curios) {
        for (RegistryObject<Item> curio : curios) {
            assertTrue(CuriosApi.equip(entity, SLOTS.get(curio), new ItemStack(curio.get())));
        }
        return entity;
    }

    /** A source of the damage type with this id, caused and dealt by the attacker. */
    static DamageSource source(String type, Entity attacker) {
        return source(type, attacker, attacker);
    }

    /**
     * Separate direct and causing entities let a test model a hit whose direct entity differs from
     * its cause, with null allowed for either.
     */
    static DamageSource source(String type, Entity direct, Entity causing) {
        return new DamageSource(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation(type)), direct, causing);
    }

    /** A random source whose floats are all this roll and whose ints come from the list, then 0. */
    static RandomSource rolls(float roll, int... ints) {
        // The ints are queued in the order given and handed out first in, first out by m_188503_.
        Deque<Integer> queue = new ArrayDeque<>();
        for (int i : ints) {
            queue.add(i);
        }
        return new RandomSource(0) {
            @Override
            public float m_188501_() {
                return roll;
            }

            @Override
            public int m_188503_(int bound) {
                int next = queue.isEmpty() ? 0 : queue.pop();
                // The bound check makes a misaligned roll script fail with the offending value and
                // bound.
                assertTrue(next < bound, "roll " + next + " is out of bound " + bound);
                return next;
            }
        };
    }
}
