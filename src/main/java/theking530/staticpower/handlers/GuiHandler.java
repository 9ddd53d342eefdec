/*
 * Maps a GUI id to a server-side container and a matching client screen for the tile entity at x,
 * y, z. Both methods test the same id and type, so the two sides pair up. An unknown id, or a tile
 * entity of another type, returns null and no GUI opens.
 */
package theking530.staticpower.handlers;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import theking530.staticpower.machines.batteries.ContainerBattery;
import theking530.staticpower.machines.batteries.GuiBattery;
import theking530.staticpower.machines.batteries.tileentities.TileEntityBattery;
import theking530.staticpower.machines.blockbreaker.ContainerBlockBreaker;
import theking530.staticpower.machines.blockbreaker.GuiBlockBreaker;
import theking530.staticpower.machines.blockbreaker.TileEntityBlockBreaker;

/**
 * GUI id 1 is the battery screen, id 2 the block breaker screen, each for the tile entity at x, y, z.
 */
public class GuiHandler implements IGuiHandler {

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity te = world.func_147438_o(x, y, z);
		// instanceof is also false for a missing tile entity, so the cast cannot fail. Any battery
		// tier matches, because each tier extends TileEntityBattery.
		if (ID == 1 && te instanceof TileEntityBattery) {
			return new ContainerBattery(player.field_71071_by, (TileEntityBattery) te);
		}
		if (ID == 2 && te instanceof TileEntityBlockBreaker) {
			return new ContainerBlockBreaker(player.field_71071_by, (TileEntityBlockBreaker) te);
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// Runs on the client with the client's copy of the tile entity, which is the one the
		// screen reads its numbers from.
		TileEntity te = world.func_147438_o(x, y, z);
		if (ID == 1 && te instanceof TileEntityBattery) {
			return new GuiBattery(player.field_71071_by, (TileEntityBattery) te);
		}
		if (ID == 2 && te instanceof TileEntityBlockBreaker) {
			return new GuiBlockBreaker(player.field_71071_by, (TileEntityBlockBreaker) te);
		}
		return null;
	}
}
