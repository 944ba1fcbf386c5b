// Game stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block f_50041_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50336_ = new CarpetBlock(new BlockBehaviour.Properties());
}
