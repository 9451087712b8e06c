// Stand-in for EMI's text widget: one 9 pixel line.
package dev.emi.emi.api.widget;

import net.minecraft.network.chat.Component;

public class TextWidget extends Widget {
    public final Component text;
    private final Bounds bounds;

    public TextWidget(Component text, int x, int y) {
        this.text = text;
        // Zero width; EMI measures text width.
        this.bounds = new Bounds(x, y, 0, 9);
    }

    @Override
    public Bounds getBounds() {
        return bounds;
    }
}
