package com.norraro.insatiable.common.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowlFoodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * A bowl food with an 80-tick use time and the standard eating animation. Non-creative players get
 * an empty bowl back.
 */
public class MeatyBuffet extends BowlFoodItem {

    private static final int EATING_DURATION = 80; // Duration in ticks (4 seconds)

    public MeatyBuffet(Item.Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return EATING_DURATION;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.EAT; // Standard eating animation
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level world, LivingEntity entity) {
        // Perform the standard eating behavior
        ItemStack resultStack = super.m_5922_(stack, world, entity);

        // If the entity is a player and not in creative mode, return an empty bowl
        if (entity instanceof Player player && !player.m_150110_().f_35937_) {
            // Always a new single bowl, whatever stack super returned.
            return new ItemStack(Items.f_42399_); // Returns an empty bowl
        }

        // Otherwise keep the result of the standard eating behavior
        return resultStack;
    }
}
