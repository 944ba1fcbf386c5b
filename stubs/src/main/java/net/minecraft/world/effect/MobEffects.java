// Game stand-in.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
    public static final MobEffect f_19618_ = vanilla("saturation");
    public static final MobEffect f_19601_ = vanilla("instant_health");
    public static final MobEffect f_19602_ = vanilla("instant_damage");

    /**
     * Instant damage is marked beneficial here; the game makes it harmful.
     */
    private static MobEffect vanilla(String name) {
        return ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("minecraft", name), new MobEffect(MobEffectCategory.BENEFICIAL, 0));
    }
}
