// Game stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    private final Player player;
    private final ItemStack stack;
    private InteractionResult cancellationResult = InteractionResult.PASS;

    protected PlayerInteractEvent(Player player, ItemStack stack) {
        this.player = player;
        this.stack = stack;
    }

    public Player getEntity() { return player; }

    public ItemStack getItemStack() { return stack; }

    public InteractionResult getCancellationResult() { return cancellationResult; }

    public void setCancellationResult(InteractionResult result) { this.cancellationResult = result; }

    public static class RightClickItem extends PlayerInteractEvent {
        /**
         * This event is built from a stack here, while Forge's RightClickItem takes a hand and
         * reads the stack from it.
         */
        public RightClickItem(Player player, ItemStack stack) { super(player, stack); }
    }
}
