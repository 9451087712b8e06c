// Stand-in for EMI's widget.
package dev.emi.emi.api.widget;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;

public abstract class Widget {
    public abstract Bounds getBounds();

    /**
     * Draws nothing here; EMI makes render abstract.
     */
    public void m_88315_(GuiGraphics draw, int mouseX, int mouseY, float delta) { // render
    }

    public List<ClientTooltipComponent> getTooltip(int mouseX, int mouseY) {
        return List.of();
    }

    public boolean mouseClicked(int mouseX, int mouseY, int button) {
        return false;
    }

    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        return false;
    }
}
