/*
 * Builds a villager trade in which a fixed-size stack of one item is exchanged for a stack of
 * Items.f_42616_ whose size is rolled anew on each m_213663_ call; the constructor fixes item,
 * counts, use limit and xp.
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

public class EmeraldsForItemsTrade implements VillagerTrades.ItemListing {
    private final Item tradeItem;
    private final int itemCount;
    private final int minEmeralds;
    private final int maxEmeralds;
    private final int maxUses;
    private final int xpValue;
    private final float priceMultiplier;

    public EmeraldsForItemsTrade(ItemLike tradeItem, int itemCount, int minEmeralds, int maxEmeralds, int maxUses, int xpValue) {
        this.tradeItem = tradeItem.m_5456_();
        this.itemCount = itemCount;
        this.minEmeralds = minEmeralds;
        this.maxEmeralds = maxEmeralds;
        this.maxUses = maxUses;
        this.xpValue = xpValue;
        // The price multiplier is not a constructor parameter, so every offer from this listing
        // uses 0.05.
        this.priceMultiplier = 0.05f;
    }

    @Override
    public MerchantOffer m_213663_(Entity trader, RandomSource rand) {
        // With minEmeralds 2 and maxEmeralds 5, the bound passed is 5 - 2 + 1 = 4 and 2 is added
        // to the result.
        int emeraldCount = rand.m_188503_(this.maxEmeralds - this.minEmeralds + 1) + this.minEmeralds;

        ItemStack tradeItemStack = new ItemStack(this.tradeItem, this.itemCount);
        ItemStack emeraldStack = new ItemStack(Items.f_42616_, emeraldCount);

        return new MerchantOffer(tradeItemStack, emeraldStack, this.maxUses, this.xpValue, this.priceMultiplier);
    }
}
