// Stand-in for Minecraft 1.7.10's texture atlas of blocks or items: each icon's PNG is read from
// assets/<domain>/<textures/blocks|textures/items>/<name>.png, and a missing one is an error.
// field_110575_b names the blocks atlas, which the game builds at run time from the registered icons.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {
    /** locationBlocksTexture */
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");

    private final String basePath;
    public final Map<String, IIcon> icons = new LinkedHashMap<String, IIcon>();

    public TextureMap(String basePath) { this.basePath = basePath; }

    public IIcon func_94245_a(String name) {
        ResourceLocation location = new ResourceLocation(name);
        BufferedImage image = readImage("/assets/" + location.func_110624_b() + "/" + basePath + "/" + location.func_110623_a() + ".png");
        IIcon icon = new TextureAtlasSprite(name, image.getWidth(), image.getHeight());
        icons.put(name, icon);
        return icon;
    }

    static BufferedImage readImage(String path) {
        InputStream in = TextureMap.class.getResourceAsStream(path);
        try {
            BufferedImage image = in == null ? null : ImageIO.read(in);
            if (image == null) throw new IllegalStateException("Missing texture " + path);
            return image;
        } catch (IOException e) {
            throw new IllegalStateException("Unreadable texture " + path, e);
        }
    }
}
