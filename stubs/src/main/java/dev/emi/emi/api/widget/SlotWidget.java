// Stand-in for EMI's slot: a stack and its tooltip lines.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.stack.EmiIngredient;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;

public class SlotWidget extends Widget {
    public final EmiIngredient stack;
    private final Bounds bounds;
    private final List<ClientTooltipComponent> tooltip = new ArrayList<>();

    public SlotWidget(EmiIngredient stack, int x, int y) {
        this.stack = stack;
        this.bounds = new Bounds(x, y, 18, 18);
    }

    public SlotWidget recipeContext(EmiRecipe recipe) {
        return this;
    }

    public SlotWidget appendTooltip(Function<EmiIngredient, ClientTooltipComponent> line) {
        tooltip.add(line.apply(stack));
        return this;
    }

    @Override
    public Bounds getBounds() {
        return bounds;
    }

    @Override
    public List<ClientTooltipComponent> getTooltip(int mouseX, int mouseY) {
        // Only appended lines, unlike EMI, whose slot tooltip also shows the stack's own lines.
        return tooltip;
    }
}
