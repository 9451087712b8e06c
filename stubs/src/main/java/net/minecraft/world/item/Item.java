// Stand-in for a Minecraft item.
package net.minecraft.world.item;

public class Item {
}
