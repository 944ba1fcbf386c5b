// Game stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class AbstractIllager extends LivingEntity {
    public AbstractIllager(Level level) { super(level); }
}
