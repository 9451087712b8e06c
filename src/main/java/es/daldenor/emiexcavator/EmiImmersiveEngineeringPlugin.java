/*
 * Registers EMI content for Immersive Engineering. It adds a mineral-mix category, one recipe for
 * each mineral mix read from the current client level, and the excavator as the category's
 * workstation. When the immersivepetroleum mod is loaded, reservoir registration is then handed to
 * the compat class.
 */
package es.daldenor.emiexcavator;

import blusunrize.immersiveengineering.api.excavator.MineralMix;
import blusunrize.immersiveengineering.common.register.IEMultiblockLogic;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.stack.EmiStack;

import es.daldenor.emiexcavator.compat.immersivepetroleum.ImmersivePetroleumCompat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraftforge.fml.ModList;

@EmiEntrypoint
public class EmiImmersiveEngineeringPlugin implements EmiPlugin {
    @Override
    public void register(EmiRegistry registry) {
        EmiExcavator.LOGGER.info("Registering Immersive Engineering EMI plugin");
        registerExcavator(registry);
        if (ModList.get().isLoaded("immersivepetroleum")) {
            EmiExcavator.LOGGER.info("Immersive Petroleum detected, enabling compatibility");
            ImmersivePetroleumCompat.register(registry);
        }
    }

    private void registerExcavator(EmiRegistry registry) {
        registry.addCategory(MineralMixEmiCategory.INSTANCE);
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        // Mineral mixes are looked up through a level. With no client level, the category is still
        // added but gets no recipes and no workstation.
        if (level == null) return;

        for (MineralMix mix : MineralMix.RECIPES.getRecipes(level)) {
            registry.addRecipe(new MineralMixEmiRecipe(mix));
        }

        registry.addWorkstation(MineralMixEmiCategory.INSTANCE, EmiStack.of(IEMultiblockLogic.EXCAVATOR.iconStack()));
    }
}
