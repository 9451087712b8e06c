/*
 * Turns a chat Component into one client tooltip line by passing on its formatted character
 * sequence.
 */
package es.daldenor.emiexcavator.widget;

import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.network.chat.Component;

public final class TooltipComponents {

    private TooltipComponents() {}

    public static ClientTooltipComponent text(Component component) {
        return ClientTooltipComponent.m_169948_(component.m_7532_());
    }
}
