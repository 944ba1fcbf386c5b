// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Only three of the game's items exist here.
     */
    public static final Item f_42399_ = vanilla("bowl", new Item(new Item.Properties()));
    public static final Item f_42616_ = vanilla("emerald", new Item(new Item.Properties()));
    public static final Item f_42455_ = vanilla("milk_bucket", new Item(new Item.Properties()));

    private static Item vanilla(String name, Item item) {
        return ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
    }
}
