// Stand-in for EMI's stack: an item, or an amount of fluid.
package dev.emi.emi.api.stack;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;

public record EmiStack(ItemStack getItemStack, Fluid fluid, long amount) implements EmiIngredient {
    public static EmiStack of(ItemStack stack) {
        // The amount is fixed at 1 in this stub, while EMI takes the stack's count.
        return new EmiStack(stack, null, 1);
    }

    public static EmiStack of(Item item) {
        return of(new ItemStack(item));
    }

    public static EmiStack of(Fluid fluid, long amount) {
        return new EmiStack(null, fluid, amount);
    }
}
