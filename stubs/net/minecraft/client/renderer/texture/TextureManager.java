// Stand-in for Minecraft 1.7.10's TextureManager: binding a texture loads its PNG from the classpath
// (a missing one is an error) and binds the id it is given. The blocks atlas has no PNG: the game
// builds it at run time, so it only gets an id.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TextureManager {
    public final Map<ResourceLocation, Integer> loaded = new HashMap<ResourceLocation, Integer>();

    /** bindTexture */
    public void func_110577_a(ResourceLocation location) {
        Integer id = loaded.get(location);
        if (id == null) {
            if (!location.equals(TextureMap.field_110575_b)) TextureMap.readImage("/assets/" + location.func_110624_b() + "/" + location.func_110623_a());
            id = loaded.size() + 1;
            loaded.put(location, id);
        }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
    }
}
