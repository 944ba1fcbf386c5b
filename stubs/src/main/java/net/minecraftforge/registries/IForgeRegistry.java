// Game stand-in.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    /**
     * Returns the value, unlike Forge's register method, which returns void.
     */
    public <T extends V> T register(ResourceLocation key, T value) {
        entries.put(key, value);
        return value;
    }

    public ResourceLocation getKey(V value) {
        return entries.keySet().stream().filter(key -> entries.get(key) == value).findFirst().orElse(null);
    }

    public Collection<V> getValues() { return entries.values(); }
}
