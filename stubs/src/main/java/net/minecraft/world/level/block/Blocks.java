// Stand-in for Minecraft's vanilla blocks used here, with their block items.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public final class Blocks {
    public static final Block f_50440_ = register("grass_block");
    public static final Block f_50134_ = register("netherrack");
    public static final Block f_50259_ = register("end_stone");

    private static Block register(String path) {
        ResourceLocation id = new ResourceLocation("minecraft", path);
        ForgeRegistries.ITEMS.register(id, new Item());
        return ForgeRegistries.BLOCKS.register(id, new Block());
    }
}
