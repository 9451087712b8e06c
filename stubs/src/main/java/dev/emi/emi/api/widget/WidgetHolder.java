// Stand-in for EMI's widget list of a page, in order.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.stack.EmiIngredient;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class WidgetHolder {
    public final List<Widget> widgets = new ArrayList<>();

    /**
     * Color and shadow are dropped here; EMI's text keeps them.
     */
    public TextWidget addText(Component text, int x, int y, int color, boolean shadow) {
        return add(new TextWidget(text, x, y));
    }

    public SlotWidget addSlot(EmiIngredient stack, int x, int y) {
        return add(new SlotWidget(stack, x, y));
    }

    public <T extends Widget> T add(T widget) {
        widgets.add(widget);
        return widget;
    }
}
