// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TamableAnimal extends Animal {
    private LivingEntity owner;

    public TamableAnimal(Level level) { super(level); }

    /**
     * Only records the owner; no tamed flag.
     */
    public void m_21828_(Player player) { owner = player; }

    public LivingEntity m_21826_() { return owner; }
}
