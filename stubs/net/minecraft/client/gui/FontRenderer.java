// Stand-in for Minecraft 1.7.10's FontRenderer: it draws nothing and records each string drawn,
// 6 pixels a character, formatting codes taking no room.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public final List<String> drawn = new ArrayList<String>();

    /** drawString */
    public int func_78276_b(String text, int x, int y, int colour) {
        drawn.add(text);
        return x + func_78256_a(text);
    }

    /** getStringWidth */
    public int func_78256_a(String text) {
        return text == null ? 0 : text.replaceAll("\u00a7.", "").length() * 6;
    }
}
