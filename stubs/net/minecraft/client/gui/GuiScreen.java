// Stand-in for Minecraft 1.7.10's GuiScreen.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    public FontRenderer field_146289_q;

    /** setWorldAndResolution */
    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        func_73866_w_();
    }

    public void func_73866_w_() {}
    public void func_73876_c() {}
    /**
     * Draws nothing; the game's screen draws its buttons and labels here.
     */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}
    protected void func_73864_a(int x, int y, int button) {}
    protected void func_146273_a(int x, int y, int button, long timeSinceLastClick) {}
}
