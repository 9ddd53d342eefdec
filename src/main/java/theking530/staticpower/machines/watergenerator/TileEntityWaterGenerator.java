/*
 * Turns fluid poured in from above into stored energy, then sends that energy to neighbouring
 * receivers. fill records each accepted amount in FLOW_RATE. func_145845_h turns FLOW_RATE into
 * energy through generateRF, clears it, then calls canOutput, which has provideRF push energy out
 * of every side whose mode is Output or Regular. The tank fills only from the top and drains only
 * from the bottom, and generating removes no fluid. Tank, energy, side and redstone modes and item
 * slots go into one NBT compound, which is also the client update packet's payload.
 */
package theking530.staticpower.machines.watergenerator;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyReceiver;
import cofh.api.energy.IEnergyStorage;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidTank;

import theking530.staticpower.machines.BaseMachineWithTank;
import theking530.staticpower.utils.SideModeList;

public class TileEntityWaterGenerator extends BaseMachineWithTank {

	/**
	 * Four slots set by the constructor; func_70302_i_ reports this length, and func_145839_a
	 * rebuilds the array at that same size.
	 */
	private ItemStack[] slots;
	/**
	 * All three side arrays hold only slot 0, so func_94128_d exposes slot 0 to automation
	 * whichever side is asked.
	 */
	private static final int[] slots_top = new int[] { 0 };
	private static final int[] slots_bottom = new int[] { 0 };
	private static final int[] slots_side = new int[] { 0 };

	private int							TANK_CAPACITY	= 10000;
	/**
	 * The one tank behind the fluid methods and getFluidTank, holding up to TANK_CAPACITY (10000).
	 */
	public FluidTank tank = new FluidTank(TANK_CAPACITY);
	public int FLUID_AMOUNT = tank.getFluidAmount();	

	private int							ENERGY_CAPACITY	= 100000;
	public EnergyStorage				storage			= new EnergyStorage(ENERGY_CAPACITY);
	/**
	 * Energy added per unit of fluid accepted; with 2, a fill of 500 yields 1000 energy on the
	 * next func_145845_h call.
	 */
	public int							GENERATING_ENERGY_MULT	= 2;
	/**
	 * Only reported through getInfoEnergyPerTick; actual generation follows FLOW_RATE instead.
	 */
	public int	ENERGY_PER_TICK	= 100;
	/**
	 * Amount offered to a neighbour per side per provideRF call; also the minimum stored energy
	 * needed before any is offered.
	 */
	public int OUTPUT_PER_TICK = 100;

	private String customName;

	public TileEntityWaterGenerator() {
		slots = new ItemStack[4];
	}

	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		// Only the top face accepts fluid; canFill answers true for every side, so the side check
		// lives here.
		if (from == ForgeDirection.UP) {	
			int filled = tank.fill(resource, doFill);
			// Simulated fills must not count as flow, or a query alone would create energy.
			if (doFill) {
				// Overwrites rather than adds, so if several real fills arrive before the next
				// func_145845_h, only the last amount is turned into energy.
				FLOW_RATE = filled;
			}
			return filled;
		}
		return 0;
	}

	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		// resource is dereferenced before the fluid check, and only the bottom face gives fluid
		// out.
		if (from == ForgeDirection.DOWN && resource.isFluidEqual(tank.getFluid())) {	
			return tank.drain(resource.amount, doDrain);
		}
		return null;
	}

	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		if (from == ForgeDirection.DOWN) {	
			return tank.drain(maxDrain, doDrain);
		}
		return null;
	}

	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid) {
		return true;
	}

	@Override
	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return true;
	}

	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		return new FluidTankInfo[] { tank.getInfo() };
	}

	public boolean hasFuel() {
		// True whenever any fluid is present, whether or not generateRF would run.
		if (tank.getFluidAmount() > 0) {
			return true;
		}
		return false;
	}

	public float getAdjustedVolume() {
		float amount = tank.getFluidAmount();
		float capacity = tank.getCapacity();

		// Scales the fill fraction into 0 to 0.8; 5000 of 10000 gives 0.4.
		return 0.8F * (amount / capacity);
	}

	@Override
	public void func_145845_h() {
		// Generation must run before FLOW_RATE is cleared, or the flow recorded since the previous
		// call would be lost.
		generateRF(FLOW_RATE);
		FLOW_RATE = 0;
		// Output runs after generation, so energy made in this call can leave at once.
		canOutput();
	}
	
	/**
	 * Amount taken by the latest real fill since func_145845_h last ran; reset to 0 there after
	 * use.
	 */
	public int FLOW_RATE = 0;

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		// Tank and energy storage write their keys straight into the root compound, next to the
		// side-mode keys, so names must not clash.
		tank.readFromNBT(nbt);
		storage.readFromNBT(nbt);
		REDSTONE_MODE=nbt.func_74765_d("REDSTONE_MODE");
		SIDE0=nbt.func_74765_d("SIDE0");
		SIDE1=nbt.func_74765_d("SIDE1");
		SIDE2=nbt.func_74765_d("SIDE2");
		SIDE3=nbt.func_74765_d("SIDE3");
		SIDE4=nbt.func_74765_d("SIDE4");
		SIDE5=nbt.func_74765_d("SIDE5");
		NBTTagList list = nbt.func_150295_c("Items", 10);
		// Rebuilding at the current slot count drops any stack whose saved Slot byte falls outside
		// 0..3.
		slots = new ItemStack[this.func_70302_i_()];
		for (int index = 0; index < list.func_74745_c(); ++index) {
			NBTTagCompound slotNbt = list.func_150305_b(index);
			byte slotByte = slotNbt.func_74771_c("Slot");

			if (slotByte >= 0 && slotByte < this.slots.length) {
				this.slots[slotByte] = ItemStack.func_77949_a(slotNbt);
			}
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		tank.writeToNBT(nbt);
		storage.writeToNBT(nbt);
		// Side and redstone modes are stored as shorts and read back with the matching short
		// getter in func_145839_a.
		nbt.func_74777_a("REDSTONE_MODE", (short) this.REDSTONE_MODE);
		nbt.func_74777_a("SIDE0", (short) this.SIDE0);
		nbt.func_74777_a("SIDE1", (short) this.SIDE1);
		nbt.func_74777_a("SIDE2", (short) this.SIDE2);
		nbt.func_74777_a("SIDE3", (short) this.SIDE3);
		nbt.func_74777_a("SIDE4", (short) this.SIDE4);
		nbt.func_74777_a("SIDE5", (short) this.SIDE5);

		NBTTagList list = new NBTTagList();
		for (int index = 0; index < this.slots.length; ++index) {
			if (slots[index] != null) {
				NBTTagCompound slotNbt = new NBTTagCompound();
				// Each non-null stack is saved with its slot index, so empty slots take no space
				// and come back as null.
				slotNbt.func_74774_a("Slot", (byte) index);
				slots[index].func_77955_b(slotNbt);
				list.func_74742_a(slotNbt);
			}
		}
		nbt.func_74782_a("Items", list);
	}

	@Override
	public Packet func_145844_m() {
		NBTTagCompound tag = new NBTTagCompound();
		// The packet carries the full save compound, so clients get tank, energy, modes and items
		// together.
		this.func_145841_b(tag);
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145847_g, tag);		
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
		NBTTagCompound tag = pkt.func_148857_g();
		// Applies the whole compound through the same path used for loading from disk.
		this.func_145839_a(tag);
	}

	@Override
	public IFluidTank getFluidTank() {
		return tank;
	}

	@Override
	public int func_70302_i_() {
		return this.slots.length;
	}

	@Override
	public void setCustomName(String name) {
		this.customName = name;
	}

	@Override
	public String func_145825_b() {
		// Falls back to the key "container.WaterGenerator" when no non-empty custom name is set.
		return func_145818_k_() ? customName : "container.WaterGenerator";
	}

	@Override
	public boolean func_145818_k_() {
		return this.customName != null && this.customName.length() > 0;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Refuses if this object is no longer the tile at its own position; otherwise compares
		// func_70092_e to the block centre against 64.
		if (this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this) return false;
		return player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return this.slots[slot];
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		// Empties the slot and hands back the stack it held, or null if it was already empty.
		if (this.slots[slot] != null) {
			ItemStack itemstack = this.slots[slot];
			this.slots[slot] = null;
			return itemstack;
		}
		return null;
	}

	@Override
	public void func_70299_a(int slot, ItemStack itemstack) {
		this.slots[slot] = itemstack;

		// Clamps the stored stack itself to func_70297_j_ (64), changing the caller's ItemStack
		// object.
		if (itemstack != null && itemstack.field_77994_a > this.func_70297_j_()) {
			itemstack.field_77994_a = this.func_70297_j_();
		}
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70295_k_() {

	}

	@Override
	public void func_70305_f() {

	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		if (this.slots[slot] != null) {
			ItemStack itemstack;

			// A request at least as large as the stack takes the whole stack and empties the slot;
			// asking 10 from a stack of 7 returns all 7.
			if (this.slots[slot].field_77994_a <= amount) {
				itemstack = this.slots[slot];
				this.slots[slot] = null;
				return itemstack;
			} else {
				// Otherwise func_77979_a splits off amount; if the stack in the slot reaches zero,
				// the slot is cleared.
				itemstack = this.slots[slot].func_77979_a(amount);

				if (this.slots[slot].field_77994_a == 0) {
					this.slots[slot] = null;
				}

				return itemstack;
			}
		} else {
			return null;
		}
	}

	@Override
	public int[] func_94128_d(int side) {
		// Side 0 and side 1 pick different arrays, but every branch yields slot 0.
		return side == 0 ? TileEntityWaterGenerator.slots_bottom : (side == 1 ? TileEntityWaterGenerator.slots_side : TileEntityWaterGenerator.slots_top);
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack itemstack, int side) {
		return this.func_94041_b(slot, itemstack);
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack itemstack, int side) {
		// Refuses only when side is 0, slot is 1 and the item is not Items.field_151133_ar; every
		// other case is allowed.
		return side != 0 || slot != 1 || itemstack.func_77973_b() == Items.field_151133_ar;
	}

	public Item getItemstack() {
		if (this.slots[0] != null) {
			return this.slots[0].func_77973_b();
		}
		return null;
	}

	@Override
	public boolean func_94041_b(int slot,  ItemStack itemstack) {
		// Slot 1 rejects all items; func_102007_a relies on this for automated insertion too.
		if (slot == 1) {
			return false;
		}
		return true;
	}

	// Produces energy from the flow that came in since the last tick while the tank holds fluid and
	// storage has room.
	public void generateRF(int fluidFlow) {
		// Runs only when the tank is neither empty nor full and storage is below ENERGY_CAPACITY;
		// a full tank of 10000 produces nothing, even with a nonzero flow.
		if (tank.getFluidAmount() > 0 && tank.getFluidAmount() < tank.getCapacity() && storage.getEnergyStored() < ENERGY_CAPACITY) {
			// Adds fluidFlow times GENERATING_ENERGY_MULT; with 0 flow the stored energy stays as
			// it is.
			storage.setEnergyStored(storage.getEnergyStored() + (fluidFlow * GENERATING_ENERGY_MULT));
		}
	}

	@Override
	public boolean canConnectEnergy(ForgeDirection from) {
		return true;
	}

	@Override
	public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
		// Accepts no energy from outside; energy only enters through generateRF.
		return 0;
	}

	@Override
	public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
		return storage.extractEnergy(maxExtract, simulate);
	}

	@Override
	public int getEnergyStored(ForgeDirection from) {
		return storage.getEnergyStored();
	}

	@Override
	public int getMaxEnergyStored(ForgeDirection from) {
		return storage.getMaxEnergyStored();
	}

	public float getEnergyLevelScaled(int scale) {
		float amount = storage.getEnergyStored();
		float percentFilled = (amount / ENERGY_CAPACITY);
		// Truncates to an int before returning a float; 25000 of 100000 at scale 50 gives 12.5,
		// returned as 12.0.
		return (int) (percentFilled * scale);
	}
	
	@Override
	public int getInfoEnergyPerTick() {
		return ENERGY_PER_TICK;
	}

	@Override
	public int getInfoMaxEnergyPerTick() {
		return 100;
	}

	@Override
	public int getInfoEnergyStored() {
		return storage.getEnergyStored();
	}

	@Override
	public int getInfoMaxEnergyStored() {
		return ENERGY_CAPACITY;
	}

	public float getAdjustedEnergy() {
		float amount = storage.getEnergyStored();
		float capacity = ENERGY_CAPACITY;

		// Fraction of ENERGY_CAPACITY in use, from 0 to 1 while storage stays within capacity.
		return amount / capacity;
	}

	public IEnergyStorage getIEnergyStorage() {
		return storage;
	}

	public IEnergyReceiver eHandler(int x, int y, int z) {
		// Gives the tile at the given coordinates as an IEnergyReceiver, or null when there is
		// none there.
		if (field_145850_b.func_147438_o(x, y, z) instanceof IEnergyReceiver) {
			TileEntity te = field_145850_b.func_147438_o(x, y, z);
			if (te instanceof IEnergyReceiver) {
				return (IEnergyReceiver) te;
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	// Pushes up to OUTPUT_PER_TICK into the energy receiver adjacent on the given side.
	@Override
	public void provideRF(int side) {
		// Side numbers map to neighbours as 0 below, 1 above, 2 at z-1, 3 at z+1, 4 at x-1 and 5
		// at x+1. Each branch passes its offset to getOpp to get the face the receiver is
		// addressed through.
		if (storage.getEnergyStored() > 0) {
			if (side == 1) {
				if (eHandler(field_145851_c + 0, field_145848_d + 1, field_145849_e + 0) != null) {
					IEnergyReceiver handler = eHandler(field_145851_c + 0, field_145848_d + 1, field_145849_e + 0);
					ForgeDirection opposite = getOpp(0, 1, 0);
					// A transfer needs a receiver that is not full, that accepts a connection on
					// that face, and at least OUTPUT_PER_TICK stored here; holding 99 sends
					// nothing.
					if (handler.getEnergyStored(opposite) < handler.getMaxEnergyStored(opposite) && handler.canConnectEnergy(opposite) && this.storage.getEnergyStored() >= OUTPUT_PER_TICK) {
						int provided = handler.receiveEnergy(opposite, OUTPUT_PER_TICK, false);
						// Removes only what the receiver took, so a receiver taking 40 of the 100
						// offered costs 40 here.
						this.storage.extractEnergy(provided, false);
					}
				}
			}

			if (side == 0) {
				if (eHandler(field_145851_c + 0, field_145848_d - 1, field_145849_e + 0) != null) {
					IEnergyReceiver handler = eHandler(field_145851_c + 0, field_145848_d - 1, field_145849_e + 0);
					ForgeDirection opposite = getOpp(0, -1, 0);
					if (handler.getEnergyStored(opposite) < handler.getMaxEnergyStored(opposite) && handler.canConnectEnergy(opposite) && this.storage.getEnergyStored() >= OUTPUT_PER_TICK) {
						int provided = handler.receiveEnergy(opposite, OUTPUT_PER_TICK, false);
						this.storage.extractEnergy(provided, false);
					}
				}
			}

			if (side == 5) {
				if (eHandler(field_145851_c + 1, field_145848_d + 0, field_145849_e + 0) != null) {
					IEnergyReceiver handler = eHandler(field_145851_c + 1, field_145848_d + 0, field_145849_e + 0);
					ForgeDirection opposite = getOpp(1, 0, 0);
					if (handler.getEnergyStored(opposite) < handler.getMaxEnergyStored(opposite) && handler.canConnectEnergy(opposite) && this.storage.getEnergyStored() >= OUTPUT_PER_TICK) {
						int provided = handler.receiveEnergy(opposite, OUTPUT_PER_TICK, false);
						this.storage.extractEnergy(provided, false);
					}
				}
			}

			if (side == 4) {
				if (eHandler(field_145851_c - 1, field_145848_d + 0, field_145849_e + 0) != null) {
					IEnergyReceiver handler = eHandler(field_145851_c - 1, field_145848_d + 0, field_145849_e + 0);
					ForgeDirection opposite = getOpp(-1, 0, 0);
					if (handler.getEnergyStored(opposite) < handler.getMaxEnergyStored(opposite) && handler.canConnectEnergy(opposite) && this.storage.getEnergyStored() >= OUTPUT_PER_TICK) {
						int provided = handler.receiveEnergy(opposite, OUTPUT_PER_TICK, false);
						this.storage.extractEnergy(provided, false);
					}
				}
			}

			if (side == 3) {
				if (eHandler(field_145851_c + 0, field_145848_d + 0, field_145849_e + 1) != null) {
					IEnergyReceiver handler = eHandler(field_145851_c + 0, field_145848_d + 0, field_145849_e + 1);
					ForgeDirection opposite = getOpp(0, 0, 1);
					if (handler.getEnergyStored(opposite) < handler.getMaxEnergyStored(opposite) && handler.canConnectEnergy(opposite) && this.storage.getEnergyStored() >= OUTPUT_PER_TICK) {
						int provided = handler.receiveEnergy(opposite, OUTPUT_PER_TICK, false);
						this.storage.extractEnergy(provided, false);
					}
				}
			}

			if (side == 2) {
				if (eHandler(field_145851_c + 0, field_145848_d + 0, field_145849_e - 1) != null) {
					IEnergyReceiver handler = eHandler(field_145851_c + 0, field_145848_d + 0, field_145849_e - 1);
					ForgeDirection opposite = getOpp(0, 0, -1);
					if (handler.getEnergyStored(opposite) < handler.getMaxEnergyStored(opposite) && handler.canConnectEnergy(opposite) && this.storage.getEnergyStored() >= OUTPUT_PER_TICK) {
						int provided = handler.receiveEnergy(opposite, OUTPUT_PER_TICK, false);
						this.storage.extractEnergy(provided, false);
					}
				}
			}
		}
	}
	
	@Override
	public void canOutput() {		
		// Sides are checked in order 0 to 5, each sending up to OUTPUT_PER_TICK, so one call can
		// move up to 600 energy in all.
		if (this.getModeFromInt(0)==SideModeList.Mode.Output || this.getModeFromInt(0)==SideModeList.Mode.Regular) {
			provideRF(0);
		}
		if (this.getModeFromInt(1)==SideModeList.Mode.Output || this.getModeFromInt(1)==SideModeList.Mode.Regular) {
			provideRF(1);
		}
		if (this.getModeFromInt(2)==SideModeList.Mode.Output || this.getModeFromInt(2)==SideModeList.Mode.Regular) {
			provideRF(2);
		}
		if (this.getModeFromInt(3)==SideModeList.Mode.Output || this.getModeFromInt(3)==SideModeList.Mode.Regular) {
			provideRF(3);
		}
		if (this.getModeFromInt(4)==SideModeList.Mode.Output || this.getModeFromInt(4)==SideModeList.Mode.Regular) {
			provideRF(4);
		}
		if (this.getModeFromInt(5)==SideModeList.Mode.Output || this.getModeFromInt(5)==SideModeList.Mode.Regular) {
			provideRF(5);
		}
	}
}
