// Stand-in for Minecraft 1.7.10's Tessellator. The renderer can't be had, so a draw sends nothing to
// a screen: it records its vertices with the texture bound at the time, in `draws`.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();

    public final List<Draw> draws = new ArrayList<Draw>();
    private List<double[]> vertices;

    public void func_78382_b() {
        if (vertices != null) throw new IllegalStateException("Already tesselating!");
        vertices = new ArrayList<double[]>();
    }

    public void func_78374_a(double x, double y, double z, double u, double v) {
        vertices.add(new double[] {x, y, z, u, v});
    }

    public int func_78381_a() {
        if (vertices == null) throw new IllegalStateException("Not tesselating!");
        draws.add(new Draw(GL11.boundTexture, vertices));
        vertices = null;
        return 0;
    }

    public static class Draw {
        public final int texture;
        public final List<double[]> vertices;

        Draw(int texture, List<double[]> vertices) {
            this.texture = texture;
            this.vertices = vertices;
        }
    }
}
