/*
 * Supplies the icon and display name for a dimension. A static table, filled once at class load,
 * links three built-in dimension ids to block registry ids. getIcon resolves those ids through the
 * item registry, and getName translates the same three dimensions and shows the raw id for any
 * other.
 */
package es.daldenor.emiexcavator.util;

import dev.emi.emi.api.stack.EmiStack;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public final class DimensionIcons {

    /**
     * Keyed by dimension id and valued by block registry id. It is written only during class
     * initialization.
     */
    private static final Map<ResourceLocation, ResourceLocation> ICONS = new HashMap<>();

    static {
        register(Level.f_46428_.m_135782_(), Blocks.f_50440_);
        register(Level.f_46429_.m_135782_(), Blocks.f_50134_);
        register(Level.f_46430_.m_135782_(), Blocks.f_50259_);
    }

    private DimensionIcons() {}

    private static void register(ResourceLocation dimension, Block icon) {
        // Stores the block's registry id. getIcon later looks this id up among items, so an icon
        // appears only if an item is registered under the same id.
        ICONS.put(dimension, ForgeRegistries.BLOCKS.getKey(icon));
    }

    public static EmiStack getIcon(ResourceKey<Level> dimension) {
        ResourceLocation itemId = ICONS.get(dimension.m_135782_());
        // This covers dimensions outside the three registered ones.
        if (itemId == null) {
            return EmiStack.of(Items.f_42127_);
        }
        Item item = ForgeRegistries.ITEMS.getValue(itemId);
        // A null lookup or a result equal to Items.f_41852_ falls back to the same stack used for
        // unknown dimensions.
        if (item == null || item == Items.f_41852_) {
            return EmiStack.of(Items.f_42127_);
        }
        return EmiStack.of(item);
    }

    public static Component getName(ResourceKey<Level> dimension) {
        ResourceLocation id = dimension.m_135782_();
        if (id.equals(Level.f_46428_.m_135782_())) {
            return Component.m_237115_("dimension.minecraft.overworld");
        }
        if (id.equals(Level.f_46429_.m_135782_())) {
            return Component.m_237115_("dimension.minecraft.the_nether");
        }
        if (id.equals(Level.f_46430_.m_135782_())) {
            return Component.m_237115_("dimension.minecraft.the_end");
        }
        // Other dimensions show their literal id, untranslated, for example "modid:mining".
        return Component.m_237113_(id.toString());
    }
}
