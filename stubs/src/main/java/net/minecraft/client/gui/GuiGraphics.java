// Stand-in for Minecraft's GuiGraphics: keeps what was drawn where.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<List<Object>> drawn = new ArrayList<>();

    /**
     * This records the call only, and nothing is drawn.
     */
    public void m_280203_(ItemStack stack, int x, int y) { // renderItem
        drawn.add(List.of(stack, x, y));
    }
}
