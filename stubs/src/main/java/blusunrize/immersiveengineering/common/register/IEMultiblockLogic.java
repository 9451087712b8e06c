// Stand-in for Immersive Engineering's multiblocks.
package blusunrize.immersiveengineering.common.register;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public final class IEMultiblockLogic {
    public static final MultiblockRegistration EXCAVATOR = new MultiblockRegistration("immersiveengineering", "excavator");

    public record MultiblockRegistration(ItemStack iconStack) {
        public MultiblockRegistration(String namespace, String path) {
            this(new ItemStack(ForgeRegistries.ITEMS.register(new ResourceLocation(namespace, path), new Item())));
        }
    }
}
