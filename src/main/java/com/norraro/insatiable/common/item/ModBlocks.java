/*
 * Declares the mod's two blocks in a deferred block register under the insatiable namespace. Each
 * block goes through registerBlock, which also queues a plain block item of the same name in
 * ModItems.ITEMS. A block and its item are therefore created together once both registers are
 * attached to the mod bus.
 */
package com.norraro.insatiable.common.item;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "insatiable");

    public static final RegistryObject<Block> ANIMAL_PELT_BLOCK = registerBlock("animal_pelt_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_)));

    public static final RegistryObject<Block> ANIMAL_PELT_CARPET = registerBlock("animal_pelt_carpet",
            () -> new CarpetBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50336_)));

    /**
     * The item supplier calls registered.get() only when the item register fires, after blocks
     * exist. Calling get() here, before registration, would throw.
     */
    private static RegistryObject<Block> registerBlock(String name, Supplier<Block> block) {
        RegistryObject<Block> registered = BLOCKS.register(name, block);
        ModItems.ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        return registered;
    }

    /**
     * Must run during mod construction so the register can add its entries when the block registry
     * event fires.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
