/*
 * Holds one FluidTank of 8000, with canFill and canDrain allowing every side and fluid, and on
 * each call to func_145845_h first pushes one unit of its fluid into a TileEntityBasicTank
 * directly below. Fill and drain calls set needsUpdate, which func_145845_h turns into a delayed
 * call on field_145850_b for this block's coordinates. Tank contents pass through func_145841_b
 * and func_145839_a for both saved tags and the update packet, so both uses share one tag format.
 */
package theking530.staticpower.machines.basictank;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

public class TileEntityBasicTank extends TileEntity implements IFluidHandler {

	private int fcap = 8000;

	/**
	 * Public so that drainTo on the tank above can fill this FluidTank directly.
	 */
	public FluidTank tank = new FluidTank(fcap);

	private int fCapacity = tank.getCapacity();
	public int fluidAmount = tank.getFluidAmount();

	public int mB = 100;

	private boolean needsUpdate = false;

	private int updateTimer = 0;

	/**
	 * Sets needsUpdate before FluidTank decides anything, so even a simulated (doFill false) or
	 * rejected fill starts the countdown in func_145845_h.
	 */
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		needsUpdate = true;
		return tank.fill(resource, doFill);
	}

	/**
	 * Drains only when resource matches the stored fluid by isFluidEqual, and then by
	 * resource.amount; a mismatch returns null but still sets needsUpdate.
	 */
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		needsUpdate = true;
		return resource.isFluidEqual(tank.getFluid()) ? tank.drain(resource.amount, doDrain) : null;
	}

	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		needsUpdate = true;

		return tank.drain(maxDrain, doDrain);
	}

	public boolean canFill(ForgeDirection from, Fluid fluid) {
		return true;
	}

	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return true;
	}

	/**
	 * Ignores from and returns a one-entry array, which lets getComparatorOutput pass null and
	 * read index 0.
	 */
	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		return new FluidTankInfo[] { new FluidTankInfo(tank) };
	}

	public boolean hasFluid() {
		if (tank.getFluidAmount() > 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Fill fraction from 0 to 1. For example, 2000 of 8000 gives 0.25, and the float operands keep
	 * this from truncating to 0 as integer division would.
	 */
	public float getAdjustedVolume() {
		float amount = tank.getFluidAmount();
		float capacity = tank.getCapacity();

		return amount / capacity;
	}

	/**
	 * The push downward runs on every call. The first call after needsUpdate is set arms
	 * updateTimer at 10, and the next ten calls count it down. On the tenth of those,
	 * func_147471_g runs for this position and the flag clears. Fills during the countdown don't
	 * restart it.
	 */
	@Override
	public void func_145845_h() {
		drainTo();
		if (needsUpdate) {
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

		this.tank.readFromNBT(nbt);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);

		tank.writeToNBT(nbt);
	}

	/**
	 * Fills a fresh tag through func_145841_b, so the packet carries the same tank data a save
	 * would; onDataPacket hands that tag back to func_145839_a.
	 */
	@Override
	public Packet func_145844_m() {
		NBTTagCompound tag = new NBTTagCompound();
		func_145841_b(tag);

		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, field_145847_g, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
		NBTTagCompound tag = pkt.func_148857_g();
		func_145839_a(tag);
	}

	/**
	 * Gives null rather than a zero-amount stack when the tank is empty.
	 */
	public FluidStack getFluid() {

		if (tank.getFluidAmount() > 0) {
			return tank.getFluid();
		} else {
			return null;
		}
	}

	/**
	 * An amount of 0 yields the literal Empty instead of a localized fluid name.
	 */
	public String fluidInTank() {
		if (tank.getFluidAmount() > 0) {
			return tank.getFluid().getLocalizedName();
		}
		return "Empty";
	}

	// Checks to see if I can connect to a fluid handler or not
	public boolean canAcceptFluid(int x, int y, int z) {
		return field_145850_b.func_147438_o(x, y, z) instanceof IFluidHandler;
	}

	public void drainTo() {
		// Only the block directly below (y minus 1) is checked.
		TileEntity te = field_145850_b.func_147438_o(field_145851_c, field_145848_d - 1, field_145849_e);
		if (tank.getFluid() != null) {
			if (te instanceof TileEntityBasicTank) {
				TileEntityBasicTank handler = (TileEntityBasicTank) te;
				// Moves one unit per call through the lower tank's FluidTank rather than its fill
				// method, so this transfer sets neither tank's needsUpdate.
				int filled = handler.tank.fill(new FluidStack(tank.getFluid(), 1), true);
				if (filled > 0) {
					// Drains only what the lower tank took, so a full or mismatched tank below
					// leaves this one unchanged.
					this.tank.drain(filled, true);
				}
			}
		}
	}

	public int getComparatorOutput() {
		FluidTankInfo info = getTankInfo(null)[0];
		// Scales the fill to 0 to 15 and truncates: 4000 of 8000 gives 7.5, cast to 7, and an
		// empty tank has no fluid in its info and gives 0.
		return info != null && info.fluid != null ? (int) ((double) info.fluid.amount / info.capacity * 15.0) : 0;
	}
}
