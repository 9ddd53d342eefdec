/*
 * Static battery block. It uses Material.field_151573_f and supplies a new TileEntityStaticBattery
 * through func_149915_a. It renders the single texture staticpower:StaticBatterySides on all sides
 * and metadata. An interaction on the server side, by a player for whom func_70093_af is false,
 * opens GUI id 1 of the StaticPower instance at this block.
 */
package theking530.staticpower.machines.batteries;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import theking530.staticpower.StaticPower;
import theking530.staticpower.assists.Tier;
import theking530.staticpower.machines.BaseMachineBlock;
import theking530.staticpower.machines.batteries.tileentities.TileEntityBattery;
import theking530.staticpower.machines.batteries.tileentities.TileEntityStaticBattery;

public class BlockStaticBattery extends BaseMachineBlock {

	private Random rand;
	private static boolean keepInventory = false;
	public Tier tier;

	/**
	 * The same hardness 3.5, resistance 5.0 and material as the other battery blocks; the name set
	 * by func_149663_c is what sets this one apart.
	 */
	public BlockStaticBattery() {
		super(Material.field_151573_f);
		this.func_149711_c(3.5F);
		this.func_149752_b(5.0F);
		this.rand = new Random();
		this.func_149663_c("StaticBattery");
	}

	public int func_149645_b() {
		return -1;
	}

	public boolean func_149662_c() {
		return false;
	}

	public boolean func_149686_d() {
		return false;
	}

	/**
	 * Keeps the only registered icon in field_149761_L; func_149691_a returns it whatever side and
	 * metadata it gets.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("staticpower:StaticBatterySides");
	}

	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int metadata) {
		return field_149761_L;
	}

	/**
	 * A nonzero result is possible only on side 0, where func_149709_b supplies it; other sides
	 * give 0.
	 */
	public int func_149748_c(IBlockAccess access, int x, int y, int z, int side) {
		if (side == 0) {
			return func_149709_b(access, x, y, z, side);
		}
		return 0;
	}

	private void setDefaultDirection(World world, int x, int y, int z) {

	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entityPlayer, ItemStack itemstack) {

	}

	/**
	 * The result is access.func_72805_g at this position; the side argument plays no part.
	 */
	public int func_149709_b(IBlockAccess access, int x, int y, int z, int side) {
		return access.func_72805_g(x, y, z);
	}

	/**
	 * When world.field_72995_K is true it answers true and does nothing else. Otherwise
	 * func_70093_af being false opens GUI id 1 and answers true, and it being true answers false.
	 */
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		if (world.field_72995_K) {
			return true;
		}
		if (!player.func_70093_af()) {
			// Casting requires a TileEntityBattery at this position; with a null result the GUI
			// isn't opened, but true is still returned.
			TileEntityBattery entity = (TileEntityBattery) world.func_147438_o(x, y, z);
			if (entity != null) {
				FMLNetworkHandler.openGui(player, StaticPower.staticpower, 1, world, x, y, z);
			}
			return true;
		}
		return false;
	}

	/**
	 * No metadata check, so each instance of this block carries a TileEntityStaticBattery.
	 */
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityStaticBattery();
	}

}
