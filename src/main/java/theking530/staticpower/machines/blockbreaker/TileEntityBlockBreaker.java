package theking530.staticpower.machines.blockbreaker;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.BlockFluidFinite;

import theking530.staticpower.blocks.ModBlocks;
import theking530.staticpower.machines.BaseMachine;
import theking530.staticpower.utils.RedstoneModeList;
import theking530.staticpower.utils.SideModeList;
import theking530.staticpower.utils.SidePicker;

/**
 * One-slot machine that breaks neighbouring blocks into slot 0 and pushes that slot out to
 * neighbouring inventories. func_82704_a accepts every entity.
 */
public class TileEntityBlockBreaker extends BaseMachine implements IEntitySelector  {

    private String customName;
    private ItemStack[] slots;
    private int BREAK_TIMER;
    private int BREAK_SPEED = 10;
    private int ANIMATION;
    private int ANIMATION_SPEED = 15;
    public int IN_TIME = 6;

    public TileEntityBlockBreaker() {
        slots = new ItemStack[1];
    }

    /*
     * Handles machine logic every tick depending on the redstone mode
     */
    @Override
    public void func_145845_h() {
        int redstoneSignal = this.field_145850_b.func_94577_B(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        // Output runs every tick in every redstone mode. Only breaking is gated by the redstone
        // mode and field_72995_K.
        outputFunction();

        // Execute break function
        if (this.getRedstoneMode() == RedstoneModeList.RedstoneMode.Ignore && !field_145850_b.field_72995_K) {
            breakFunction();
        }
        
        if (this.getRedstoneMode() == RedstoneModeList.RedstoneMode.Low && redstoneSignal == 0 && !field_145850_b.field_72995_K) {
            breakFunction();			
        }
        
        if (this.getRedstoneMode() == RedstoneModeList.RedstoneMode.High && redstoneSignal > 0 && !field_145850_b.field_72995_K) {        	
            breakFunction();
        }

        // Update the animation number
        updateAnimation();
    }

    /*
     * Read and write data to and from NBT
     */
    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        // Side and redstone modes are stored as shorts under these keys and must match
        // func_145841_b.
        this.REDSTONE_MODE = nbt.func_74765_d("REDSTONE_MODE");
        this.SIDE0 = nbt.func_74765_d("SIDE0");
        this.SIDE1 = nbt.func_74765_d("SIDE1");
        this.SIDE2 = nbt.func_74765_d("SIDE2");
        this.SIDE3 = nbt.func_74765_d("SIDE3");
        this.SIDE4 = nbt.func_74765_d("SIDE4");
        this.SIDE5 = nbt.func_74765_d("SIDE5");
        

        // The slot array is rebuilt at the current slot count, 1. Entries whose Slot byte is out
        // of range are dropped, and slots missing from the list stay empty.
        NBTTagList list = nbt.func_150295_c("Items", 10);
        this.slots = new ItemStack[this.func_70302_i_()];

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
        nbt.func_74777_a("REDSTONE_MODE", (short) this.REDSTONE_MODE);
        nbt.func_74777_a("SIDE0", (short) this.SIDE0);
        nbt.func_74777_a("SIDE1", (short) this.SIDE1);
        nbt.func_74777_a("SIDE2", (short) this.SIDE2);
        nbt.func_74777_a("SIDE3", (short) this.SIDE3);
        nbt.func_74777_a("SIDE4", (short) this.SIDE4);
        nbt.func_74777_a("SIDE5", (short) this.SIDE5);

        NBTTagList list = new NBTTagList();

        for (int index = 0; index < this.slots.length; ++index) {
            // Empty slots are not written, so they load back as null.
            if (this.slots[index] != null) {
                NBTTagCompound slotNbt = new NBTTagCompound();
                slotNbt.func_74774_a("Slot", (byte) index);
                this.slots[index].func_77955_b(slotNbt);
                list.func_74742_a(slotNbt);
            }
        }

        nbt.func_74782_a("Items", list);
    }

    @Override
    public Packet func_145844_m() {
        NBTTagCompound tag = new NBTTagCompound();
        // The packet carries the full saved NBT, so slot contents and side modes reach the client.
        this.func_145841_b(tag);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145847_g, tag);
    }

    /*
     * Will be called on the client by the connection when it receives our packet on the other side
     */
    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
        NBTTagCompound tag = pkt.func_148857_g();
        // Applies the server's NBT through the same read path as loading.
        this.func_145839_a(tag);
    }


    /*
     * Inventory mechanics functions
     */

    @Override
    public void setCustomName(String name) {
        customName = name;
    }

    // returns the number of slots in the inventory
    @Override
    public int func_70302_i_() {
        return slots.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return this.slots[slot];
    }

    /*
     * Removes up to the given amount of items from the given slot and returns
     * them.
     */
    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        if (this.slots[slot] != null) {
            // A request at or above the stack size hands over the whole stack and empties the
            // slot. Example: 10 items, amount 4 returns 4 and leaves 6.
            if (this.slots[slot].field_77994_a <= amount) {
                ItemStack result = this.slots[slot];
                this.slots[slot] = null;
                return result;
            }
            else {
                ItemStack split = this.slots[slot].func_77979_a(amount);
                if (this.slots[slot].field_77994_a == 0) this.slots[slot] = null;
                return split;
            }
        }
        else {
            return null;
        }
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        if (this.slots[slot] != null) {
            ItemStack result = this.slots[slot];
            this.slots[slot] = null;
            return result;
        }
        return null;
    }

    /*
     * Sets the given item stack to the specified slot in the inventory,
     * clamping its size to the inventory stack limit.
     */
    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        this.slots[slot] = stack;
        // Clamps the passed stack in place, so the caller's object changes size too.
        if (stack != null && stack.field_77994_a > this.func_70297_j_()) stack.field_77994_a = this.func_70297_j_();
    }

    @Override
    public boolean func_145818_k_() {
        // An empty string counts as no custom name.
        return this.customName != null && this.customName.length() > 0;
    }

    @Override
    public String func_145825_b() {
        return func_145818_k_() ? customName : "container.BlockBreaker";
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
    	// Accepts every slot index except 1.
    	if(slot != 1){
            return true;
    	}
        return false;
    }

    @Override
    public boolean func_82704_a(Entity entity) {
        return true;
    }
    
    
    /*
     * Helper functions
     */
    

    public boolean isWorking(){
    	// ANIMATION cycles 0..14. With ANIMATION_SPEED 15 this is true for 7..14, 8 of 15 ticks.
    	if(this.ANIMATION >= this.ANIMATION_SPEED/2){
    		return true;
    	}
    	return false;
    }

    // Call this method in order to get a block break in the direction given
    public void breakBlock(SidePicker.BlockSide side) {
        // If the side of this machine is to extract items or the side is the front of this machine...
        if (getModeFromBlockSide(side) == SideModeList.Mode.Input || side == SidePicker.BlockSide.Front) {
            // Get the metadata of this machine
            int thisMetadata = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
            
            // Set the variables to the block desired to be broken
            Block block = getBlockFromBlockSide(side, thisMetadata);
            int blockMetadata = getBlockMetaFromBlockSide(side, thisMetadata);
            int blockX = getBlockXCoord(side, thisMetadata);
            int blockY = getBlockYCoord(side, thisMetadata);
            int blockZ = getBlockZCoord(side, thisMetadata);
            
            ItemStack drop = null;
            
            if (block == null) return;
            // Query the drops once so the emptiness check and the taken drop agree
            List<ItemStack> drops = block.getDrops(this.field_145850_b, this.field_145851_c + blockX, this.field_145848_d + blockY, this.field_145849_e + blockZ, blockMetadata, 0);
            // Blocks that drop nothing are never broken.
            if (drops.isEmpty())  return;

            // Make sure we don't destroy certain blocks
            if (block == Blocks.field_150350_a || block == Blocks.field_150357_h || block == ModBlocks.StaticBattery || (block instanceof BlockFluidClassic) || (block instanceof BlockFluidFinite)) {
            }
            else {
                // Get the first item dropped (in case there is more than one item dropped)
                drop = drops.get(0);

                if (this.slots[0] == null || (this.slots[0].func_77969_a(drop) && this.slots[0].field_77994_a + drop.field_77994_a <= drop.func_77976_d())) {
                    this.field_145850_b.func_147449_b(this.field_145851_c + blockX, this.field_145848_d + blockY, this.field_145849_e + blockZ, Blocks.field_150350_a);
                    this.field_145850_b.func_72869_a("splash", field_145851_c + blockX,field_145848_d + blockY, field_145849_e + blockZ, 0.0D, 0.0D, 0.0D);
                    this.field_145850_b.func_72908_a(field_145851_c + blockX, field_145848_d + blockY, field_145849_e + blockZ, "mob.chicken.plop", (Blocks.field_150349_c.field_149762_H.func_150497_c() + 1.0F) / 2.0F, Blocks.field_150349_c.field_149762_H.func_150494_d() * 0.8F);
                }
            }

        // Merges the drop into slot 0. An empty slot takes a copy; a matching stack grows by the
        // drop's size.
        if (drop != null) {
            if(this.slots[0] == null) {
                this.slots[0] = drop.func_77946_l();
            }
            else if (this.slots[0] != null && this.slots[0].func_77969_a(drop)){

                // If the slot stack size would go over max when added to the slot...
                if (this.slots[0].field_77994_a + drop.field_77994_a > this.slots[0].func_77976_d()) {
                    return;
                }
                this.slots[0].field_77994_a = this.slots[0].field_77994_a + drop.field_77994_a;
            }
        }
        }
	}


	public AxisAlignedBB getBB() {
        return AxisAlignedBB.func_72330_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145851_c + 1, this.field_145848_d + 1, this.field_145849_e + 1);
    }

	public void updateAnimation(){
		this.ANIMATION++;
		if(this.ANIMATION >= ANIMATION_SPEED){
			this.ANIMATION = 0;
		}
	}
	
	public void breakFunction(){
    	// Update the timer
		this.BREAK_TIMER++;

		// Check if the number hit the roof and reset
		if (this.BREAK_TIMER >= this.BREAK_SPEED) {
			this.BREAK_TIMER = 0;
		}

		// Actually execute the function
		if (this.BREAK_TIMER == this.BREAK_SPEED - 1) {
			breakBlock(SidePicker.BlockSide.Front);
			breakBlock(SidePicker.BlockSide.Left);
			breakBlock(SidePicker.BlockSide.Right);
			breakBlock(SidePicker.BlockSide.Top);
			breakBlock(SidePicker.BlockSide.Back);
			breakBlock(SidePicker.BlockSide.Bottom);

        	// Reset the timer
			this.BREAK_TIMER = 0;
		}
	}

	
	/*
	 * This function takes an item from the first slot of this machine and
	 * outputs it into an adjacent inventory
	 */
    public void outputItem(ItemStack stack, int slot, SidePicker.BlockSide blockSide, int startSlot, boolean backwards) {
    	// Only output on sides configured as output
        if (getModeFromBlockSide(blockSide) == SideModeList.Mode.Output) {
	        if(stack == null){
	        	return;
	        }

	        // We need the metadata of this block to be able to determine what side we're facing
	        int meta = this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	        // Grab the TileEntity at the coordinates dependant on what side we need to push out to
	        TileEntity te = getTEFromBlockSide(blockSide, meta);

	        // Make sure the TileEntity isn't null
	        if (te == null) return;

	        if (te instanceof IInventory) {
	        	// Define our target inventory and it's size
	            IInventory inv = (IInventory) te;
	            int numSlots = inv.func_70302_i_();

	            if (!this.field_145850_b.field_72995_K) {
	            	// Define a boolean indicating if the stack has been changed
	                boolean changed = false;
	                // A number designating what index out target slot is
	                int invSlot = startSlot;

	                // If we are going backwards...
	                if (backwards) {
	                	invSlot = numSlots - 1;
	                }

	                // If we can add the item to the target inventory...
	                if (stack.func_77985_e() && inv.func_94041_b(invSlot, stack)) {
	                    while (stack.field_77994_a > 0 && (!backwards && invSlot < numSlots || backwards && invSlot >= startSlot)) {
	                        ItemStack existingStack = inv.func_70301_a(invSlot);
	                        if (existingStack != null && existingStack.func_77973_b() == stack.func_77973_b() && inv.func_94041_b(invSlot, stack)) {
	                            // Items with subtypes only merge when damage values match; NBT
	                            // must match as well.
	                            if (!stack.func_77981_g() || stack.func_77960_j() == existingStack.func_77960_j()) {
	                                if (ItemStack.func_77970_a(stack, existingStack)) {
	                                    int combined = existingStack.field_77994_a + stack.field_77994_a;
	                                    // Here stack is slots[slot] itself, so zeroing it empties
	                                    // the machine slot. The size check below then nulls it.
	                                    if (combined <= stack.func_77976_d()) {
	                                        stack.field_77994_a = 0;
	                                        
	                                        if (this.slots[slot].field_77994_a <= 0) {
	                                        	this.slots[slot] = null;
	                                        }
	                                        existingStack.field_77994_a = combined;
	                                        changed = true;
	                                    }
	                                    else if (existingStack.field_77994_a < stack.func_77976_d()) {
	                                        // Moves only what fits. Example: existing 60, max 64,
	                                        // stack 10 gives 4 moved, 6 left.
	                                        stack.field_77994_a -= stack.func_77976_d() - existingStack.field_77994_a;
	                                        
	                                        if (this.slots[slot].field_77994_a <= 0) {
	                                        	this.slots[slot] = null;
	                                        }
	                                        existingStack.field_77994_a = stack.func_77976_d();
	                                        changed = true;
	                                    }
	                                }
	                            }
	                        }
	                        if (backwards) {
	                            invSlot--;
	                        }
	                        else {
	                            invSlot++;
	                        }
	                    }
	                }
	                // Leftovers go whole into the first empty slot in scan order that accepts them. The
	                // machine slot is then cleared because the full remainder was copied out.
	                if (stack.field_77994_a > 0) {
	                    if (backwards) {
	                        invSlot = numSlots - 1;
	                    }
	                    else {
	                    	invSlot = startSlot;
	                    }
	                    while (!backwards && invSlot < numSlots || backwards && invSlot >= startSlot) {
	                        ItemStack existingStack = inv.func_70301_a(invSlot);
	                        if (existingStack == null && inv.func_94041_b(invSlot, stack)) {
	                            inv.func_70299_a(invSlot, stack.func_77946_l());
	                            
	                            this.slots[slot] = null;
	                           
	                            changed = true;

	                            break;
	                        }
	                        if (backwards) {
	                            invSlot--;
	                        }
	                        else {
	                        	invSlot++;
	                        }
	                    }
	                }
	            }
	        }
        }
    }
	
    public void outputFunction(){
        
		// Update the timer
		if (this.func_70301_a(0) != null) {
			this.OUT_TIMER++;
			if (this.OUT_TIMER > 0) {
				Random randomGenerator = new Random();
				// Get a random number between 0 and 4
				int rand = randomGenerator.nextInt(5);

				// Each cycle picks one of five sides at random, never the front. If that side is
				// not set to Output, nothing moves until the next cycle.
				if (this.OUT_TIMER >= this.OUT_TIME) {
					switch (rand) {
					case 0:
						this.outputItem(this.func_70301_a(0), 0, SidePicker.BlockSide.Top, 0, false);
						break;
					case 1:
						this.outputItem(this.func_70301_a(0), 0, SidePicker.BlockSide.Bottom, 0, false);
						break;
					case 2:
						this.outputItem(this.func_70301_a(0), 0, SidePicker.BlockSide.Right, 0, false);
						break;
					case 3:
						this.outputItem(this.func_70301_a(0), 0, SidePicker.BlockSide.Left, 0, false);
						break;
					case 4:
						this.outputItem(this.func_70301_a(0), 0, SidePicker.BlockSide.Back, 0, false);
						break;
					}

					// Reset the timer
					this.OUT_TIMER = 0;
				}

			}

		}
		
	}
	
}
