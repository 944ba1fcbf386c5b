// Game stand-in.
package net.minecraft.world.entity.ai.util;

import java.util.Random;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class LandRandomPos {
    private static final Random RANDOM = new Random();

    /**
     * Never null here, unlike the game when no land spot is found.
     */
    public static Vec3 m_148521_(LivingEntity mob, int horizontal, int vertical, Vec3 awayFrom) {
        Vec3 from = mob.m_20182_();
        double dx = from.f_82479_ - awayFrom.f_82479_;
        double dz = from.f_82481_ - awayFrom.f_82481_;
        double scale = (1 + RANDOM.nextInt(horizontal)) / Math.max(Math.hypot(dx, dz), 1);
        return new Vec3(from.f_82479_ + dx * scale, from.f_82480_ + RANDOM.nextInt(2 * vertical + 1) - vertical, from.f_82481_ + dz * scale);
    }
}
