// Stand-in for a Minecraft block.
package net.minecraft.world.level.block;

public class Block {
}
