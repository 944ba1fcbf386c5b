/*
 * Gives a living entity one randomly chosen mob effect and a sound through the m_5922_ override,
 * and adds one gray tooltip line. getRandomEffect streams every registered MobEffect from the
 * Forge registry, keeps those that isEffectBlocked does not match against
 * ModConfig.oddMeatBlockedEffects, and picks one uniformly. The effect and the sound are both
 * skipped when world.f_46443_ is true, and the superclass result is returned in every case.
 */
package com.norraro.insatiable.common.item;

import com.norraro.insatiable.config.ModConfig;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.Nullable;

public class OddMeat extends Item {

    private static final Logger LOGGER = LogManager.getLogger();

    public OddMeat(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level world, LivingEntity entity) {
        // The effect and the sound happen only when f_46443_ is false, while the superclass call
        // below runs either way.
        if (!world.f_46443_) {
            MobEffectInstance randomEffect = getRandomEffect();
            // Null means every registered effect was blocked, so no effect is applied but the
            // sound still plays.
            if (randomEffect != null) {
                entity.m_7292_(randomEffect);
            }
            world.m_5594_(null, entity.m_20183_(), SoundEvents.f_12321_, SoundSource.PLAYERS, 1.0F, 1.0F);
        }
        return super.m_5922_(stack, world, entity);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.insatiable.raw_odd_meat.tooltip").m_130940_(ChatFormatting.GRAY));
    }

    /**
     * Each call rebuilds the filtered list from the registry and logs one info line per registered
     * effect. The chosen effect lasts 300 ticks, which is 15 seconds at 20 ticks per second.
     */
    private MobEffectInstance getRandomEffect() {
        List<? extends String> blockedEffects = ModConfig.oddMeatBlockedEffects;
        LOGGER.info("Blocked Effects: " + blockedEffects);

        List<MobEffect> effects = ForgeRegistries.MOB_EFFECTS.getValues().stream()
                .filter(effect -> {
                    boolean isBlocked = isEffectBlocked(effect);
                    ResourceLocation effectRegistryName = ForgeRegistries.MOB_EFFECTS.getKey(effect);
                    LOGGER.info("Checking effect: " + (effectRegistryName != null ? effectRegistryName.toString() : "null") + ", Blocked: " + isBlocked);
                    return !isBlocked;
                })
                .collect(Collectors.toList());

        if (effects.isEmpty()) {
            LOGGER.warn("No available effects after filtering.");
            return null;
        }

        MobEffect randomEffect = effects.get(new Random().nextInt(effects.size()));
        return new MobEffectInstance(randomEffect, 300);
    }

    private boolean isEffectBlocked(MobEffect effect) {
        ResourceLocation effectRegistryName = ForgeRegistries.MOB_EFFECTS.getKey(effect);
        // An effect without a registry key can't be matched against the config, so it counts as
        // allowed.
        if (effectRegistryName == null) {
            LOGGER.warn("Effect has no registry name: " + effect);
            return false;
        }

        String effectName = effectRegistryName.toString();
        // Only an exact match on the full "namespace:path" string blocks an effect.
        return ModConfig.oddMeatBlockedEffects.contains(effectName);
    }

}
