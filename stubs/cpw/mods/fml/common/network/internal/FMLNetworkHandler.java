// Stand-in for FML's GUI opening: the host is server and client at once, so it opens the mod's
// server element as the player's container and shows its client element.
package cpw.mods.fml.common.network.internal;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class FMLNetworkHandler {
    public static void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler == null) throw new IllegalStateException("No GUI handler registered for " + mod);
        Object server = handler.getServerGuiElement(id, player, world, x, y, z);
        if (server instanceof Container) player.field_71070_bA = (Container) server;
        Object client = handler.getClientGuiElement(id, player, world, x, y, z);
        if (client instanceof GuiScreen) Minecraft.func_71410_x().func_147108_a((GuiScreen) client);
    }
}
