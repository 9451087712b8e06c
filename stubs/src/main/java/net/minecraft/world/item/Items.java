// Stand-in for Minecraft's vanilla items used here.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only two items exist here, unlike Minecraft.
 */
public final class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_42127_ = register("barrier");

    private static Item register(String path) {
        return ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", path), new Item());
    }
}
