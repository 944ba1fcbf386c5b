// Game stand-in.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12321_ = new SoundEvent("entity.player.burp");

    public record SoundEvent(String name) {
    }
}
