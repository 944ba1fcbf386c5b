/*
 * For a player, each call passes 20 to m_38705_ and 20.0F to m_38717_ on the object from m_36324_,
 * holding both at 20, and other entities are ignored. m_6584_ returns true for every duration and
 * amplifier.
 */
package com.norraro.insatiable.common.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class FullEffect extends MobEffect {
    public FullEffect(MobEffectCategory mobEffectCategory, int color) {
        super(mobEffectCategory, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity instanceof Player player) {
            player.m_36324_().m_38705_(20);
            player.m_36324_().m_38717_(20.0F);
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
