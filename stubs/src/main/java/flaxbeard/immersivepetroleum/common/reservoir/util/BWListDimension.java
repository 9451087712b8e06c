// Stand-in for Immersive Petroleum's allowed or banned dimensions.
package flaxbeard.immersivepetroleum.common.reservoir.util;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;

public record BWListDimension(boolean isBlacklist, List<Validator> validators) {
    public record Validator(ResourceLocation location) {
    }

    public void forEach(Consumer<Validator> action) {
        validators.forEach(action);
    }
}
