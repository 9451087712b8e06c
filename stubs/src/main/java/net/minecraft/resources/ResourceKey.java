// Stand-in for Minecraft's id within a registry.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation m_135782_) { // m_135782_: location
    public static <T> ResourceKey<T> m_135785_(ResourceKey<?> registry, ResourceLocation location) { // create
        return new ResourceKey<>(registry.m_135782_(), location);
    }
}
