// Stand-in for EMI's recipe category.
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.stack.EmiStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class EmiRecipeCategory {
    public final ResourceLocation id;

    /**
     * This stub drops the icon, which EMI keeps.
     */
    public EmiRecipeCategory(ResourceLocation id, EmiStack icon) {
        this.id = id;
    }

    public Component getName() {
        return Component.m_237115_("emi.category." + id.namespace() + "." + id.path());
    }
}
