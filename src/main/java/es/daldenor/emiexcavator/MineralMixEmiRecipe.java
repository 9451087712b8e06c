/*
 * Turns one mineral mix into an EMI recipe with no inputs. Its outputs are the mix's output
 * stacks. addWidgets lays out a header (name, weight, fail chance), then dimensions on the left
 * and spoils on the right, then a full-width output grid below the taller column. calculateHeight
 * sizes the display separately with the same slot and column constants, so layout changes must be
 * made in both.
 */
package es.daldenor.emiexcavator;

import blusunrize.immersiveengineering.api.crafting.StackWithChance;
import blusunrize.immersiveengineering.api.excavator.MineralMix;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import es.daldenor.emiexcavator.widget.DimensionSlotWidget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class MineralMixEmiRecipe implements EmiRecipe {
    private static final int WIDTH = 176;
    private static final int MARGIN = 5;
    private static final int SLOT_SIZE = 18;
    private static final int COLUMN_GAP = 8;
    private static final int TITLE_HEIGHT = 14;
    private static final int SECTION_SPACING = 12;
    private static final int LEFT_COLUMN_WIDTH = 79;
    /**
     * Works out to 5 + 79 + 8 = 92, so the spoils column starts 8 pixels past the left column.
     */
    private static final int RIGHT_COLUMN_X = MARGIN + LEFT_COLUMN_WIDTH + COLUMN_GAP;

    private final ResourceLocation id;
    private final MineralMix mineralMix;

    public MineralMixEmiRecipe(MineralMix mineralMix) {
        this.mineralMix = mineralMix;
        this.id = mineralMix.m_6423_();
    }

    @Override
    public EmiRecipeCategory getCategory() {
        return MineralMixEmiCategory.INSTANCE;
    }

    @Override
    public ResourceLocation getId() {
        return this.id;
    }

    @Override
    public List<EmiIngredient> getInputs() {
        return Collections.emptyList();
    }

    @Override
    public List<EmiStack> getOutputs() {
        List<EmiStack> outputs = new ArrayList<>();
        for (StackWithChance output : this.mineralMix.outputs) {
            // Chances are dropped here and appear only as slot tooltips in drawStackGrid.
            outputs.add(EmiStack.of(output.stack().get()));
        }
        return outputs;
    }

    @Override
    public int getDisplayWidth() {
        return WIDTH;
    }

    @Override
    public int getDisplayHeight() {
        return calculateHeight();
    }

    @Override
    public void addWidgets(WidgetHolder widgets) {
        int y = MARGIN;

        widgets.addText(Component.m_237115_(mineralMix.getTranslationKey()), MARGIN, y, 0xFFFFFF, false);
        y += 13;

        widgets.addText(Component.m_237110_("emi.emiexcavator.weight", mineralMix.weight), MARGIN, y, 0xAAAAAA, false);
        y += 12;
        // failChance is a fraction scaled to a percent with one decimal, so 0.05 shows as 5.0.
        // Locale.ROOT keeps the decimal point independent of the player's locale.
        widgets.addText(Component.m_237110_(
                "emi.emiexcavator.fail_chance",
                String.format(Locale.ROOT, "%.1f", mineralMix.failChance * 100)
        ), MARGIN, y, 0xAAAAAA, false);
        y += 12;

        int leftBottom = drawDimensions(widgets, MARGIN, y);
        int rightBottom = drawSpoils(widgets, RIGHT_COLUMN_X, y);

        // The outputs title goes below whichever column ends lower, plus a fixed gap.
        y = Math.max(leftBottom, rightBottom) + SECTION_SPACING;
        widgets.addText(Component.m_237115_("emi.emiexcavator.outputs"), MARGIN, y, 0xFFFFFF, false);

        y += TITLE_HEIGHT;
        drawStackGrid(widgets, mineralMix.outputs, MARGIN, y);
    }

    private int drawDimensions(WidgetHolder widgets, int x, int y) {
        widgets.addText(Component.m_237115_("emi.emiexcavator.dimensions"), x, y, 0xFFFFFF, false);
        y += TITLE_HEIGHT;

        int startY = y;
        int currentX = x;
        for (ResourceKey<Level> dimension : mineralMix.dimensions) {
            widgets.add(new DimensionSlotWidget(dimension, currentX, y));
            currentX += SLOT_SIZE;
            // The row wraps when the next slot would pass x + 79. Starting at x = 5, slots sit at
            // 5, 23, 41 and 59; after the fourth, 77 + 18 = 95 > 84, so four dimensions fit per
            // row.
            if (currentX + SLOT_SIZE > x + LEFT_COLUMN_WIDTH) {
                currentX = x;
                y += SLOT_SIZE;
            }
        }

        // Returns the bottom edge below the current row. An empty dimension list still reserves
        // one slot row.
        return Math.max(startY + SLOT_SIZE, y + SLOT_SIZE);
    }

    private int drawSpoils(WidgetHolder widgets, int x, int y) {
        // With no spoils, neither title nor slots are drawn and y comes back unchanged, so the
        // left column alone sets where the outputs start.
        if (mineralMix.spoils.length == 0) {
            return y;
        }
        widgets.addText(Component.m_237115_("emi.emiexcavator.spoils"), x, y, 0xFFFFFF, false);
        y += TITLE_HEIGHT;

        return drawStackGrid(widgets, mineralMix.spoils, x, y, LEFT_COLUMN_WIDTH);
    }

    private int drawStackGrid(WidgetHolder widgets, StackWithChance[] stacks, int startX, int startY) {
        // The full-width grid uses 176 − 10 = 166 pixels, which fits nine slots per row.
        return drawStackGrid(widgets, stacks, startX, startY, WIDTH - MARGIN * 2);
    }

    private int drawStackGrid(WidgetHolder widgets, StackWithChance[] stacks, int startX, int startY, int width) {
        int x = startX;
        int y = startY;
        for (StackWithChance stack : stacks) {
            // Each slot's tooltip shows the chance as a percent with two decimals, so 0.125 reads
            // 12.50.
            widgets.addSlot(EmiStack.of(stack.stack().get()), x, y)
                    .recipeContext(this)
                    .appendTooltip(ignored -> ClientTooltipComponent.m_169948_(
                            Component.m_237110_("emi.emiexcavator.chance", String.format(Locale.ROOT, "%.2f", stack.chance() * 100)).m_7532_()
                    ));

            x += SLOT_SIZE;
            if (x + SLOT_SIZE > startX + width) {
                x = startX;
                y += SLOT_SIZE;
            }
        }

        return y + SLOT_SIZE;
    }

    // Estimates the display height from the header, both columns and the output grid
    private int calculateHeight() {
        // Example total: two dimensions, no spoils and three outputs give 54 + 32 + 12 + 32 + 5 =
        // 135.
        int header = 54;
        int left = TITLE_HEIGHT + rows(mineralMix.dimensions.size(), LEFT_COLUMN_WIDTH) * SLOT_SIZE;
        int right = mineralMix.spoils.length == 0
                ? 0
                : TITLE_HEIGHT + rows(mineralMix.spoils.length, LEFT_COLUMN_WIDTH) * SLOT_SIZE;
        int outputs = TITLE_HEIGHT + rows(mineralMix.outputs.length, WIDTH - MARGIN * 2) * SLOT_SIZE;

        return header + Math.max(left, right) + SECTION_SPACING + outputs + MARGIN;
    }

    private static int rows(int elements, int width) {
        // Ceiling division of elements by slots per row. With width 79 there are 4 columns, so 5
        // elements need 2 rows. The two floors of one avoid dividing by zero and keep a row even
        // for zero elements.
        int columns = Math.max(1, width / SLOT_SIZE);
        return Math.max(1, (elements + columns - 1) / columns);
    }
}
