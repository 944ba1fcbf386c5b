/*
 * Adds the mod's items to vanilla villager trade tables as the tables are built. For three
 * professions it copies a level's existing listings into a new ArrayList, appends an
 * EmeraldsForItemsTrade or ItemsForEmeraldsTrade, and puts the copy back under the same level key.
 * The stored list is replaced, not changed in place. Every level read (1, 2 or 4) must already
 * have a list, because the copy is made from it.
 */
package com.norraro.insatiable.common.events;

import com.norraro.insatiable.common.item.ModBlocks;
import com.norraro.insatiable.common.item.ModItems;
import com.norraro.insatiable.villager.EmeraldsForItemsTrade;
import com.norraro.insatiable.villager.ItemsForEmeraldsTrade;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ModEvents {

    @SubscribeEvent
    public static void onTradeSetup(VillagerTradesEvent event) {
        System.out.println("Setting up trades for profession: " + event.getType());
        // Profession f_35591_ gets one extra level 2 trade for RAW_LIGHT_MEAT.
        if (event.getType() == VillagerProfession.f_35591_){
            List<VillagerTrades.ItemListing> level2Trades = new ArrayList<>(event.getTrades().get(2));
            level2Trades.add(new EmeraldsForItemsTrade(ModItems.RAW_LIGHT_MEAT.get(), 20, 1, 2, 4, 1));
            event.getTrades().put(2, level2Trades);
        }

        // Profession f_35593_ gets an ANIMAL_PELT trade at level 1 and, at level 2, an
        // ItemsForEmeraldsTrade for the carpet block's item from m_5456_.
        if (event.getType() == VillagerProfession.f_35593_){
            List<VillagerTrades.ItemListing> level1Trades = new ArrayList<>(event.getTrades().get(1));
            level1Trades.add(new EmeraldsForItemsTrade(ModItems.ANIMAL_PELT.get(), 8, 1, 2, 20, 1));
            event.getTrades().put(1, level1Trades);

            List<VillagerTrades.ItemListing> level2Trades = new ArrayList<>(event.getTrades().get(2));
            level2Trades.add(new ItemsForEmeraldsTrade(ModBlocks.ANIMAL_PELT_CARPET.get().m_5456_(), 1, 1, 12));
            event.getTrades().put(2, level2Trades);
        }

        // Profession f_35587_ gets three additions, at levels 1, 2 and 4, for game meat, meat pie
        // and odd meat.
        if (event.getType() == VillagerProfession.f_35587_) {
            List<VillagerTrades.ItemListing> level1Trades = new ArrayList<>(event.getTrades().get(1));
            level1Trades.add(new EmeraldsForItemsTrade(ModItems.RAW_GAME_MEAT.get(), 15, 1, 2, 12, 1));
            event.getTrades().put(1, level1Trades);

            List<VillagerTrades.ItemListing> level2Trades = new ArrayList<>(event.getTrades().get(2));
            level2Trades.add(new ItemsForEmeraldsTrade(ModItems.MEAT_PIE.get(), 1, 1, 12));
            event.getTrades().put(2, level2Trades);

            List<VillagerTrades.ItemListing> level4Trades = new ArrayList<>(event.getTrades().get(4));
            level4Trades.add(new EmeraldsForItemsTrade(ModItems.RAW_ODD_MEAT.get(), 3, 1, 1, 5, 1));
            event.getTrades().put(4, level4Trades);

        }
    }
}
