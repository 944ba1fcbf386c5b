// Game stand-in.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.*;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

public class ForgeConfigSpec {
    private UnmodifiableConfig config;

    public void setConfig(UnmodifiableConfig config) { this.config = config; }

    /**
     * Values are not type-checked or corrected here.
     */
    private <T> T read(List<String> key, T defaultValue) { return config.getOrElse(key, defaultValue); }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        /**
         * The comment is dropped here.
         */
        public Builder comment(String comment) { return this; }

        public BooleanValue define(String name, boolean defaultValue) { return new BooleanValue(reader(name, defaultValue)); }

        /**
         * The element check is ignored, so bad entries are returned as read.
         */
        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return new ConfigValue<>(reader(name, defaultValue));
        }

        public ForgeConfigSpec build() { return spec; }

        private <T> Supplier<T> reader(String name, T defaultValue) {
            List<String> key = new ArrayList<>(path);
            key.add(name);
            return () -> spec.read(key, defaultValue);
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final Supplier<T> value;

        ConfigValue(Supplier<T> value) { this.value = value; }

        @Override
        public T get() { return value.get(); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(Supplier<Boolean> value) { super(value); }
    }
}
