// Game stand-in: loads the mod as Forge does; main prints what loaded.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraft.core.NonNullList;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import net.minecraftforge.registries.DeferredRegister.RegisterEvent;

public final class Launcher {
    private static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
    private static String modId;
    private static boolean configLoaded;

    /** Finds the mod through META-INF/mods.toml and loads it; a second start does nothing. */
    public static synchronized void start() throws Exception {
        if (modId != null) {
            return;
        }
        Objects.requireNonNull(Items.f_42455_); // the game's own entries come first
        Objects.requireNonNull(MobEffects.f_19618_);
        URL modsToml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
        modId = new TomlParser().parse(modsToml.openStream()).<List<Config>>get("mods").get(0).get("modId");
        Path root = Path.of(modsToml.toURI()).resolve("../..").normalize();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader());
                if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) {
                    type.getConstructor().newInstance();
                } else if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                    MinecraftForge.EVENT_BUS.register(type);
                }
            }
        }
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.MOB_EFFECTS)) {
            MOD_BUS.post(new RegisterEvent(registry));
        }
        loadConfig(Path.of("config", modId + "-common.toml"));
        for (VillagerProfession profession : VillagerProfession.ALL) {
            // Each level starts empty, whereas Forge fills these lists with the game's own trades
            // before posting.
            Map<Integer, List<VillagerTrades.ItemListing>> trades = new HashMap<>();
            for (int level = 1; level <= 5; level++) {
                trades.put(level, new ArrayList<>());
            }
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
            VillagerTrades.f_35627_.put(profession, trades);
        }
    }

    /** Loads the common config (defaults where the file or a key is absent): loading the first time, then reloading. */
    public static synchronized void loadConfig(Path file) throws Exception {
        Config values = Files.exists(file) ? new TomlParser().parse(Files.readString(file)) : Config.inMemory();
        // Every registered spec reads this one file, whatever its type; Forge gives each config
        // its own file.
        ModLoadingContext.get().configs.forEach(config -> config.spec().setConfig(values));
        // One event covers all configs and carries none, unlike Forge's per-config events.
        MOD_BUS.post(configLoaded ? new ModConfigEvent.Reloading() : new ModConfigEvent.Loading());
        configLoaded = true;
    }

    public static void main(String[] args) throws Exception {
        start();
        print("Items", ForgeRegistries.ITEMS);
        print("Effects", ForgeRegistries.MOB_EFFECTS);
        for (CreativeModeTab tab : CreativeModeTab.f_40748_) {
            NonNullList<ItemStack> items = NonNullList.m_122779_();
            tab.m_6151_(items);
            System.out.println("Creative tab " + tab.m_40786_() + ", icon " + tab.m_6976_() + ": " + items);
        }
        Villager trader = new Villager(new Level(false));
        VillagerTrades.f_35627_.forEach((profession, levels) -> levels.forEach((level, listings) -> listings.forEach(listing ->
                System.out.println(profession + " level " + level + ": " + listing.m_213663_(trader, RandomSource.m_216327_())))));
    }

    private static <V> void print(String title, IForgeRegistry<V> registry) {
        System.out.println(title + ": " + registry.getValues().stream().map(registry::getKey).filter(key -> key.namespace().equals(modId)).toList());
    }
}
