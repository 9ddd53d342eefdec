package theking530.staticpower.machines;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import theking530.staticpower.utils.RedstoneModeList;
import theking530.staticpower.utils.SideModeList;
import theking530.staticpower.utils.SidePicker;

/**
 * Base of the machines' tile entities. Holds the redstone mode and the modes of the six world
 * sides (SIDE0 to SIDE5, in ForgeDirection order) as ordinals, and finds the neighbour on a side
 * given relative to the front, which faces the world side held in the block metadata.
 */
public abstract class BaseMachine extends TileEntity implements IInventory {

	// Left and Right of a machine whose front faces the world side used as index.
	private static final int[] LEFT = { 4, 4, 4, 5, 3, 2 };
	private static final int[] RIGHT = { 5, 5, 5, 4, 2, 3 };

	public int REDSTONE_MODE;
	public int SIDE0;
	public int SIDE1;
	public int SIDE2;
	public int SIDE3;
	public int SIDE4;
	public int SIDE5;

	// Ticks between pushes of the output
	public int OUT_TIMER;
	public int OUT_TIME = 10;

	public abstract void setCustomName(String name);

	public RedstoneModeList.RedstoneMode getRedstoneMode() {
		return RedstoneModeList.RedstoneMode.values()[REDSTONE_MODE];
	}

	/*
	 * Sets the redstone mode and the six side modes, as the settings message carries them
	 */
	public void setSettings(int redstoneMode, int[] sideModes) {
		REDSTONE_MODE = redstoneMode;
		SIDE0 = sideModes[0];
		SIDE1 = sideModes[1];
		SIDE2 = sideModes[2];
		SIDE3 = sideModes[3];
		SIDE4 = sideModes[4];
		SIDE5 = sideModes[5];
	}

	public int[] getSideModes() {
		return new int[] { SIDE0, SIDE1, SIDE2, SIDE3, SIDE4, SIDE5 };
	}

	// The world side that the given side faces for a front facing the world side meta
	public int getWorldSide(SidePicker.BlockSide side, int meta) {
		switch (side) {
		case Front:
			return meta;
		case Back:
			return ForgeDirection.getOrientation(meta).getOpposite().ordinal();
		case Left:
			return LEFT[meta];
		case Right:
			return RIGHT[meta];
		case Top:
			return 1;
		default:
			return 0;
		}
	}

	public SideModeList.Mode getModeFromBlockSide(SidePicker.BlockSide side) {
		int meta = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
		return SideModeList.Mode.values()[getSideModes()[getWorldSide(side, meta)]];
	}

	/*
	 * Offsets of the neighbour on the given side
	 */
	public int getBlockXCoord(SidePicker.BlockSide side, int meta) {
		return ForgeDirection.getOrientation(getWorldSide(side, meta)).offsetX;
	}

	public int getBlockYCoord(SidePicker.BlockSide side, int meta) {
		return ForgeDirection.getOrientation(getWorldSide(side, meta)).offsetY;
	}

	public int getBlockZCoord(SidePicker.BlockSide side, int meta) {
		return ForgeDirection.getOrientation(getWorldSide(side, meta)).offsetZ;
	}

	/*
	 * The neighbour on the given side
	 */
	public Block getBlockFromBlockSide(SidePicker.BlockSide side, int meta) {
		return field_145850_b.func_147439_a(field_145851_c + getBlockXCoord(side, meta), field_145848_d + getBlockYCoord(side, meta), field_145849_e + getBlockZCoord(side, meta));
	}

	public int getBlockMetaFromBlockSide(SidePicker.BlockSide side, int meta) {
		return field_145850_b.func_72805_g(field_145851_c + getBlockXCoord(side, meta), field_145848_d + getBlockYCoord(side, meta), field_145849_e + getBlockZCoord(side, meta));
	}

	public TileEntity getTEFromBlockSide(SidePicker.BlockSide side, int meta) {
		return field_145850_b.func_147438_o(field_145851_c + getBlockXCoord(side, meta), field_145848_d + getBlockYCoord(side, meta), field_145849_e + getBlockZCoord(side, meta));
	}

	/*
	 * Inventory members shared by the machines
	 */
	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		if (this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this) return false;
		return player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}
}
