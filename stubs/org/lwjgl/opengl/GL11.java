// Stand-in for LWJGL's OpenGL 1.1 binding. Drawing needs the GL context the game makes, so this
// draws nothing: it keeps the matrix push/pop depth, the enabled capabilities and the bound texture.
package org.lwjgl.opengl;

import java.util.HashSet;
import java.util.Set;

public final class GL11 {
    public static final int GL_TEXTURE_2D = 0x0DE1;
    public static final int GL_BLEND = 0x0BE2;
    public static final int GL_LIGHTING = 0x0B50;

    public static int matrixDepth;
    public static int boundTexture;
    public static final Set<Integer> enabled = new HashSet<Integer>();

    private GL11() {}

    public static void glPushMatrix() { matrixDepth++; }

    public static void glPopMatrix() {
        if (matrixDepth == 0) throw new IllegalStateException("GL_STACK_UNDERFLOW");
        matrixDepth--;
    }

    public static void glEnable(int cap) { enabled.add(cap); }
    public static void glDisable(int cap) { enabled.remove(cap); }
    public static void glBindTexture(int target, int texture) { boundTexture = texture; }
    public static void glTranslated(double x, double y, double z) {}
    public static void glTranslatef(float x, float y, float z) {}
    public static void glScalef(float x, float y, float z) {}
    public static void glRotatef(float angle, float x, float y, float z) {}
    public static void glColor4f(float r, float g, float b, float a) {}
}
