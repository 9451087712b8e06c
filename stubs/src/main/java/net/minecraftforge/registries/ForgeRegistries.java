// Stand-in for Forge's registries: ids and values both ways.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class ForgeRegistries {
    public static final Registry<Block> BLOCKS = new Registry<>();
    public static final Registry<Item> ITEMS = new Registry<>();

    public static final class Registry<T> {
        private final Map<ResourceLocation, T> values = new HashMap<>();
        private final Map<T, ResourceLocation> keys = new HashMap<>();

        public T register(ResourceLocation id, T value) {
            values.put(id, value);
            keys.put(value, id);
            return value;
        }

        public ResourceLocation getKey(T value) {
            // Unknown values give null here; Forge's item registry falls back to its default key,
            // air.
            return keys.get(value);
        }

        public T getValue(ResourceLocation id) {
            return values.get(id);
        }
    }
}
