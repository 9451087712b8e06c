// Stand-in for Minecraft's shown text.
package net.minecraft.util;

import net.minecraft.network.chat.Component;

public record FormattedCharSequence(Component text) {
}
