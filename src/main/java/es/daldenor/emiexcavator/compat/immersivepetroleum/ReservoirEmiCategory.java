/*
 * Defines the single EMI category for reservoir recipes, identified as emiexcavator:reservoir and
 * shown with the pumpjack icon. Its display name comes from a translation key.
 */
package es.daldenor.emiexcavator.compat.immersivepetroleum;

import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiStack;

import es.daldenor.emiexcavator.EmiExcavator;

import flaxbeard.immersivepetroleum.common.IPContent;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ReservoirEmiCategory extends EmiRecipeCategory {
    public static final ResourceLocation ID = new ResourceLocation(EmiExcavator.MODID, "reservoir");
    public static final ReservoirEmiCategory INSTANCE = new ReservoirEmiCategory();

    /**
     * Being private, the constructor leaves INSTANCE as the only object, and both the reservoir
     * recipes and the registry use it.
     */
    private ReservoirEmiCategory() {
        super(ID, EmiStack.of(IPContent.Multiblock.PUMPJACK.iconStack()));
    }

    @Override
    public Component getName() {
        return Component.m_237115_("emi.category.emiexcavator.reservoir");
    }
}
