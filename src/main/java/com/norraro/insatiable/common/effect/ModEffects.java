/*
 * Declares the mod's two mob effects in a deferred register under the "insatiable" namespace.
 * "bloodlust" is a harmful BloodlustEffect and "full" a beneficial FullEffect, and both use the
 * colour 0x2FADCF. register must be given the mod event bus before either RegistryObject's get can
 * return an instance.
 */
package com.norraro.insatiable.common.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECT = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "insatiable");

    public static final RegistryObject<MobEffect> BLOOD_LUST =
            MOB_EFFECT.register("bloodlust", () -> new BloodlustEffect(MobEffectCategory.HARMFUL, 0x2FADCF));

    public static final RegistryObject<MobEffect> FULL =
            MOB_EFFECT.register("full", () -> new FullEffect(MobEffectCategory.BENEFICIAL, 0x2FADCF));

    public static void register(IEventBus eventBus) {
        MOB_EFFECT.register(eventBus);
    }
}
