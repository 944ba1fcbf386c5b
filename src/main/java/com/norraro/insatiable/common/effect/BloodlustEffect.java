/*
 * Makes nearby mobs react to a player who has this effect. Each call collects villagers, illagers
 * and iron golems inside the player's bounding box grown by 8 blocks. Villagers, and illagers only
 * at amplifier 1 or more, are sent to a random land spot so they flee the player, and golems are
 * pointed at the player. m_6584_ returns true for every input, and isFoodAllowed is a separate
 * check on three of the mod's foods.
 */
package com.norraro.insatiable.common.effect;

import com.norraro.insatiable.common.item.ModItems;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class BloodlustEffect extends MobEffect {

    public BloodlustEffect(MobEffectCategory mobEffectCategory, int color) {
        super(mobEffectCategory, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Entities that are not players get no behaviour at all from this effect.
        if (entity instanceof Player player) {
            Level world = player.m_20193_();

            // Villagers flee the player
            List<Villager> villagers = world.m_45976_(
                    Villager.class,
                    player.m_20191_().m_82400_(8.0) // Radius of 8 blocks
            );

            for (Villager villager : villagers) {
                // Villagers drop their target and attacker even when no flee spot is found below.
                villager.m_6710_(null); // Remove villager's target
                villager.m_6703_(null); // Remove villager's attacker

                // A null result means no spot was found, and the villager's navigation is left as
                // it was.
                Vec3 vec = LandRandomPos.m_148521_(villager, 15, 7, player.m_20182_()); // 15 horizontal, 7 vertical radius
                if (vec != null) {
                    villager.m_21573_().m_26519_(vec.f_82479_, vec.f_82480_, vec.f_82481_, 0.9);
                }
            }

            // Illagers flee the player only when the effect is level II or higher
            List<AbstractIllager> illagers = world.m_45976_(
                    AbstractIllager.class,
                    player.m_20191_().m_82400_(8.0) // Radius of 8 blocks
            );

            for (AbstractIllager illager : illagers) {
                // Amplifier counts from 0, so level I (amplifier 0) leaves illagers alone. Unlike
                // villagers, an illager's target is cleared only when a flee spot exists.
                if (amplifier >= 1) {
                    Vec3 vec = LandRandomPos.m_148521_(illager, 25, 10, player.m_20182_()); // 25 horizontal, 10 vertical radius
                    if (vec != null) {
                        illager.m_6710_(null); // Remove hostile's target
                        illager.m_21573_().m_26519_(vec.f_82479_, vec.f_82480_, vec.f_82481_, 1.2);
                    }
                }
            }

            // Iron Golems target the player
            List<IronGolem> ironGolems = world.m_45976_(
                    IronGolem.class,
                    player.m_20191_().m_82400_(8.0) // Radius of 8 blocks
            );

            for (IronGolem ironGolem : ironGolems) {
                // The comparison is by identity, so only golems whose m_21188_ is another entity
                // or null are set to target the player.
                if (ironGolem.m_21188_() != player) {
                    ironGolem.m_6710_(player);
                }
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    /**
     * Compares the stack's item by identity against three registered items. Any other item,
     * including the item of an empty stack, gives false.
     */
    public static boolean isFoodAllowed(ItemStack stack) {
        return stack.m_41720_() == ModItems.HUMAN_FLESH.get()
            || stack.m_41720_() == ModItems.SUSPICIOUS_PIE.get()
            || stack.m_41720_() == ModItems.MEAT_PIE.get();
    }

}
