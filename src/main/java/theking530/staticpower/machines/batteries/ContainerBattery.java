package theking530.staticpower.machines.batteries;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

import theking530.staticpower.machines.batteries.tileentities.TileEntityBattery;

/**
 * Container of the battery screen: no slots, usable while the player is within 8 blocks.
 */
public class ContainerBattery extends Container {

	private TileEntityBattery battery;

	public ContainerBattery(InventoryPlayer invPlayer, TileEntityBattery battery) {
		this.battery = battery;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return player.func_70092_e(battery.field_145851_c + 0.5D, battery.field_145848_d + 0.5D, battery.field_145849_e + 0.5D) <= 64;
	}
}
