/*
 * Entry point of the mod. Its constructor attaches the item, block and effect deferred registers
 * to the mod event bus, registers the common config spec, and subscribes this class's static
 * config handler to the mod bus and ModEvents to the game bus. It then forces the creative tab
 * into existence. After that, each load or reload of the mod's config rebakes the cached values in
 * ModConfig.
 */
package com.norraro.insatiable;

import com.norraro.insatiable.common.effect.ModEffects;
import com.norraro.insatiable.common.events.ModEvents;
import com.norraro.insatiable.common.item.ModBlocks;
import com.norraro.insatiable.common.item.ModCreativeModeTab;
import com.norraro.insatiable.common.item.ModItems;
import com.norraro.insatiable.config.ConfigHolder;
import com.norraro.insatiable.config.ModConfig;

import java.util.Objects;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("insatiable")
public class Insatiable {
    public static final Logger LOGGER = LogManager.getLogger();

    public Insatiable() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(modEventBus);
        // ModBlocks adds a block item for each of its blocks into ModItems.ITEMS, so both
        // registers must be attached for block items to register.
        ModBlocks.register(modEventBus);
        ModEffects.register(modEventBus);

        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, ConfigHolder.COMMON_SPEC);
        // Registering a Class subscribes only its static @SubscribeEvent methods, which here is
        // onConfigLoad.
        modEventBus.register(Insatiable.class);

        // ModEvents has no @Mod.EventBusSubscriber, so nothing else registers it.
        MinecraftForge.EVENT_BUS.register(ModEvents.class);

        // Building the tab adds it to the game's creative tabs.
        Objects.requireNonNull(ModCreativeModeTab.INSATIABLE_TAB);
    }

    /**
     * ModConfigEvent covers both loading and reloading, so ModConfig.bake reruns whenever the
     * spec's values change.
     */
    @SubscribeEvent
    public static void onConfigLoad(ModConfigEvent event) {
        ModConfig.bake();
    }
}
