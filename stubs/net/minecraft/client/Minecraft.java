// Stand-in for Minecraft 1.7.10's client (the host program's window): it keeps the texture manager,
// the font, the player and the screen on show, and draws nothing.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** renderEngine */
    public final TextureManager field_71446_o = new TextureManager();
    /** fontRenderer */
    public final FontRenderer field_71466_p = new FontRenderer();
    /** thePlayer */
    public EntityPlayer field_71439_g;
    /** currentScreen */
    public GuiScreen field_71462_r;
    /** displayWidth / displayHeight, at the GUI scale of 2 */
    public int field_71443_c = 854;
    public int field_71440_d = 480;

    public static Minecraft func_71410_x() { return INSTANCE; }

    public TextureManager func_110434_K() { return field_71446_o; }

    /** displayGuiScreen */
    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) screen.func_146280_a(this, field_71443_c / 2, field_71440_d / 2);
    }
}
