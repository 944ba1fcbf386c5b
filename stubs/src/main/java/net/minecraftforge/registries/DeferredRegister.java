// Game stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final List<Runnable> registrations = new ArrayList<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }

    /**
     * Duplicate names and calls after this registry's event are accepted here; Forge throws for
     * both, and a late entry here is never registered.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation key = new ResourceLocation(modid, name);
        RegistryObject<I> object = new RegistryObject<>(key);
        registrations.add(() -> object.value = registry.register(key, supplier.get()));
        return object;
    }

    public void register(IEventBus bus) { bus.register(this); }

    @SubscribeEvent
    public void addEntries(RegisterEvent event) {
        if (event.registry == registry) {
            registrations.forEach(Runnable::run);
        }
    }

    public static class RegisterEvent extends Event {
        private final IForgeRegistry<?> registry;

        public RegisterEvent(IForgeRegistry<?> registry) { this.registry = registry; }
    }
}
