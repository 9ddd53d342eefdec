// Stand-in for Minecraft 1.7.10's Gui: its rectangles go to the Tessellator stand-in.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;

public class Gui {
    /** zLevel */
    protected float field_73735_i;

    /** drawRect */
    public static void func_73734_a(int left, int top, int right, int bottom, int colour) {
        // Ignores the colour, unlike the game, which tints the quad with it and first swaps
        // reversed edges.
        quad(left, top, right, bottom, 0, 0, 0, 0, 0);
    }

    /** drawTexturedModalRect: 256x256 texture coordinates */
    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
        float f = 1.0F / 256.0F;
        quad(x, y, x + width, y + height, field_73735_i, u * f, (u + width) * f, v * f, (v + height) * f);
    }

    /** drawTexturedModelRectFromIcon */
    public void func_94065_a(int x, int y, IIcon icon, int width, int height) {
        quad(x, y, x + width, y + height, field_73735_i, icon.func_94209_e(), icon.func_94212_f(), icon.func_94206_g(), icon.func_94210_h());
    }

    private static void quad(double left, double top, double right, double bottom, double z, double u0, double u1, double v0, double v1) {
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78374_a(left, bottom, z, u0, v1);
        tessellator.func_78374_a(right, bottom, z, u1, v1);
        tessellator.func_78374_a(right, top, z, u1, v0);
        tessellator.func_78374_a(left, top, z, u0, v0);
        tessellator.func_78381_a();
    }
}
