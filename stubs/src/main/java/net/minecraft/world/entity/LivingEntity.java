// Game stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.effect.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Also stands for Mob: target and navigation. */
public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final PathNavigation navigation = new PathNavigation();
    private LivingEntity lastHurtByMob;
    private LivingEntity target;

    public LivingEntity(Level level) { super(level); }

    /** The stronger effect stays: the higher amplifier, or the same amplifier and the longer duration. */
    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectInstance old = effects.get(effect.m_19544_());
        if (old != null && (old.m_19564_() > effect.m_19564_()
                || old.m_19564_() == effect.m_19564_() && old.m_19557_() >= effect.m_19557_())) {
            return false;
        }
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    public Collection<MobEffectInstance> m_21220_() { return effects.values(); }

    public void m_6703_(LivingEntity attacker) { lastHurtByMob = attacker; }

    public LivingEntity m_21188_() { return lastHurtByMob; }

    public void m_6710_(LivingEntity target) { this.target = target; }

    public LivingEntity m_5448_() { return target; }

    public PathNavigation m_21573_() { return navigation; }

    /**
     * Only advances effects and drops the ones whose tick returns false; the game's entity tick
     * also moves the entity and runs its AI.
     */
    public void m_8119_() {
        for (MobEffectInstance effect : new ArrayList<>(effects.values())) {
            if (!effect.m_19552_(this)) {
                effects.remove(effect.m_19544_());
            }
        }
    }

    public static class PathNavigation {
        public Vec3 destination;
        public double speed;

        /**
         * Stores the goal without pathfinding and always succeeds; the game returns false when no
         * path is found.
         */
        public boolean m_26519_(double x, double y, double z, double speed) {
            this.destination = new Vec3(x, y, z);
            this.speed = speed;
            return true;
        }
    }
}
