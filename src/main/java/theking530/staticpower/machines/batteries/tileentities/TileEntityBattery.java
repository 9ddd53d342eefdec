/*
 * Holds RF in one EnergyStorage and schedules a resend to clients only after a real, non-simulated
 * change. Each tick, a pending change starts a 10-tick countdown; when it ends, func_147471_g is
 * called on the block's position. The update packet carries the full NBT, which onDataPacket reads
 * back into the client's storage. Changes made during the countdown don't restart it, so a burst
 * of transfers costs one resend.
 */
package theking530.staticpower.machines.batteries.tileentities;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyHandler;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Block entity of a battery: one RF store, whose capacity each tier sets, that takes and gives RF
 * on every side. It pushes nothing to its neighbours.
 */
public class TileEntityBattery extends TileEntity implements IEnergyHandler {

	/**
	 * Each tier's constructor fixes its capacity; the screen reads it directly.
	 */
	public EnergyStorage storage;

	private boolean needsUpdate = false;

	private int updateTimer = 0;

	public TileEntityBattery(int capacity) {
		storage = new EnergyStorage(capacity);
	}

	@Override
	public void func_145845_h() {
		// Same 10-tick countdown as TileEntityBasicTank: one resend for a burst of changes.
		if (needsUpdate) {
			// Trace: a change sets needsUpdate; the next tick sets the timer to 10, the ten ticks
			// after that count it down, and the resend happens on the tenth of them. needsUpdate
			// is then cleared, so a later change starts a new countdown.
			if (updateTimer == 0) {
				updateTimer = 10;
			} else {
				updateTimer--;
				if (updateTimer == 0) {
					field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
					needsUpdate = false;
				}
			}
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		storage.readFromNBT(nbt);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		storage.writeToNBT(nbt);
	}

	@Override
	public Packet func_145844_m() {
		NBTTagCompound tag = new NBTTagCompound();
		// Writes the full tile entity tag, including the storage, so the client gets the same
		// values a save would hold.
		func_145841_b(tag);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, field_145847_g, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
		// Replaces the client copy's stored energy with the server's value from the packet.
		func_145839_a(pkt.func_148857_g());
	}

	public boolean canConnectEnergy(ForgeDirection from) {
		// Every side connects, so the battery takes and gives RF on all six faces.
		return true;
	}

	public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
		int received = storage.receiveEnergy(maxReceive, simulate);
		// Simulated calls and transfers of zero change nothing, so they don't schedule a resend.
		if (received > 0 && !simulate) {
			needsUpdate = true;
		}
		return received;
	}

	public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
		int extracted = storage.extractEnergy(maxExtract, simulate);
		if (extracted > 0 && !simulate) {
			needsUpdate = true;
		}
		return extracted;
	}

	public int getEnergyStored(ForgeDirection from) {
		return storage.getEnergyStored();
	}

	public int getMaxEnergyStored(ForgeDirection from) {
		return storage.getMaxEnergyStored();
	}
}
