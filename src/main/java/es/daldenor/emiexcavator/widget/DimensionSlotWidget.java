/*
 * Draws one dimension's icon as a display-only 18-pixel slot that shows the dimension name on
 * hover. The icon and name are resolved once in the constructor through DimensionIcons, so
 * rendering and tooltips reuse the stored values.
 */
package es.daldenor.emiexcavator.widget;

import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.Bounds;
import dev.emi.emi.api.widget.Widget;

import es.daldenor.emiexcavator.util.DimensionIcons;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class DimensionSlotWidget extends Widget {

    private final EmiStack icon;
    private final Component tooltip;
    private final int x;
    private final int y;

    public DimensionSlotWidget(ResourceKey<Level> dimension, int x, int y) {
        this.icon = DimensionIcons.getIcon(dimension);
        this.tooltip = DimensionIcons.getName(dimension);
        this.x = x;
        this.y = y;
    }

    @Override
    public Bounds getBounds() {
        // This is a fixed 18 by 18 area at the constructor's position, and it is both the hover
        // and the hit region.
        return new Bounds(x, y, 18, 18);
    }

    @Override
    public void m_88315_(GuiGraphics draw, int mouseX, int mouseY, float delta) {
        // The one-pixel offset centers the 16-pixel item inside the 18-pixel bounds.
        draw.m_280203_(icon.getItemStack(), x + 1, y + 1);
    }

    @Override
    public List<ClientTooltipComponent> getTooltip(int mouseX, int mouseY) {
        // Gives a single tooltip line, whatever the cursor position.
        return List.of(TooltipComponents.text(tooltip));
    }

    @Override
    public boolean mouseClicked(int mouseX, int mouseY, int button) {
        // Returning false leaves the click unconsumed so it can reach other handlers. Key presses
        // are treated the same way below.
        return false;
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        return false;
    }

}
