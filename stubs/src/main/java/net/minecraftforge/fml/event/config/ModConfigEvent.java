// Game stand-in.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.eventbus.api.Event;

/**
 * Carries no config here.
 */
public class ModConfigEvent extends Event {
    public static class Loading extends ModConfigEvent {
    }

    public static class Reloading extends ModConfigEvent {
    }
}
