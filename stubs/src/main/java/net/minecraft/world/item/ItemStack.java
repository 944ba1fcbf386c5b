// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        // A null item throws here, while the game's ItemStack accepts a null item and treats the
        // stack as empty.
        this.item = item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() { return item; }

    public void m_41774_(int amount) { count -= amount; }

    public boolean m_41614_() { return item.m_41472_(); }

    @Override
    public String toString() { return count + " " + ForgeRegistries.ITEMS.getKey(item); }
}
