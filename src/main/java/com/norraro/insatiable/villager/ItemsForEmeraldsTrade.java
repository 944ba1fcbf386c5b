/*
 * Villager trade that sells a fixed count of one item for a fixed number of emeralds. The
 * constructor resolves the item once. m_213663_ then builds a new MerchantOffer from the stored
 * values on every call, ignoring the trader and the random source.
 */
package com.norraro.insatiable.villager;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.ItemLike;

public class ItemsForEmeraldsTrade implements VillagerTrades.ItemListing {
    private final Item tradeItem;
    private final int emeraldCost;
    private final int itemCount;
    private final int maxUses;
    private final int xpValue;
    private final float priceMultiplier;

    public ItemsForEmeraldsTrade(ItemLike tradeItem, int emeraldCost, int itemCount, int maxUses) {
        // Stored as an Item, so any block or item can be passed in.
        this.tradeItem = tradeItem.m_5456_();
        this.emeraldCost = emeraldCost;
        this.itemCount = itemCount;
        this.maxUses = maxUses;
        // Fixed for every instance: 1 villager XP per completed trade, and a 0.05 multiplier
        // scaling how far demand and reputation move the emerald price.
        this.xpValue = 1;
        this.priceMultiplier = 0.05f;
    }

    @Override
    public MerchantOffer m_213663_(Entity trader, RandomSource rand) {
        // Fresh stacks on each call keep separate offers from sharing stack state. The offer has
        // no second cost item.
        ItemStack emeraldStack = new ItemStack(Items.f_42616_, this.emeraldCost);
        ItemStack tradeItemStack = new ItemStack(this.tradeItem, this.itemCount);

        return new MerchantOffer(emeraldStack, tradeItemStack, this.maxUses, this.xpValue, this.priceMultiplier);
    }
}
