// Stand-in for Goety's SEHelper: the souls each player holds.
package com.Polarice3.Goety.utils;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.player.Player;

public final class SEHelper {
    private static final Map<Player, Integer> SOULS = new WeakHashMap<>();

    /** True when the player holds at least this many souls. */
    public static boolean getSoulsAmount(Player player, int amount) {
        return getSouls(player) >= amount;
    }

    public static void decreaseSouls(Player player, int amount) {
        SOULS.put(player, Math.max(0, getSouls(player) - amount));
    }

    public static void addSouls(Player player, int amount) {
        SOULS.put(player, getSouls(player) + amount);
    }

    public static int getSouls(Player player) {
        return SOULS.getOrDefault(player, 0);
    }
}
