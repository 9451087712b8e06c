// Stand-in for Minecraft's text: a literal, or a key with arguments.
package net.minecraft.network.chat;

import net.minecraft.util.FormattedCharSequence;

public record Component(String literal, String key, Object... args) {
    public static Component m_237113_(String text) { // literal
        return new Component(text, null);
    }

    public static Component m_237115_(String key) { // translatable
        return new Component(null, key);
    }

    public static Component m_237110_(String key, Object... args) { // translatable
        return new Component(null, key, args);
    }

    public FormattedCharSequence m_7532_() { // getVisualOrderText
        return new FormattedCharSequence(this);
    }
}
