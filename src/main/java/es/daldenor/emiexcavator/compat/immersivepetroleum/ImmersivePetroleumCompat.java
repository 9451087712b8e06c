/*
 * Registers Immersive Petroleum reservoir content with EMI. It adds the reservoir category, one
 * recipe for each value in ReservoirType.map, and the pumpjack's icon stack as the workstation.
 * The main plugin calls it only when immersivepetroleum is loaded.
 */
package es.daldenor.emiexcavator.compat.immersivepetroleum;

import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.stack.EmiStack;

import flaxbeard.immersivepetroleum.api.reservoir.ReservoirType;
import flaxbeard.immersivepetroleum.common.IPContent;

public final class ImmersivePetroleumCompat {
    private ImmersivePetroleumCompat() {
    }

    public static void register(EmiRegistry registry) {
        registry.addCategory(ReservoirEmiCategory.INSTANCE);
        for (ReservoirType reservoir : ReservoirType.map.values()) {
            registry.addRecipe(new ReservoirEmiRecipe(reservoir));
        }
        registry.addWorkstation(
                ReservoirEmiCategory.INSTANCE,
                EmiStack.of(IPContent.Multiblock.PUMPJACK.iconStack())
        );
    }
}
