// Stand-in for Immersive Engineering's mineral mix recipe.
package blusunrize.immersiveengineering.api.excavator;

import blusunrize.immersiveengineering.api.crafting.StackWithChance;

import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class MineralMix {
    public static final RecipeList RECIPES = new RecipeList();

    private final ResourceLocation id;
    public final StackWithChance[] outputs;
    public final StackWithChance[] spoils;
    public final int weight;
    public final float failChance;
    public final Set<ResourceKey<Level>> dimensions;

    public MineralMix(ResourceLocation id, StackWithChance[] outputs, StackWithChance[] spoils, int weight,
            float failChance, Set<ResourceKey<Level>> dimensions) {
        this.id = id;
        this.outputs = outputs;
        this.spoils = spoils;
        this.weight = weight;
        this.failChance = failChance;
        this.dimensions = dimensions;
    }

    public ResourceLocation m_6423_() { // getId
        return id;
    }

    public String getTranslationKey() {
        return "desc.immersiveengineering.info.mineral." + id.path();
    }

    public static class RecipeList {
        /**
         * Reads a plain list on the level here; Immersive Engineering gets mixes through the
         * level's recipe manager.
         */
        public List<MineralMix> getRecipes(Level level) {
            return level.recipes.stream().filter(MineralMix.class::isInstance).map(MineralMix.class::cast).toList();
        }
    }
}
