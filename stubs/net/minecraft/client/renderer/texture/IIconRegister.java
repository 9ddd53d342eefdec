// Stand-in for Minecraft 1.7.10's icon register.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister {
    /** registerIcon("domain:name") */
    IIcon func_94245_a(String name);
}
