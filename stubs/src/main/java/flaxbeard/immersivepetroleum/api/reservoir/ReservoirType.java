// Stand-in for Immersive Petroleum's reservoir type.
package flaxbeard.immersivepetroleum.api.reservoir;

import flaxbeard.immersivepetroleum.common.reservoir.util.BWListDimension;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public class ReservoirType {
    public static final Map<ResourceLocation, ReservoirType> map = new LinkedHashMap<>();

    private final ResourceLocation id;
    public final String name;
    private final Fluid fluid;
    public final int minSize;
    public final int maxSize;
    public final int weight;
    private final BWListDimension dimensions;

    public ReservoirType(ResourceLocation id, String name, Fluid fluid, int minSize, int maxSize, int weight,
            BWListDimension dimensions) {
        this.id = id;
        this.name = name;
        this.fluid = fluid;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.weight = weight;
        this.dimensions = dimensions;
    }

    public ResourceLocation m_6423_() { // getId
        return id;
    }

    public Fluid getFluid() {
        return fluid;
    }

    public BWListDimension getDimensions() {
        return dimensions;
    }
}
