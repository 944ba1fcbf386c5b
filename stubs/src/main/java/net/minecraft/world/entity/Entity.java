// Game stand-in.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private Vec3 position = new Vec3(0, 0, 0);

    public Entity(Level level) { this.level = level; }

    public Level m_20193_() { return level; }

    public UUID m_20148_() { return uuid; }

    public Vec3 m_20182_() { return position; }

    public Vec3 m_20183_() { return position; }

    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }

    /**
     * Every entity gets a 0.6 by 1.8 box here; the game sizes it per type.
     */
    public AABB m_20191_() {
        return new AABB(position.f_82479_ - 0.3, position.f_82480_, position.f_82481_ - 0.3,
                position.f_82479_ + 0.3, position.f_82480_ + 1.8, position.f_82481_ + 0.3);
    }
}
