/*
 * Holds the single EMI category that every mineral-mix recipe returns, identified as
 * emiexcavator:mineral_mix and shown with the excavator's icon stack.
 */
package es.daldenor.emiexcavator;

import blusunrize.immersiveengineering.common.register.IEMultiblockLogic;

import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiStack;

import net.minecraft.resources.ResourceLocation;

public class MineralMixEmiCategory {
    public static final ResourceLocation ID = new ResourceLocation(EmiExcavator.MODID, "mineral_mix");
    public static final EmiRecipeCategory INSTANCE = new EmiRecipeCategory(ID, EmiStack.of(IEMultiblockLogic.EXCAVATOR.iconStack()));
}
