// Game stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.sounds.SoundEvents.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.*;

public class Level {
    public final boolean f_46443_;
    public long gameTime;
    public long dayTime;
    public boolean thundering;
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final List<Entity> entities = new ArrayList<>();

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> entity.m_20191_().m_82381_(box)).toList();
    }

    public long m_46467_() { return gameTime; }

    public long m_46468_() { return dayTime; }

    public boolean m_46470_() { return thundering; }

    /**
     * Only records the sound; position, source, volume and pitch are ignored.
     */
    public void m_5594_(Player player, Vec3 position, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }
}
