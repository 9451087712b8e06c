/*
 * Shows one Immersive Petroleum reservoir type as an EMI recipe with no inputs and a single 1000
 * mB fluid output. The display size is fixed. addWidgets writes the name, min and max sizes and
 * weight down the left side with a fluid slot on the right, then a row of dimension slots. The
 * heading over those slots says whether the listed dimensions are banned or allowed.
 */
package es.daldenor.emiexcavator.compat.immersivepetroleum;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import es.daldenor.emiexcavator.widget.DimensionSlotWidget;

import flaxbeard.immersivepetroleum.api.reservoir.ReservoirType;
import flaxbeard.immersivepetroleum.common.reservoir.util.BWListDimension;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ReservoirEmiRecipe implements EmiRecipe {
    private static final int MARGIN = 5;
    private static final int SLOT_SIZE = 18;
    private static final int TITLE_HEIGHT = 14;
    private static final int LINE_HEIGHT = 12;
    private static final int SECTION_SPACING = 12;
    private static final int FLUID_SLOT_X = 140;
    private static final int FLUID_SLOT_Y = 20;

    private final ReservoirType reservoir;

    public ReservoirEmiRecipe(ReservoirType reservoir) {
        this.reservoir = reservoir;
    }

    @Override
    public EmiRecipeCategory getCategory() {
        return ReservoirEmiCategory.INSTANCE;
    }

    @Override
    public ResourceLocation getId() {
        return this.reservoir.m_6423_();
    }

    @Override
    public int getDisplayWidth() {
        return 176;
    }

    @Override
    public int getDisplayHeight() {
        // Fixed height. Traced through addWidgets, the text ends at y = 58, and the dimension
        // title moves the slots to y = 72, so they end at 90.
        return 118;
    }

    @Override
    public List<EmiIngredient> getInputs() {
        return Collections.emptyList();
    }

    @Override
    public List<EmiStack> getOutputs() {
        List<EmiStack> outputs = new ArrayList<>();
        // The same 1000 mB amount is used for the fluid slot in addWidgets, so the shown slot
        // matches the declared output.
        outputs.add(EmiStack.of(this.reservoir.getFluid(), 1000L));
        return outputs;
    }

    @Override
    public void addWidgets(WidgetHolder widgets) {
        int y = MARGIN;

        widgets.addText(Component.m_237113_(this.reservoir.name), MARGIN, y, 0xFFFFFF, false);
        widgets.addSlot(EmiStack.of(this.reservoir.getFluid(), 1000L), FLUID_SLOT_X, FLUID_SLOT_Y)
                .recipeContext(this);

        // The extra 3 pixels give the name line more room than the detail lines below it.
        y += TITLE_HEIGHT + 3;
        // Min and max are built from literal text rather than translation keys, unlike the weight
        // line.
        widgets.addText(Component.m_237113_("Min: " + this.reservoir.minSize + " mB"), MARGIN, y, 0xAAAAAA, false);
        y += LINE_HEIGHT;
        widgets.addText(Component.m_237113_("Max: " + this.reservoir.maxSize + " mB"), MARGIN, y, 0xAAAAAA, false);
        y += LINE_HEIGHT;
        widgets.addText(Component.m_237110_("emi.emiexcavator.weight", this.reservoir.weight), MARGIN, y, 0xAAAAAA, false);
        y += LINE_HEIGHT;

        drawDimensions(widgets, MARGIN, y);
    }

    private void drawDimensions(WidgetHolder widgets, int x, int y) {
        BWListDimension dimensions = this.reservoir.getDimensions();
        Component title = dimensions.isBlacklist()
                ? Component.m_237115_("emi.emiexcavator.dimensions_banned")
                : Component.m_237115_("emi.emiexcavator.dimensions_allowed");
        widgets.addText(title, x, y, 0xFFFFFF, false);

        y += TITLE_HEIGHT;
        int slotY = y;
        // The lambda cannot reassign a local variable, so the running x lives in an AtomicInteger.
        AtomicInteger nextX = new AtomicInteger(x);
        dimensions.forEach(validator -> {
            widgets.add(new DimensionSlotWidget(
                    ResourceKey.m_135785_(Registries.f_256858_, validator.location()),
                    nextX.get(),
                    slotY
            ));
            // Slots go on a single row 20 pixels apart (18 for the slot plus a 2-pixel gap) with
            // no wrapping, at 5, 25, 45 and onward.
            nextX.addAndGet(20);
        });
    }
}
