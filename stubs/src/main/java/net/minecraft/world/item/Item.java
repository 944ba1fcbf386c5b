// Game stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item implements ItemLike {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    private final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    @Override
    public Item m_5456_() { return this; }

    public boolean m_41472_() { return properties.food != null; }

    public int m_8105_(ItemStack stack) { return m_41472_() ? 32 : 0; }

    public UseAnim m_6164_(ItemStack stack) { return m_41472_() ? UseAnim.EAT : UseAnim.NONE; }

    /** A player eats a food: one is used up unless in creative mode. */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Unlike the game, a non-player eater gets nothing and loses nothing, and no eat sound or
        // food effect is applied.
        if (m_41472_() && entity instanceof Player player) {
            player.m_36324_().m_38707_(properties.food.nutrition(), properties.food.saturationModifier());
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        return stack;
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public void onArmorTick(ItemStack stack, Level level, Player player) {
    }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }

    public static class Properties {
        private FoodProperties food;

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }

        /**
         * The size is ignored here, while the game keeps it as the stack limit.
         */
        public Properties m_41487_(int maxStackSize) { return this; }
    }
}
