// Stand-in for the Minecraft client: holds the joined world.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public ClientLevel f_91073_; // level, null before a world is joined

    public static Minecraft m_91087_() { // getInstance
        return INSTANCE;
    }
}
