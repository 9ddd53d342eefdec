/*
 * Turns items from slot 0 into grinding results, drawing power from an EnergyStorage and holding
 * fluid in a FluidTank. Each call of func_145845_h pulls matching items in from one randomly
 * picked neighbour (inputFunction). It moves one item at a time from slot 0 into slot 7
 * (moveItem). After PROCESSING_SPEED counts it puts the recipe result into output slots 1–3
 * (placeInSlot) and takes energy. From time to time it pushes slots 1–3 out to a random neighbour
 * (outputFunction). The timers, REDSTONE_MODE and SIDE0–SIDE5 come from BaseMachineWithTank, and
 * func_145841_b saves them with the tank, storage and slots; func_145839_a reads them back, also
 * for network sync.
 */
package theking530.staticpower.machines.industrialgrinder;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyStorage;

import java.util.Random;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;

import theking530.staticpower.handlers.crafting.registries.GrinderRecipeRegistry;
import theking530.staticpower.items.ModItems;
import theking530.staticpower.machines.BaseMachineWithTank;
import theking530.staticpower.utils.SideModeList;
import theking530.staticpower.utils.SidePicker;

public class TileEntityIndustrialGrinder extends BaseMachineWithTank {
	
	/**
	 * Eight slots. In this file slot 0 is the input, slots 1–3 are outputs, slot 7 holds the
	 * single item being ground, and func_94041_b also lets slot 2 accept a speed upgrade.
	 */
	private ItemStack[] slots;
	/**
	 * Slot index arrays handed out by func_94128_d: side 1 gets the input slot, side 0 and all
	 * other sides get the three output slots.
	 */
	private static final int[] slots_top = new int[] { 0};
	private static final int[] slots_bottom = new int[] {1,2,3};
	private static final int[] slots_side = new int[] {1,2,3};
	
	
	/**
	 * Declared above tank because instance fields initialize in order; moved below it, the tank
	 * would be built with capacity 0.
	 */
	private int TANK_CAPACITY = 10000;
	public FluidTank tank = new FluidTank(TANK_CAPACITY);
	/**
	 * Read only once, while the field is initialized, when the new tank is still empty, so it
	 * starts at 0.
	 */
	public int FLUID_AMOUNT = tank.getFluidAmount();
	
	/**
	 * Like TANK_CAPACITY, it must stay above storage so the EnergyStorage is built with 100000.
	 */
	private int ENERGY_CAPACITY = 100000;
	/**
	 * One grind needs and costs 1000 * PROCESSING_ENERGY_MULT energy, 2000 with the value 2.
	 */
	public int PROCESSING_ENERGY_MULT = 2;
	public EnergyStorage storage = new EnergyStorage(ENERGY_CAPACITY);
	/**
	 * Number of counts of PROCESSING_TIME a single item takes; also the divisor in
	 * getGrinderProgressScaled.
	 */
	public int PROCESSING_SPEED = 200;
	
	
	private String customName;
	
	public TileEntityIndustrialGrinder()
	{
		slots = new ItemStack[8];
	}
	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill)
    {
        // Fluid can enter from any direction, since from is ignored; FluidTank decides how much
        // fits.
        return tank.fill(resource, doFill);
    }

    @Override
    public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain)
    {
        // Only fluid of the tank's own type is drained; a request for another type gets null.
        return resource.isFluidEqual(tank.getFluid()) ? tank.drain(resource.amount, doDrain) : null;
    }

    @Override
    public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain)
    {
        // Drains whatever fluid is in the tank, up to maxDrain, with no type check.
        return tank.drain(maxDrain, doDrain);
    }
    
    @Override
    public FluidTankInfo[] getTankInfo(ForgeDirection from)
    {
        // A single entry, whatever side is asked.
        return new FluidTankInfo[] { tank.getInfo() };
    }
    
    public boolean hasFluid()
    {
    	if(tank.getFluidAmount() > 0)
    	{
    		return true;
    	}
    	
    	else
    	{
    		return false;
    	}
    }
    
    /**
     * Fill fraction scaled into 0–0.8, for example 5000 of 10000 mB gives 0.5 * 0.8 = 0.4.
     */
    public float getAdjustedVolume()
    {
     float amount = tank.getFluidAmount();
     float capacity = tank.getCapacity();
     return amount / capacity * .8F;
    }
    @Override
    public void func_145845_h()
    {
    	// Six smoke particles at two heights (0.1 and 0.3 above the block), each along the
    	// diagonal at 0.4, 0.5 and 0.6.
    	if(this.isProcessing()){
    	field_145850_b.func_72869_a("smoke", field_145851_c + 0.6D, field_145848_d + 0.1D, field_145849_e + 0.6D, 0.0D, 0.05D, 0.0D);
        field_145850_b.func_72869_a("smoke", field_145851_c + 0.5D, field_145848_d + 0.1D, field_145849_e + 0.5D, 0.0D, 0.05D, 0.0D);
        field_145850_b.func_72869_a("smoke", field_145851_c + 0.4D, field_145848_d + 0.1D, field_145849_e + 0.4D, 0.0D, 0.05D, 0.0D);
        field_145850_b.func_72869_a("smoke", field_145851_c + 0.6D, field_145848_d + 0.3D, field_145849_e + 0.6D, 0.0D, 0.05D, 0.0D);
        field_145850_b.func_72869_a("smoke", field_145851_c + 0.5D, field_145848_d + 0.3D, field_145849_e + 0.5D, 0.0D, 0.05D, 0.0D);
        field_145850_b.func_72869_a("smoke", field_145851_c + 0.4D, field_145848_d + 0.3D, field_145849_e + 0.4D, 0.0D, 0.05D, 0.0D);
    	}
    	// Order on each call: upgrades, pushing outputs out, pulling input in, then grinding, so
    	// items pushed out here free space in slots 1–3 before grindingProcess checks it in the
    	// same call.
    	upgradeHandler();
    	outputFunction();
    	inputFunction();
    	grindingProcess();			
    }
    
    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
    	super.func_145839_a(nbt);
    	
    	// The tank and the storage write their data straight into this compound, so their keys
    	// share it with the SIDE and Items entries.
    	tank.readFromNBT(nbt);
    	storage.readFromNBT(nbt);
    	REDSTONE_MODE = nbt.func_74765_d("REDSTONE_MODE");
    	
    	SIDE0 = nbt.func_74765_d("SIDE0");
    	SIDE1 = nbt.func_74765_d("SIDE1");
    	SIDE2 = nbt.func_74765_d("SIDE2");
    	SIDE3 = nbt.func_74765_d("SIDE3");
    	SIDE4 = nbt.func_74765_d("SIDE4");
    	SIDE5 = nbt.func_74765_d("SIDE5");
    	
    	NBTTagList list = nbt.func_150295_c("Items", 10);
        // Rebuilds the array at the current size; missing entries stay null, so slots absent from
        // the list end up empty.
        this.slots = new ItemStack[this.func_70302_i_()];

        for (int index = 0; index < list.func_74745_c(); ++index)
        {
            NBTTagCompound slotNbt = list.func_150305_b(index);
            byte slotByte = slotNbt.func_74771_c("Slot");

            // Entries whose Slot byte is negative or past the array are dropped rather than
            // throwing.
            if (slotByte >= 0 && slotByte < this.slots.length)
            {
                this.slots[slotByte] = ItemStack.func_77949_a(slotNbt);
            }
        }
    }
    
    @Override
    public void func_145841_b(NBTTagCompound nbt)
    {
    	super.func_145841_b(nbt);
    	
    	tank.writeToNBT(nbt);
    	storage.writeToNBT(nbt);
    	nbt.func_74777_a("REDSTONE_MODE", (short) REDSTONE_MODE);
    	
    	nbt.func_74777_a("SIDE0", (short) SIDE0);
    	nbt.func_74777_a("SIDE1", (short) SIDE1);
    	nbt.func_74777_a("SIDE2", (short) SIDE2);
    	nbt.func_74777_a("SIDE3", (short) SIDE3);
    	nbt.func_74777_a("SIDE4", (short) SIDE4);
    	nbt.func_74777_a("SIDE5", (short) SIDE5);
    	
    	// Only slots that hold something are written, each tagged with its index, which
    	// func_145839_a uses to put them back.
    	NBTTagList list = new NBTTagList();

        for (int index = 0; index < this.slots.length; ++index)
        {
            if (this.slots[index] != null)
            {
                NBTTagCompound slotNbt = new NBTTagCompound();
                slotNbt.func_74774_a("Slot", (byte)index);
                this.slots[index].func_77955_b(slotNbt);
                list.func_74742_a(slotNbt);
            }
        }

        nbt.func_74782_a("Items", list);
    }
    
    @Override
    public Packet func_145844_m()
    {
        // The whole saved state goes into the update packet, so anything func_145841_b writes
        // reaches the other side.
        NBTTagCompound nbt = new NBTTagCompound();
        func_145841_b(nbt);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, field_145847_g, nbt);
    }
    
    @Override
    public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity pkt) {
        NBTTagCompound nbt = pkt.func_148857_g();
        // Applies the packet with the same routine used when loading, so both directions rely on
        // the same keys.
        func_145839_a(nbt);
 
    }
    
    public String stringFluidInTank() {
    	if(tank.getFluidAmount() > 0)
    	{
    		return tank.getFluid().getLocalizedName();
    	}
    	else
    	{
    		// Fixed text, not a localized name, when the tank holds nothing.
    		return "Empty";
    	}
    	}
    
    public FluidStack fluidInTank() {
    	if(tank.getFluid() != null)
    	{
    		return tank.getFluid();
    	}
    	else
    	{
    		return null;
    	}
    	}
    @Override
    public void setCustomName(String name)
    {
        this.customName = name;
    }

	@Override
	public int func_70302_i_() 
	{
		return this.slots.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
				
		// Returns the stored ItemStack object itself, so a caller that changes its field_77994_a
		// changes the slot; outputItem relies on this.
		if(slots[slot] != null )
			{return slots[slot];}
		else
			{return null;}
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) 
	{		
		if(this.slots[slot] != null)
		{
			// When field_77994_a is at most amount, the whole stack leaves and the slot empties;
			// otherwise func_77979_a takes amount off it, and a slot left at 0 is cleared.
			if(this.slots[slot].field_77994_a <= amount)
			{
				ItemStack itemstack = this.slots[slot];
				this.slots[slot] = null;
				return itemstack;
			}
			else
			{
				ItemStack savestack = this.slots[slot].func_77979_a(amount);
				
				if(this.slots[slot].field_77994_a == 0)
				{
					this.slots[slot] = null;
					
				}
				return savestack;				
			}
		}
		else
		{
			return null;
		}
	}
	
	@Override
	public ItemStack func_70304_b(int slot)
    {
        // Takes out whatever the slot holds and leaves it null.
        if (this.slots[slot] != null)
        {
            ItemStack itemstack = this.slots[slot];
            this.slots[slot] = null;
            return itemstack;
        }
        else
        {
            return null;
        }
    }

	@Override
	public void func_70299_a(int slot, ItemStack itemstack) 
	{
		// The given object is stored as it is, then its field_77994_a is cut down to func_70297_j_
		// if larger.
		slots[slot] = itemstack;
        if (itemstack != null && itemstack.field_77994_a > this.func_70297_j_())
        {
            itemstack.field_77994_a = this.func_70297_j_();
        }
	}

		
	@Override
	public boolean func_145818_k_()
	{
		// An empty string counts as no custom name, so func_145825_b falls back to the fixed key.
		return this.customName != null && this.customName.length() > 0;
	}
	
	@Override
	public String func_145825_b() 
	{
		return func_145818_k_() ? customName : "container.IndustrialGrinder";
	}
	
	@Override
	public int[] func_94128_d(int side)
    {
        // Side 0 maps to the outputs, side 1 to the input, any other side to the outputs.
        return side == 0 ? slots_bottom : (side == 1 ? slots_top : slots_side);
    }

	
	@Override
	public boolean func_94041_b(int slot, ItemStack itemstack) 
	{		
		// Slot 0 takes anything with a grinding recipe; slot 2 takes BasicSpeedUpgrade; every
		// other slot and item is refused.
		if(GrinderRecipeRegistry.Grinding().getgrindingResult(itemstack) != null && slot == 0)
		{
			return true;
		}
		
		if(itemstack.func_77973_b() == ModItems.BasicSpeedUpgrade && slot ==2)
		{
			return true;
		}
		
		else
		{
			return false;
		}
	}

	public ItemStack getGrindingResult(int slot) {
		
		
		// Looks up the recipe for whatever is in the slot; an empty slot gives null without asking
		// the registry.
		return slots[slot] != null ? GrinderRecipeRegistry.Grinding().getgrindingResult(slots[slot]) : null;
		
	}
	
	public boolean isGrindable()
	{
		// True only when slot 0 holds something that has a recipe.
		if(func_70301_a(0) != null && getGrindingResult(0) != null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	@Override
	public boolean isSlotFree(ItemStack grindingResult, ItemStack slot)
    {
        // An empty target always fits, even when grindingResult is null.
        if (slot == null)
        {
            return true;
        }

        // Stacks only with the same item, the same func_77960_j when func_77981_g is set, and
        // matching func_77970_a; then the sum must stay within both func_77976_d and
        // func_70297_j_, for example 60 + 4 = 64 fits a limit of 64 but 61 + 4 does not.
        if (grindingResult != null && slot.func_77973_b() == grindingResult.func_77973_b() && (!grindingResult.func_77981_g() || grindingResult.func_77960_j() == slot.func_77960_j()) && ItemStack.func_77970_a(grindingResult, slot))
        {
            int total = slot.field_77994_a + grindingResult.field_77994_a;

            if (total == grindingResult.func_77976_d() && total == this.func_70297_j_())
            {
                return true;
            }

            return total <= grindingResult.func_77976_d() && total <= this.func_70297_j_();
        }

        return false;
    }
	public void placeInSlot(ItemStack stack)
	{
		// Picks slot 1 if the stack fits there, else slot 2, and slot 3 only when both 1 and 2 are
		// refused; slot 3 is not checked before the final test below.
		int slot = 1;
		
		if(isSlotFree(stack, slots[1]))
		{
			slot = 1;
		}
		if(!isSlotFree(stack, slots[1]))
		{
			slot = 2;
		}
		if(!isSlotFree(stack, slots[1]) && !isSlotFree(stack, slots[2]))
		{
			slot = 3;
		}
		
		// A null stack, or one that does not fit the chosen slot, is dropped with nothing placed.
		if(stack != null && isSlotFree(stack, slots[slot]))
		{
				if(slots[slot] == null)			
				{
					// A copy is stored, so the recipe result returned by the registry is not kept
					// in the slot.
					slots[slot] = stack.func_77946_l();
				}
				 else if (slots[slot].func_77969_a(stack))
		            {
		                // For example 20 in the slot and 4 more gives 24, added only if it stays
		                // within func_77976_d and func_70297_j_.
		                int total = slots[slot].field_77994_a + stack.field_77994_a;

		                if (total <= stack.func_77976_d() && total <= this.func_70297_j_() && total <= stack.func_77976_d())
		                {
		                    slots[slot].field_77994_a += stack.field_77994_a;
		                }
		            }
			
		}		
		else
		{
			return;
		}
	}
	public void moveItem()
	{
		
		// Only one item is ever in process: nothing moves while slot 7 is occupied, and slot 0
		// must not be null here, which the isGrindable check before the call ensures.
		if(this.slots[7] == null)
			
			{
				slots[7] = slots[0].func_77946_l();
				// Slot 7 gets a copy set to a count of 1 while slot 0 loses one, and slot 0 is
				// cleared once it reaches 0.
				slots[7].field_77994_a = 1;
				slots[0].field_77994_a -= 1;				
				if(this.slots[0].field_77994_a <= 0)
				{
					this.slots[0] = null;
				}
			}	
		
	}
	
	public boolean itemInProcessingSlot()
	{
		if(slots[7] != null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public int getGrinderProgressScaled(int scale)
	{
		// For example PROCESSING_TIME 50 with scale 24 gives 50 * 24 / 200 = 6; integer division
		// rounds down.
		if(this.PROCESSING_TIME != 0)
		{
		return (PROCESSING_TIME * scale) / PROCESSING_SPEED;
		
		}
		return 0;
	}
	

	
	public void grindingProcess()
	{		
		// Loading a new item only begins when slot 0's result fits one of the outputs.
		if(isSlotFree(this.getGrindingResult(0), slots[1]) || isSlotFree(this.getGrindingResult(0), slots[2]) ||
				isSlotFree(this.getGrindingResult(0), slots[3]))
		{
			// MOVE_TIMER counts up only while slot 0 is grindable and at least 2000 energy is
			// stored; any failed check resets it, so the wait restarts from 0.
			if(this.isGrindable() && storage.getEnergyStored() >= 1000 *(PROCESSING_ENERGY_MULT))
			{
				MOVE_TIMER++;
				// Fires only on exact equality; past MOVE_SPEED the timer keeps climbing without
				// moving more, until the reset at the end of a grind.
				if(MOVE_TIMER == MOVE_SPEED)
				{	
					moveItem();
				}
			}
			else
			{
				MOVE_TIMER = 0;
			}
		}
		//check if the result of the processing slot fits into any output slot
		if(isSlotFree(this.getGrindingResult(7), slots[1]) || isSlotFree(this.getGrindingResult(7), slots[2]) ||
				isSlotFree(this.getGrindingResult(7), slots[3]))
		{
			//if the item is in the processing slot
			if(this.itemInProcessingSlot())
			{
				PROCESSING_TIME++;
			}				
					//when processing timer equals processing speed the item is consumed
					if(PROCESSING_TIME == PROCESSING_SPEED)
					{				
						
						// Energy is taken only at the end, when the item finishes, not while
						// PROCESSING_TIME counts.
						storage.setEnergyStored(storage.getEnergyStored() - (1000*(PROCESSING_ENERGY_MULT)));
						
						// The result is looked up while slot 7 still holds the item; clearing slot
						// 7 first would make it null.
						placeInSlot(getGrindingResult(7));
						this.slots[7] = null;
		
						// Asks field_145850_b to act on this block's position once an item
						// finishes.
						field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		
						PROCESSING_TIME = 0;
						MOVE_TIMER = 0;
						
					}
				}		
	}
	
	public void outputItem(ItemStack stack, int slot,  SidePicker.BlockSide blockSide, int startSlot, boolean backwards)
	{
		// Nothing happens unless the side is set to Output, the slot holds something and a
		// neighbour there is an IInventory.
		if(this.getModeFromBlockSide(blockSide) == SideModeList.Mode.Output)
		{
			if(stack == null)
			{
				return;
			}
			
			// The value read at this position is passed to getTEFromBlockSide, which maps
			// blockSide to a neighbour.
			int meta = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);			
			TileEntity te = this.getTEFromBlockSide(blockSide, meta);
			
			if(te == null)
			{
				return;
			}
			
			if(te instanceof IInventory)
			{
				IInventory inv = (IInventory) te;
				int numSlots = inv.func_70302_i_();
			
				// Items only move when field_145850_b.field_72995_K is false.
				if(!this.field_145850_b.field_72995_K)
					{
				
					boolean moved = false;
					int index = startSlot;
					// With backwards the scan starts at the last slot of the target and stops at
					// startSlot; otherwise it goes from startSlot to the end.
					if(backwards)
					index = numSlots-1;
					
						//check if can be stacked into inventory
						if (stack.func_77985_e() && inv.func_94041_b(index, stack))
			            {
							while (stack.field_77994_a > 0 && ((!backwards && index < numSlots) || (backwards && index >= startSlot)))
			                {
			                    ItemStack existingStack = inv.func_70301_a(index);
			                    
			                    // if at this index the item can be stacked with the input stack
			                    
			                    if (existingStack != null && existingStack.func_77973_b() == stack.func_77973_b() && (!stack.func_77981_g() || stack.func_77960_j() == existingStack.func_77960_j()) && ItemStack.func_77970_a(stack, existingStack) && inv.func_94041_b(index, stack)){
			                        
			                    	int combined = existingStack.field_77994_a + stack.field_77994_a;
			                        
			                        // Try to completely merge item into inventory item
			                    	if(combined <= stack.func_77976_d()){
			                    		// stack is the object in slots[slot], so setting its count
			                    		// to 0 empties our slot, and the check below then nulls
			                    		// it.
			                    		stack.field_77994_a = 0;
			                    		if(slots[slot].field_77994_a <= 0){
			                    			slots[slot] = null;
			                    		}
			                    		existingStack.field_77994_a = combined;
			                    		moved = true;
			                    	}
			                    	// partially merge item with inventory
			                    	else if(existingStack.field_77994_a < stack.func_77976_d()){
			                    		// For example 10 items toward a target holding 60 of 64
			                    		// leaves 10 - (64 - 60) = 6 here and fills the target to
			                    		// 64.
			                    		stack.field_77994_a -= stack.func_77976_d() - existingStack.field_77994_a;
			                    		if(slots[slot].field_77994_a <= 0){
			                    			slots[slot] = null;
			                    		}
			                    		existingStack.field_77994_a = stack.func_77976_d();
			                    		moved = true;
			                    	}
			                    }
			                    
			                    if(backwards)
			                    	index--;
			                    else
			                    	index++;
			                }
			            }
							// Anything left after merging goes into the first empty slot of the
							// target that accepts it, as a full copy, and our output slot is then
							// cleared.
							if(stack.field_77994_a > 0){
								if(backwards)
									index = numSlots-1;
								else
									index = startSlot;
								
								//try to put in an empty slot
								while((!backwards && index < numSlots) || (backwards && index >= startSlot)){
									ItemStack existingStack = inv.func_70301_a(index);
									
									if(existingStack == null && inv.func_94041_b(index, stack)){
										// The target gets a copy; the original object is dropped
										// from our slot.
										inv.func_70299_a(index, stack.func_77946_l());
										slots[slot] = null;
										moved = true;
										break;
									}
									
									if(backwards)
										index--;
									else
										index++;
								}						
							}         
				}
			}
			return;
		}
	}
	
	//periodically pushes the output slots into a randomly chosen adjacent inventory
		public void outputFunction()
		{
			
			// OUT_TIMER only advances while this condition on slots 1–3 holds; otherwise it keeps
			// its value.
			if(func_70301_a(1) != null || func_70301_a(2) != null || func_70301_a(3) != null && !field_145850_b.field_72995_K)
			{				
				OUT_TIMER++;
				if(OUT_TIMER > 0)
				{
					         // A new Random is built on each call; rand picks one of five sides,
					         // and all three output slots are pushed toward that same side.
					         Random randomGenerator = new Random();
							int rand = randomGenerator.nextInt(5);
							
							// Once OUT_TIMER reaches OUT_TIME, one push happens and the timer
							// starts over at 0.
							if(OUT_TIMER >= OUT_TIME)
							{							
								switch(rand)
				                {
				                case 0:
				                	outputItem(func_70301_a(1), 1, SidePicker.BlockSide.Top, 0, false);
				                	outputItem(func_70301_a(2), 2, SidePicker.BlockSide.Top, 0, false);
				                	outputItem(func_70301_a(3), 3, SidePicker.BlockSide.Top, 0, false);
				                	break;
				                case 1:
				                	outputItem(func_70301_a(1), 1, SidePicker.BlockSide.Bottom, 0, false);
				                	outputItem(func_70301_a(2), 2, SidePicker.BlockSide.Bottom, 0, false);
				                	outputItem(func_70301_a(3), 3, SidePicker.BlockSide.Bottom, 0, false);
				                	break;
				                case 2:
				                	outputItem(func_70301_a(1), 1, SidePicker.BlockSide.Right, 0, false);
				                	outputItem(func_70301_a(2), 2, SidePicker.BlockSide.Right, 0, false);
				                	outputItem(func_70301_a(3), 3, SidePicker.BlockSide.Right, 0, false);
				                	break;
				                case 3:
				                	outputItem(func_70301_a(1), 1, SidePicker.BlockSide.Left, 0, false);
				                	outputItem(func_70301_a(2), 2, SidePicker.BlockSide.Left, 0, false);
				                	outputItem(func_70301_a(3), 3, SidePicker.BlockSide.Left, 0, false);
				                	break;
				                case 4:
				                	outputItem(func_70301_a(1), 1, SidePicker.BlockSide.Back, 0, false);
				                	outputItem(func_70301_a(2), 2, SidePicker.BlockSide.Back, 0, false);
				                	outputItem(func_70301_a(3), 3, SidePicker.BlockSide.Back, 0, false);
				                	break;
				                }		                	
				                OUT_TIMER = 0;
							}
						}					
			}
		}
		
		public void inputItem(SidePicker.BlockSide blockSide, int startSlot)
		{
			// Pulls only from a side set to Input, from a neighbour that is an IInventory, and
			// only when field_145850_b.field_72995_K is false.
			if(this.getModeFromBlockSide(blockSide) == SideModeList.Mode.Input)
			{				
				int meta = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);			
				TileEntity te = this.getTEFromBlockSide(blockSide, meta);
				
				if(te == null)
				{
					return;
				}
				
				if(te instanceof IInventory)
				{
					IInventory inv = (IInventory) te;
					int numSlots = inv.func_70302_i_();
				
					if(!this.field_145850_b.field_72995_K)
						{					
							// Walks every slot of the neighbour from startSlot and can take from
							// several of them in one call.
							for( int currentSlot = startSlot; currentSlot < numSlots; currentSlot++)
							{
								ItemStack stack = inv.func_70301_a(currentSlot);
								if(stack != null)
								{
									// Items without a grinding recipe are left where they are.
									if(GrinderRecipeRegistry.Grinding().getgrindingResult(stack) != null)
									{
										if(slots[0] != null && stack != null && slots[0].func_77973_b() == stack.func_77973_b() && (!stack.func_77981_g() || stack.func_77960_j() == slots[0].func_77960_j()) && 
					                    		ItemStack.func_77970_a(stack, slots[0]))
										{
											int total = slots[0].field_77994_a + stack.field_77994_a;
											if(total > slots[0].func_77976_d())
											{
												// Overflow case: for example slot 0 at 60, neighbour
												// 10, limit 64 leaves 10 - (64 - 60) = 6 behind and
												// fills slot 0 to 64.
												stack.field_77994_a -= stack.func_77976_d() - slots[0].field_77994_a;
												slots[0].field_77994_a = stack.func_77976_d();
											}
											else if(total <= slots[0].func_77976_d())
											{
												// Everything fits, so slot 0 takes the sum and the
												// neighbour's slot is set to null.
												slots[0].field_77994_a = total;
												inv.func_70299_a(currentSlot, null);
											}
										}
										else if(slots[0] == null && stack != null)
										{
											// An empty slot 0 takes a copy of the whole neighbour
											// stack, which is then removed.
											slots[0] = stack.func_77946_l();
											inv.func_70299_a(currentSlot, null);
										}
									}
								}
							}
						}					
					}
					return;
				}
			else
			{
				return;
			}
		}
		
		public void inputFunction()
		{
						
					// Unlike OUT_TIMER, IN_TIMER advances on every call, whatever the slots hold.
					IN_TIMER++;
					if(IN_TIMER > 0)
					{
						         Random randomGenerator = new Random();
								int rand = randomGenerator.nextInt(5);
								
								// Each time IN_TIME is reached, only one of five sides, picked at
								// random, is pulled from, and the timer restarts.
								if(IN_TIMER >= IN_TIME)
								{							
									switch(rand)
					                {
					                case 0:
					                	inputItem(SidePicker.BlockSide.Top, 0);
					                	break;
					                case 1:
					                	inputItem(SidePicker.BlockSide.Bottom, 0);
					                	break;
					                case 2:
					                	inputItem(SidePicker.BlockSide.Right, 0);
					                	break;
					                case 3:
					                	inputItem(SidePicker.BlockSide.Left, 0);
					                	break;
					                case 4:
					                	inputItem(SidePicker.BlockSide.Back, 0);
					                	break;
					                }		                	
					                IN_TIMER = 0;
								}
							}					
				
			}
		
		@Override
		public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
			
			// Intake per call is capped at INITIAL_ENERGY_PER_TICK, whatever maxReceive asks for;
			// storage then caps it by the room left.
			return storage.receiveEnergy(Math.min(maxReceive, INITIAL_ENERGY_PER_TICK), simulate);
		}

		
		@Override
		public int extractEnergy(ForgeDirection from, int maxExtract,
				boolean simulate) {
			
			// Energy can be taken out from any side, limited only by what is stored.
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
		
		@Override
		public float getEnergyPercent()
		{
		 // Stored energy over ENERGY_CAPACITY, for example 25000 / 100000 = 0.25.
		 float amount = storage.getEnergyStored();
		 float capacity = ENERGY_CAPACITY;
		 return amount / capacity;
		}
		
		public float getAdjustedEnergy()
	    {
	     float amount = storage.getEnergyStored();
	     float capacity = ENERGY_CAPACITY;
	     // Same ratio as getEnergyPercent, with no extra scaling, unlike getAdjustedVolume.
	     return amount / capacity;
	    }
		
		@Override
		public int getInfoEnergyStored()
		{
			return storage.getEnergyStored();
			
		}
		
		@Override
		public int getInfoMaxEnergyStored()
		{
			// Reports the field, not storage's own limit, so the two must agree.
			return ENERGY_CAPACITY;
		}
		
		@Override
		public int getInfoMaxEnergyPerTick()
		{
			return INITIAL_ENERGY_PER_TICK;
		}
		
		public IEnergyStorage getIEnergyStorage()
		{
			// Returns the live storage, so callers change this machine's energy directly.
			return storage;
		}
	
}
