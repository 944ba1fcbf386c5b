// Game stand-in.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String text, Style style) {
    public static Component m_237113_(String text) { return new Component(text, Style.f_131099_); }

    /**
     * The key stays as plain text; the game translates it.
     */
    public static Component m_237115_(String key) { return new Component(key, Style.f_131099_); }

    public Component m_6270_(Style style) { return new Component(text, style); }

    public Component m_130940_(ChatFormatting format) { return m_6270_(style.m_131140_(format)); }
}
