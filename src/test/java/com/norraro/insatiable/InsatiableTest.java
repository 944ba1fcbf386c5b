/*
 * Exercises the mod end to end. The mod loads once before all tests. Each test then spawns players
 * and mobs into its own level, ticks them, feeds them or right-clicks items, and checks effects,
 * navigation, registries, trades, creative tab contents and config handling. Small helpers chain
 * these steps: players start with or without bloodlust, eating returns the player so its effects
 * can be read back as text, and a posted Forge right-click reports whether the mod cancelled it.
 */
package com.norraro.insatiable;

import static com.norraro.insatiable.common.effect.ModEffects.*;
import static com.norraro.insatiable.common.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.norraro.insatiable.client.model.armor.PeltHelmetModel;
import com.norraro.insatiable.common.effect.BloodlustEffect;
import com.norraro.insatiable.common.item.*;
import com.norraro.insatiable.config.ModConfig;
import java.nio.file.*;
import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class InsatiableTest {
    /**
     * JUnit creates a new test instance per method, so every test starts with an empty level. The
     * exact sound counts checked in two tests rely on this.
     */
    private final Level level = new Level(false);

    @BeforeAll
    static void start() throws Exception {
        // Runs once for the class; every test relies on the registries, config and tab it leaves
        // filled.
        Launcher.start();
    }

    /**
     * Places the entity at (x, 0, 0), so tests set distances along x alone: a villager at 5 is 5
     * blocks from a player at 0.
     */
    private <T extends Entity> T spawn(T entity, double x) {
        entity.m_6034_(x, 0, 0);
        level.m_7967_(entity);
        return entity;
    }

    /**
     * Each call spawns a new player at x=0. A negative bloodlust leaves it without the effect;
     * otherwise bloodlust lasts 200 ticks at that amplifier, so 0 is the first level and 1 the
     * second.
     */
    private Player player(int bloodlust) {
        Player player = spawn(new Player(level), 0);
        if (bloodlust >= 0) {
            player.m_7292_(new MobEffectInstance(BLOOD_LUST.get(), 200, bloodlust));
        }
        return player;
    }

    private static Player eat(Player player, Item food) {
        player.use(new ItemStack(food));
        return player;
    }

    /**
     * Gives "amplifier/duration", e.g. "0/3600", or "none" when the player lacks the effect.
     */
    private static String effect(Player player, MobEffect effect) {
        MobEffectInstance instance = player.m_21124_(effect);
        return instance == null ? "none" : instance.m_19564_() + "/" + instance.m_19557_();
    }

    /** A right-click as Forge posts it; true when refused. */
    private static boolean refused(Player player, Item item) {
        PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(player, new ItemStack(item));
        boolean cancelled = MinecraftForge.EVENT_BUS.post(event);
        // Every call also checks consistency: a cancelled click must fail and put the item on
        // cooldown, while a passed click must do neither.
        assertEquals(cancelled ? InteractionResult.FAIL : InteractionResult.PASS, event.getCancellationResult());
        assertEquals(cancelled, player.m_36335_().m_41519_(item));
        return cancelled;
    }

    /**
     * Keeps only the mod's own entries, in registry iteration order, so the lists compared below
     * depend on that order.
     */
    private static <V> List<String> keys(IForgeRegistry<V> registry) {
        return registry.getValues().stream().map(value -> registry.getKey(value).toString()).filter(key -> key.startsWith("insatiable:")).toList();
    }

    @Test
    void loadRegistersTheEntriesTheTabAndGrayTooltips() {
        assertEquals(List.of("insatiable:bloodlust", "insatiable:full"), keys(ForgeRegistries.MOB_EFFECTS));
        assertEquals(List.of("insatiable:animal_pelt_block", "insatiable:animal_pelt_carpet"), keys(ForgeRegistries.BLOCKS));
        // 22 items: the pelt, four armor pieces, fifteen foods and the two block items from
        // ModBlocks.
        assertEquals(22, keys(ForgeRegistries.ITEMS).size());
        assertTrue(CreativeModeTab.f_40748_.contains(ModCreativeModeTab.INSATIABLE_TAB));
        for (RegistryObject<Item> item : List.of(HUMAN_FLESH, RAW_ODD_MEAT, SPIDER_COOKIE, PELT_HELMET)) {
            List<Component> tooltip = new ArrayList<>();
            item.get().m_7373_(null, level, tooltip, null);
            // Only the first tooltip line is checked, and it must be gray for each of the four
            // items.
            assertEquals(ChatFormatting.GRAY, tooltip.get(0).style().color());
        }
    }

    @Test
    void configLoadBakesTheDefaults() {
        assertEquals(List.of("minecraft:instant_damage", "minecraft:instant_health"), ModConfig.oddMeatBlockedEffects);
        assertFalse(ModConfig.allowMilkToRemoveBloodlust);
    }

    @Test
    void bloodlustSendsVillagersAndFromLevelTwoIllagersAwayAndGolemsAtThePlayer() {
        Player player = player(0);
        Villager near = spawn(new Villager(level), 5);
        AbstractIllager illager = spawn(new AbstractIllager(level), 4);
        IronGolem golem = spawn(new IronGolem(level), -5);
        near.m_6710_(player);
        near.m_6703_(player);
        // One tick at bloodlust amplifier 0, with the villager at 5, the illager at 4 and the
        // golem at -5.
        player.m_8119_();
        // The villager forgets the player as both target and attacker, then flees at speed 0.9
        // toward a point beyond x=5, away from the player.
        assertNull(near.m_5448_());
        assertNull(near.m_21188_());
        assertEquals(0.9, near.m_21573_().speed);
        assertTrue(near.m_21573_().destination.f_82479_ > 5);
        assertSame(player, golem.m_5448_());
        // At the first level illagers are left alone.
        assertNull(illager.m_21573_().destination);
        // A second player at amplifier 1 does move the illager, at speed 1.2.
        player(1).m_8119_();
        assertEquals(1.2, illager.m_21573_().speed);
    }

    @Test
    void fullKeepsFoodAndSaturationAtTwenty() {
        Player player = player(-1);
        // Food starts at 5; a single tick of a 10-tick effect lifts both food level and saturation
        // to 20.
        player.m_36324_().m_38705_(5);
        player.m_7292_(new MobEffectInstance(FULL.get(), 10));
        player.m_8119_();
        assertEquals(20, player.m_36324_().m_38722_());
        assertEquals(20, player.m_36324_().m_38702_());
    }

    @Test
    void bloodlustRefusesMilkAndFoodsNotAllowedWithOneMessageCooldown() {
        Player player = player(0);
        // Milk and raw game meat are refused, while meat pie and the non-food pelt pass. A player
        // without bloodlust may still eat the raw meat.
        assertTrue(refused(player, Items.f_42455_));
        assertTrue(refused(player, RAW_GAME_MEAT.get()));
        assertFalse(refused(player, MEAT_PIE.get()));
        assertFalse(refused(player, ANIMAL_PELT.get()));
        assertFalse(refused(player(-1), RAW_GAME_MEAT.get()));
        // Across both refusals only one chat message is recorded, the milk one, in red.
        assertEquals(List.of("Milk won't stop this craving..."), player.messages.stream().map(Component::text).toList());
        assertEquals(ChatFormatting.RED, player.messages.get(0).style().color());
        // isFoodAllowed works on a stack alone: suspicious pie is allowed and raw game meat is not
        // under these settings.
        assertTrue(BloodlustEffect.isFoodAllowed(new ItemStack(SUSPICIOUS_PIE.get())));
        assertFalse(BloodlustEffect.isFoodAllowed(new ItemStack(RAW_GAME_MEAT.get())));
    }

    @Test
    void humanFleshStartsOrStrengthensBloodlustAndTheStrongerStays() {
        Set<String> fresh = new HashSet<>();
        Set<String> bloodlusted = new HashSet<>();
        // 300 rounds give each random outcome a chance to appear. The Set equality then needs
        // every listed outcome to occur and no other to.
        for (int i = 0; i < 300; i++) {
            fresh.add(effect(eat(player(-1), HUMAN_FLESH.get()), BLOOD_LUST.get()));
            bloodlusted.add(effect(eat(player(0), HUMAN_FLESH.get()), BLOOD_LUST.get()));
        }
        // A fresh eater either gets nothing or bloodlust 0 for 3600 ticks.
        assertEquals(Set.of("none", "0/3600"), fresh);
        // A player already at 0/200 either keeps it, has it replaced by the longer 0/3600, or
        // rises to amplifier 1 for 7200 ticks.
        assertEquals(Set.of("0/200", "0/3600", "1/7200"), bloodlusted);
    }

    @Test
    void oddMeatGivesOneEffectTheConfigAllowsAndABurp() {
        for (int i = 0; i < 100; i++) {
            // A new player each round, so the one effect seen comes from this meal alone.
            Collection<MobEffectInstance> effects = eat(player(-1), RAW_ODD_MEAT.get()).m_21220_();
            MobEffectInstance effect = effects.iterator().next();
            assertEquals(1, effects.size());
            assertEquals(300, effect.m_19557_());
            assertFalse(ModConfig.oddMeatBlockedEffects.contains(ForgeRegistries.MOB_EFFECTS.getKey(effect.m_19544_()).toString()));
        }
        // One burp per meal, so 100 meals give exactly 100 entries in this test's level.
        assertEquals(Collections.nCopies(100, SoundEvents.f_12321_), level.sounds);
    }

    /**
     * Sets time and weather on the level, then reports whether a new player eating the cookie got
     * saturation at amplifier 9 for 1 tick.
     */
    private boolean cookieSaturates(long dayTime, boolean thundering) {
        level.dayTime = dayTime;
        level.thundering = thundering;
        return effect(eat(player(-1), SPIDER_COOKIE.get()), MobEffects.f_19618_).equals("9/1");
    }

    @Test
    void spiderCookieSaturatesAtNightOrInThunder() {
        // 36000 and 47000 fall 12000 and 23000 ticks into a 24000-tick day, so both ends of that
        // range count as night; 35999 and 47001, one tick outside, do not. Thunder saturates even
        // at 6000.
        assertTrue(cookieSaturates(36000, false));
        assertTrue(cookieSaturates(47000, false));
        assertFalse(cookieSaturates(35999, false));
        assertFalse(cookieSaturates(47001, false));
        assertTrue(cookieSaturates(6000, true));
    }

    @Test
    void meatyBuffetGivesBackABowlOutsideCreativeMode() {
        ItemStack buffet = new ItemStack(MEATY_BUFFET.get());
        // Eating takes 80 ticks with the normal eating animation.
        assertEquals(80, buffet.m_41720_().m_8105_(buffet));
        assertEquals(UseAnim.EAT, buffet.m_41720_().m_6164_(buffet));
        Player creative = player(-1);
        creative.m_150110_().f_35937_ = true;
        // In creative the same stack comes back unused, so it can be reused for a survival player,
        // who is handed a bowl instead.
        assertSame(buffet, creative.use(buffet));
        assertSame(Items.f_42399_, player(-1).use(buffet).m_41720_());
    }

    @Test
    void peltArmorSendsAnimalsButNotOwnPetsAwayOnceEveryFortyTicks() {
        Player player = player(-1);
        // Only the helmet is worn, and that single piece is enough to scare animals.
        player.m_8061_(EquipmentSlot.HEAD, new ItemStack(PELT_HELMET.get()));
        TamableAnimal own = spawn(new TamableAnimal(level), 2);
        TamableAnimal stray = spawn(new TamableAnimal(level), -2);
        own.m_21828_(player);
        // The stray is tamed by a different player, so only own counts as this wearer's pet.
        stray.m_21828_(player(-1));
        level.gameTime = 1000;
        player.m_8119_();
        assertNull(own.m_21573_().destination);
        // The stray flees at speed 2 while the own pet stays put.
        assertEquals(2, stray.m_21573_().speed);
        Animal late = spawn(new Animal(level), 3);
        // The wait is per wearer. 39 ticks after its last scare the first wearer does nothing, a
        // second wearer that has not scared yet acts at once, and the first acts again at 1040.
        level.gameTime = 1039;
        player.m_8119_();
        assertNull(late.m_21573_().destination);
        Player other = player(-1);
        other.m_8061_(EquipmentSlot.HEAD, new ItemStack(PELT_HELMET.get()));
        other.m_8119_();
        assertNotNull(late.m_21573_().destination);
        // Cleared so the next check sees only the first wearer's tick at 1040.
        late.m_21573_().destination = null;
        level.gameTime = 1040;
        player.m_8119_();
        assertNotNull(late.m_21573_().destination);
    }

    /**
     * Collects the client extension the item registers and asks it for the armor model worn by a
     * new player, with the other arguments null.
     */
    private HumanoidModel<?> armorModel(RegistryObject<Item> piece) {
        List<IClientItemExtensions> extensions = new ArrayList<>();
        piece.get().initializeClient(extensions::add);
        return extensions.get(0).getHumanoidArmorModel(player(-1), null, null, null);
    }

    @Test
    void peltArmorTexturesAndHelmetModel() {
        ModArmorItem helmet = (ModArmorItem) PELT_HELMET.get();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            String texture = helmet.getArmorTexture(null, null, slot, null);
            // substring(11) drops the 11-character "insatiable:" prefix, leaving a path under the
            // mod's assets that must exist on the classpath.
            assertNotNull(getClass().getResource("/assets/insatiable/" + texture.substring(11)));
            // Every slot is checked, hands included: head uses the helmet texture, legs layer_2
            // and all others layer_1.
            assertTrue(texture.endsWith(slot == EquipmentSlot.HEAD ? "pelt_helmet.png" : slot == EquipmentSlot.LEGS ? "layer_2.png" : "layer_1.png"));
        }
        // Only the helmet swaps the model; the chestplate gives null.
        assertNull(armorModel(PELT_CHESTPLATE));
        HumanoidModel<?> model = armorModel(PELT_HELMET);
        assertInstanceOf(PeltHelmetModel.class, model);
        // The head holds exactly one cube, the pelt cube that replaced the base head.
        assertEquals(1, model.f_102808_.cubes().size());
    }

    /**
     * Runs every listing of the profession with a new villager and formats each offer as "level
     * cost > result uses".
     */
    private List<String> offers(VillagerProfession profession) {
        List<String> offers = new ArrayList<>();
        VillagerTrades.f_35627_.get(profession).forEach((villagerLevel, listings) -> listings.forEach(listing -> {
            MerchantOffer offer = listing.m_213663_(new Villager(level), RandomSource.m_216327_());
            offers.add(villagerLevel + " " + offer.baseCostA() + " > " + offer.result() + " " + offer.maxUses());
        }));
        return offers;
    }

    @Test
    void tradesAreAddedWithEmeraldsWithinTheirBounds() {
        // assertLinesMatch falls back to regex matching, so "[12]" accepts either 1 or 2 emeralds.
        assertLinesMatch(List.of("2 20 insatiable:raw_light_meat > [12] minecraft:emerald 4"), offers(VillagerProfession.f_35591_));
        assertLinesMatch(List.of("1 8 insatiable:animal_pelt > [12] minecraft:emerald 20",
                "2 1 minecraft:emerald > 1 insatiable:animal_pelt_carpet 12"), offers(VillagerProfession.f_35593_));
        Set<String> seen = new HashSet<>();
        // 100 rounds because the emerald count of the first butcher offer is random; two distinct
        // first lines mean both 1 and 2 came up.
        for (int i = 0; i < 100; i++) {
            List<String> butcher = offers(VillagerProfession.f_35587_);
            assertLinesMatch(List.of("1 15 insatiable:raw_game_meat > [12] minecraft:emerald 12",
                    "2 1 minecraft:emerald > 1 insatiable:meat_pie 12", "4 3 insatiable:raw_odd_meat > 1 minecraft:emerald 5"), butcher);
            seen.add(butcher.get(0));
        }
        assertEquals(2, seen.size());
    }

    @Test
    void creativeTabShowsTheModsItemsInOrder() {
        CreativeModeTab tab = ModCreativeModeTab.INSATIABLE_TAB;
        // The tab's icon is raw game meat.
        assertSame(RAW_GAME_MEAT.get(), tab.m_6976_().m_41720_());
        NonNullList<ItemStack> items = NonNullList.m_122779_();
        tab.m_6151_(items);
        // The block items follow the pelt directly, then armor and foods in their declaration
        // order.
        assertEquals("animal_pelt animal_pelt_block animal_pelt_carpet pelt_helmet pelt_chestplate pelt_leggings pelt_boots raw_game_meat"
                + " cooked_game_meat raw_light_meat cooked_light_meat bug_guts strange_meat meat_pie suspicious_pie bug_stew spider_cookie"
                + " lunch_box raw_odd_meat cooked_odd_meat human_flesh meaty_buffet",
                String.join(" ", items.stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).path()).toList()));
    }

    @Test
    void foodsFillHunger() {
        NonNullList<ItemStack> items = NonNullList.m_122779_();
        ModCreativeModeTab.INSATIABLE_TAB.m_6151_(items);
        List<Item> foods = items.stream().filter(ItemStack::m_41614_).map(ItemStack::m_41720_).toList();
        // 15 of the 22 items are edible: all except the pelt, the four armor pieces and the two
        // block items.
        assertEquals(15, foods.size());
        for (Item food : foods) {
            Player player = player(-1);
            player.m_36324_().m_38705_(0);
            // Hunger starts at 0 and must rise. Bowl foods hand back a bowl and the others the
            // same item.
            Item rest = player.use(new ItemStack(food)).m_41720_();
            assertTrue(player.m_36324_().m_38702_() > 0);
            assertSame(food instanceof BowlFoodItem ? Items.f_42399_ : food, rest);
        }
    }

    @Test
    void configFileChangesTheJobs(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("insatiable-common.toml");
        // Blocks saturation, both instant effects and the mod's two effects, leaving odd meat no
        // effect to give. The allowed foods shrink to raw game meat, and milk may clear bloodlust.
        Files.writeString(file, """
                [general]
                oddMeatBlockedEffects = ["minecraft:saturation", "minecraft:instant_health", "minecraft:instant_damage", "insatiable:bloodlust", "insatiable:full"]
                bloodlustedAllowedFoods = ["insatiable:raw_game_meat"]
                allowMilkToRemoveBloodlust = true
                """);
        try {
            Launcher.loadConfig(file);
            Player player = player(0);
            assertFalse(refused(player, RAW_GAME_MEAT.get()));
            assertTrue(refused(player, MEAT_PIE.get()));
            assertFalse(refused(player, Items.f_42455_));
            assertTrue(eat(player(-1), RAW_ODD_MEAT.get()).m_21220_().isEmpty());
            // The meal still burps once though no effect is applied.
            assertEquals(List.of(SoundEvents.f_12321_), level.sounds);
        } finally {
            // In finally so these settings cannot leak into tests that run afterwards, whatever
            // their order.
            Launcher.loadConfig(dir.resolve("absent.toml"));
        }
    }
}
