// Game stand-in.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Player extends LivingEntity {
    private final FoodData foodData = new FoodData();
    private final Cooldowns cooldowns = new Cooldowns();
    private final Abilities abilities = new Abilities();
    private final Map<EquipmentSlot, ItemStack> armor = new EnumMap<>(EquipmentSlot.class);
    public final List<Component> messages = new ArrayList<>();

    public Player(Level level) { super(level); }

    public FoodData m_36324_() { return foodData; }

    public Cooldowns m_36335_() { return cooldowns; }

    public Abilities m_150110_() { return abilities; }

    public void m_213846_(Component message) { messages.add(message); }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) { armor.put(slot, stack); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        armor.values().forEach(stack -> stack.m_41720_().onArmorTick(stack, m_20193_(), this));
    }

    /** A right-click; returns the stack that takes this one's place. */
    public ItemStack use(ItemStack stack) {
        // The event is posted before the cooldown check, whereas the game skips cooled-down items
        // without firing it; a positive use duration then finishes use at once, where the game
        // waits that many ticks.
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(this, stack))
                || cooldowns.m_41519_(stack.m_41720_()) || stack.m_41720_().m_8105_(stack) <= 0) {
            return stack;
        }
        return stack.m_41720_().m_5922_(stack, m_20193_(), this);
    }

    /** Cooldowns do not run down here. */
    public static class Cooldowns {
        private final Map<Item, Integer> ticks = new HashMap<>();

        public boolean m_41519_(Item item) { return ticks.containsKey(item); }

        public void m_41524_(Item item, int ticks) { this.ticks.put(item, ticks); }
    }

    public static class Abilities {
        public boolean f_35937_;
    }
}
