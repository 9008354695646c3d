// Stand-in for Minecraft's RandomSource: java.util.Random, seedable so a run can choose its rolls.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random;

    public RandomSource(long seed) {
        this.random = new Random(seed);
    }

    public static RandomSource create() {
        return new RandomSource(new Random().nextLong());
    }

    public float m_188501_() {
        return random.nextFloat();
    }

    public int m_188503_(int bound) {
        return random.nextInt(bound);
    }
}
