// Stand-in for Minecraft 1.7.10's server side of a player's connection.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayer;

public class NetHandlerPlayServer {
    /** playerEntity */
    public final EntityPlayer field_147369_b;

    public NetHandlerPlayServer(EntityPlayer player) { this.field_147369_b = player; }
}
