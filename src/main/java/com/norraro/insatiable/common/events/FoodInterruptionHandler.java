/*
 * Stops a player who has bloodlust from using foods that are not allowed. On each item right-click
 * it checks for the effect first. It then refuses milk unless the config lets milk remove
 * bloodlust, or refuses any item whose m_41614_ is true and whose registry name is not in the
 * configured allowed list. A refused use is cancelled with FAIL, and the player gets a red chat
 * message at most once per 5 seconds, tracked by UUID in a shared concurrent map.
 */
package com.norraro.insatiable.common.events;

import com.norraro.insatiable.common.effect.ModEffects;
import com.norraro.insatiable.config.ModConfig;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber
public class FoodInterruptionHandler {

    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Holds the wall-clock time in milliseconds of each player's last refusal message. An entry is
     * written only when a message is actually sent.
     */
    private static final Map<UUID, Long> lastMessageTimestamp = new ConcurrentHashMap<>();
    private static final long MESSAGE_COOLDOWN = 5000; // 5 seconds

    @SubscribeEvent
    public static void onFoodConsumed(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        ItemStack item = event.getItemStack();

        if (player.m_21023_(ModEffects.BLOOD_LUST.get())) {
            // The registry key string has the form namespace:path, for example minecraft:bread,
            // and the allowed list must use the same form to match.
            String itemName = ForgeRegistries.ITEMS.getKey(item.m_41720_()).toString();
            long currentTime = System.currentTimeMillis();

            // Handle milk consumption explicitly
            if (item.m_41720_() == Items.f_42455_ && !ModConfig.allowMilkToRemoveBloodlust) {
                event.setCancellationResult(InteractionResult.FAIL);
                event.setCanceled(true);

                player.m_36335_().m_41524_(item.m_41720_(), 100);

                if (canSendMessage(player.m_20148_(), currentTime)) {
                    player.m_213846_(Component.m_237113_("Milk won't stop this craving...").m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED)));
                    lastMessageTimestamp.put(player.m_20148_(), currentTime);
                }
                // Returning here keeps milk from reaching the general food check below.
                return;
            }

            // Block edible items that are not in the allowed list
            List<? extends String> allowedFoods = ModConfig.bloodlustedAllowedFoods;
            LOGGER.info("Item: " + itemName + ", Allowed: " + allowedFoods.contains(itemName));

            // Milk is excluded here so that, when the config lets milk remove bloodlust, it passes
            // even if it is not in the allowed list.
            if (!allowedFoods.contains(itemName) && item.m_41614_() && item.m_41720_() != Items.f_42455_) {
                event.setCancellationResult(InteractionResult.FAIL);
                event.setCanceled(true);

                player.m_36335_().m_41524_(item.m_41720_(), 100);

                if (canSendMessage(player.m_20148_(), currentTime)) {
                    player.m_213846_(Component.m_237113_("You cannot eat this food right now. You crave something else...").m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED)));
                    lastMessageTimestamp.put(player.m_20148_(), currentTime);
                }
            }
        }
    }

    private static boolean canSendMessage(UUID playerUuid, long currentTime) {
        // A player with no entry counts as last messaged at 0, so their first refusal always sends
        // a message. After a message at 10000 ms, the next one can be sent at 15000 ms or later.
        return lastMessageTimestamp.getOrDefault(playerUuid, 0L) + MESSAGE_COOLDOWN <= currentTime;
    }
}
