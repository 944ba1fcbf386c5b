/*
 * Defines the mod's creative tab "insatiable_tab" as an anonymous CreativeModeTab created when the
 * class loads. Its icon is a RAW_GAME_MEAT stack. Filling the tab runs the parent's fill first and
 * then appends a fixed list of 22 of the mod's item and block stacks.
 */
package com.norraro.insatiable.common.item;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeModeTab {

    public static final CreativeModeTab INSATIABLE_TAB = new CreativeModeTab("insatiable_tab") {

        @Override
        public ItemStack m_6976_() {
            // A new stack is built on every call, and ModItems.RAW_GAME_MEAT must already be
            // registered when this runs.
            return new ItemStack(ModItems.RAW_GAME_MEAT.get());
        }

        @Override
        public void m_6151_(NonNullList<ItemStack> items) {
            // The parent's entries come first, so the 22 stacks below always follow whatever it
            // added, in the order written here.
            super.m_6151_(items); // Run existing fill items.
            items.add(new ItemStack(ModItems.ANIMAL_PELT.get()));
            items.add(new ItemStack(ModBlocks.ANIMAL_PELT_BLOCK.get()));
            items.add(new ItemStack(ModBlocks.ANIMAL_PELT_CARPET.get()));
            items.add(new ItemStack(ModItems.PELT_HELMET.get()));
            items.add(new ItemStack(ModItems.PELT_CHESTPLATE.get()));
            items.add(new ItemStack(ModItems.PELT_LEGGINGS.get()));
            items.add(new ItemStack(ModItems.PELT_BOOTS.get()));
            items.add(new ItemStack(ModItems.RAW_GAME_MEAT.get()));
            items.add(new ItemStack(ModItems.COOKED_GAME_MEAT.get()));
            items.add(new ItemStack(ModItems.RAW_LIGHT_MEAT.get()));
            items.add(new ItemStack(ModItems.COOKED_LIGHT_MEAT.get()));
            items.add(new ItemStack(ModItems.BUG_GUTS.get()));
            items.add(new ItemStack(ModItems.STRANGE_MEAT.get()));
            items.add(new ItemStack(ModItems.MEAT_PIE.get()));
            items.add(new ItemStack(ModItems.SUSPICIOUS_PIE.get()));
            items.add(new ItemStack(ModItems.BUG_STEW.get()));
            items.add(new ItemStack(ModItems.SPIDER_COOKIE.get()));
            items.add(new ItemStack(ModItems.LUNCH_BOX.get()));
            items.add(new ItemStack(ModItems.RAW_ODD_MEAT.get()));
            items.add(new ItemStack(ModItems.COOKED_ODD_MEAT.get()));
            items.add(new ItemStack(ModItems.HUMAN_FLESH.get()));
            items.add(new ItemStack(ModItems.MEATY_BUFFET.get()));
        }
    };
}
