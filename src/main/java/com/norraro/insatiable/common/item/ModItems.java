/*
 * Declares every item of the mod in one deferred register under the insatiable namespace. Armor
 * pieces go through pelt, plain foods through plainFood, and foods with their own item classes are
 * built inline. All foods except human flesh take their values from the shared food helper.
 * Nothing is constructed until Forge fires the item registry event after register has attached
 * ITEMS to the mod bus. ModBlocks also adds its block items to this same register.
 */
package com.norraro.insatiable.common.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.BowlFoodItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * No item sets a creative tab: ModCreativeModeTab lists them all itself.
 */
public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "insatiable");

    public static final RegistryObject<Item> ANIMAL_PELT = ITEMS.register("animal_pelt",
            () -> new Item(new Item.Properties()));

    /**
     * All four pieces reuse the vanilla leather material, so their durability, protection and
     * enchantability match leather armor.
     */
    public static final RegistryObject<Item> PELT_HELMET = pelt("pelt_helmet", EquipmentSlot.HEAD);
    public static final RegistryObject<Item> PELT_CHESTPLATE = pelt("pelt_chestplate", EquipmentSlot.CHEST);
    public static final RegistryObject<Item> PELT_LEGGINGS = pelt("pelt_leggings", EquipmentSlot.LEGS);
    public static final RegistryObject<Item> PELT_BOOTS = pelt("pelt_boots", EquipmentSlot.FEET);

    /**
     * The arguments are nutrition, saturation modifier and meat flag. For example, cooked game
     * meat restores 8 hunger points and, by vanilla's nutrition*modifier*2, 8*0.8*2 = 12.8
     * saturation.
     */
    public static final RegistryObject<Item> RAW_GAME_MEAT = plainFood("raw_game_meat", 3, 0.3F, true);
    public static final RegistryObject<Item> COOKED_GAME_MEAT = plainFood("cooked_game_meat", 8, 0.8F, true);
    public static final RegistryObject<Item> RAW_LIGHT_MEAT = plainFood("raw_light_meat", 2, 0.3F, true);
    public static final RegistryObject<Item> COOKED_LIGHT_MEAT = plainFood("cooked_light_meat", 6, 0.6F, true);
    public static final RegistryObject<Item> BUG_GUTS = plainFood("bug_guts", 1, 0.1F, false);
    public static final RegistryObject<Item> STRANGE_MEAT = plainFood("strange_meat", 4, 0.4F, true);
    public static final RegistryObject<Item> MEAT_PIE = plainFood("meat_pie", 8, 0.6F, true);
    public static final RegistryObject<Item> SUSPICIOUS_PIE = plainFood("suspicious_pie", 8, 0.6F, false);
    /**
     * BowlFoodItem hands back an empty bowl once the stew is eaten.
     */
    public static final RegistryObject<Item> BUG_STEW = ITEMS.register("bug_stew",
            () -> new BowlFoodItem(new Item.Properties().m_41487_(1).m_41489_(food(5, 0.5F, false))));
    public static final RegistryObject<Item> SPIDER_COOKIE = ITEMS.register("spider_cookie",
            () -> new SpiderCookie(new Item.Properties().m_41489_(food(2, 0.1F, false))));
    public static final RegistryObject<Item> LUNCH_BOX = plainFood("lunch_box", 10, 0.8F, false);
    public static final RegistryObject<Item> RAW_ODD_MEAT = ITEMS.register("raw_odd_meat",
            () -> new OddMeat(new Item.Properties().m_41489_(food(2, 0.2F, true))));
    public static final RegistryObject<Item> COOKED_ODD_MEAT = plainFood("cooked_odd_meat", 5, 0.5F, true);
    /**
     * The only food whose properties come from a constant on its own class instead of the food
     * helper.
     */
    public static final RegistryObject<Item> HUMAN_FLESH = ITEMS.register("human_flesh",
            () -> new HumanFlesh(new Item.Properties().m_41489_(HumanFlesh.HUMAN_FLESH)));
    public static final RegistryObject<Item> MEATY_BUFFET = ITEMS.register("meaty_buffet",
            () -> new MeatyBuffet(new Item.Properties().m_41487_(1).m_41489_(food(12, 0.8F, true))));

    private static RegistryObject<Item> pelt(String name, EquipmentSlot slot) {
        return ITEMS.register(name, () -> new ModArmorItem(ArmorMaterials.LEATHER, slot, new Item.Properties()));
    }

    /**
     * Gives an ordinary Item whose only behaviour beyond the default is being edible.
     */
    private static RegistryObject<Item> plainFood(String name, int nutrition, float saturation, boolean meat) {
        return ITEMS.register(name, () -> new Item(new Item.Properties().m_41489_(food(nutrition, saturation, meat))));
    }

    /**
     * The builder methods return the same builder, so the ternary only decides whether the meat
     * flag is applied before building; e.g. bug guts pass false and stay non-meat.
     */
    private static FoodProperties food(int nutrition, float saturation, boolean meat) {
        FoodProperties.Builder builder = new FoodProperties.Builder().m_38760_(nutrition).m_38758_(saturation);
        return (meat ? builder.m_38757_() : builder).m_38767_();
    }

    /**
     * Must run during mod construction; entries declared above are created only when the registry
     * event fires.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
