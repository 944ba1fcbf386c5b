/*
 * A food item that can give the eater bloodlust. On the server side it makes two separate random
 * rolls before the normal eating logic runs. It also sets a 32-tick use time and shows a grey
 * translated tooltip.
 */
package com.norraro.insatiable.common.item;

import com.norraro.insatiable.common.effect.ModEffects;

import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class HumanFlesh extends Item {

    public HumanFlesh(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level world, LivingEntity entity) {
        if (!world.f_46443_) {
            // With a 50% chance, and only if the eater already has bloodlust, this applies
            // bloodlust at amplifier 1 for 7200 ticks. A first serving therefore can never reach
            // this stronger level.
            if (new Random().nextFloat() < 0.5f && entity.m_21023_(ModEffects.BLOOD_LUST.get())) {
                entity.m_7292_(new MobEffectInstance(ModEffects.BLOOD_LUST.get(), 7200, 1));
            }
            // This roll at 80% is made separately from the first, so one serving can apply neither
            // roll, either one, or both in order.
            if (new Random().nextFloat() < 0.8f) {
                entity.m_7292_(new MobEffectInstance(ModEffects.BLOOD_LUST.get(), 3600, 0));
            }
        }
        return super.m_5922_(stack, world, entity);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }
    public static final FoodProperties HUMAN_FLESH = (new FoodProperties.Builder())
            .m_38760_(4)
            .m_38758_(0.6F)
            .m_38757_()
            .m_38767_();

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        tooltipComponents.add(Component.m_237115_("tooltip.insatiable.human_flesh.tooltip").m_130940_(ChatFormatting.GRAY));
    }
}
