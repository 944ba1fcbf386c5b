/*
 * In the m_5922_ override, applies MobEffects.f_19618_ with duration 1 and amplifier 9 when the
 * level time falls in the 12000–23000 window or m_46470_ is true, and adds one gray tooltip line.
 */
package com.norraro.insatiable.common.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class SpiderCookie extends Item {

    public SpiderCookie(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level world, LivingEntity entity) {
        // Reduces the m_46468_ value to a 24000-long cycle, so 36500 becomes 12500, which lies
        // inside the window.
        long timeOfDay = world.m_46468_() % 24000L;
        if (timeOfDay >= 12000L && timeOfDay <= 23000L) {
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 1, 9));
        }
        else if (world.m_46470_()) {
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 1, 9));
        }

        return super.m_5922_(stack, world, entity);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        tooltipComponents.add(Component.m_237115_("tooltip.insatiable.spider_cookie.tooltip").m_130940_(ChatFormatting.GRAY));
    }
}
