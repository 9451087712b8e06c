// Stand-in for Immersive Engineering's chance output.
package blusunrize.immersiveengineering.api.crafting;

import java.util.function.Supplier;

import net.minecraft.world.item.ItemStack;

public record StackWithChance(Supplier<ItemStack> stack, float chance) {
}
