// Stand-in for Minecraft 1.7.10's atlas sprite; the stand-in atlas holds one icon a texture, so each
// icon spans the whole of it.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public class TextureAtlasSprite implements IIcon {
    private final String name;
    public final int width;
    public final int height;

    public TextureAtlasSprite(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public float func_94209_e() { return 0.0F; }
    public float func_94212_f() { return 1.0F; }
    public float func_94206_g() { return 0.0F; }
    public float func_94210_h() { return 1.0F; }
    public String func_94215_i() { return name; }
}
