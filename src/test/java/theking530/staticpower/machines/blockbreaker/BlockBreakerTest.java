/*
 * Runs a TileEntityBlockBreaker at 0,64,0 facing north through world ticks. It breaks the front
 * block and the blocks on Input sides into slot 0, first on the ninth tick after placement. It
 * skips bedrock, batteries and fluids, follows the redstone mode and acts only on a server world.
 * It pushes slot 0 into containers on Output sides other than the front, and keeps its slot and
 * modes through save, load and the description packet.
 */
package theking530.staticpower.machines.blockbreaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import host.HostLoader;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraft.block.material.Material;

import org.junit.Before;
import org.junit.Test;

import theking530.staticpower.blocks.ModBlocks;
import theking530.staticpower.utils.RedstoneModeList.RedstoneMode;

public class BlockBreakerTest {
	/**
	 * The block broken in most cases; its item must stack in slot 0.
	 */
	static final Block COBBLE = Blocks.field_150347_e;

	private HostLoader host;
	private TileEntityBlockBreaker te;

	@Before
	public void start() throws Exception {
		host = HostLoader.start();
		te = place(host.world);
	}

	// A breaker at 0,64,0 facing north: Front z-1, Back z+1, Left x-1, Right x+1
	static TileEntityBlockBreaker place(World world) {
		TileEntityBlockBreaker te = new TileEntityBlockBreaker();
		world.func_147455_a(0, 64, 0, te);
		// Metadata 2 with flag 3 gives the north facing that the comment above maps out.
		world.func_72921_c(0, 64, 0, 2, 3);
		return te;
	}

	/**
	 * Advances the world one tick per loop pass.
	 */
	static void tick(World world, int ticks) {
		for (int i = 0; i < ticks; i++) world.func_72939_s();
	}

	private Block at(int x, int y, int z) {
		return host.world.func_147439_a(x, y, z);
	}

	@Test
	public void breaksFrontAndInputSidesEveryTenthTickIntoOneStack() {
		host.world.func_147449_b(0, 64, -1, COBBLE);
		host.world.func_147449_b(-1, 64, 0, COBBLE);
		host.world.func_147449_b(1, 64, 0, COBBLE);
		// East keeps mode 0, so its cobble must survive.
		te.SIDE4 = 1; // west, the Left, is Input
		// Eight ticks break nothing; the ninth breaks the front and the west block at once, and
		// slot 0 holds 2 cobble.
		tick(host.world, 8);
		assertSame(COBBLE, at(0, 64, -1));
		tick(host.world, 1);
		assertSame(Blocks.field_150350_a, at(0, 64, -1));
		assertSame(Blocks.field_150350_a, at(-1, 64, 0));
		assertSame(COBBLE, at(1, 64, 0));
		assertEquals(2, te.func_70301_a(0).field_77994_a);
		assertTrue(te.func_70301_a(0).func_77969_a(new ItemStack(COBBLE)));
	}

	@Test
	public void leavesAirBedrockBatteriesAndFluids() {
		// All six sides are Input and the redstone mode is 0 (Ignore), so only the kind of block
		// keeps these from breaking; thirty ticks are well past the ninth.
		te.setSettings(0, new int[] { 1, 1, 1, 1, 1, 1 });
		Block water = new BlockFluidClassic(FluidRegistry.WATER, Material.field_151586_h);
		host.world.func_147449_b(0, 64, -1, Blocks.field_150357_h);
		host.world.func_147449_b(0, 64, 1, ModBlocks.StaticBattery);
		host.world.func_147449_b(-1, 64, 0, water);
		tick(host.world, 30);
		assertSame(Blocks.field_150357_h, at(0, 64, -1));
		assertSame(ModBlocks.StaticBattery, at(0, 64, 1));
		assertSame(water, at(-1, 64, 0));
		// With nothing broken, slot 0 stays null.
		assertNull(te.func_70301_a(0));
	}

	@Test
	public void breaksOnlyWhatSlotZeroCanTake() {
		// Sides 4 and 5 are Input, and slot 0 starts with 63 cobble. Only the west cobble goes,
		// filling the slot to 64; the east cobble stays, and so does the front block, a different
		// item.
		te.setSettings(0, new int[] { 0, 0, 0, 0, 1, 1 });
		te.func_70299_a(0, new ItemStack(COBBLE, 63));
		host.world.func_147449_b(0, 64, -1, Blocks.field_150346_d);
		host.world.func_147449_b(-1, 64, 0, COBBLE);
		host.world.func_147449_b(1, 64, 0, COBBLE);
		tick(host.world, 9);
		assertSame(Blocks.field_150346_d, at(0, 64, -1));
		assertSame(Blocks.field_150350_a, at(-1, 64, 0));
		assertSame(COBBLE, at(1, 64, 0));
		assertEquals(64, te.func_70301_a(0).field_77994_a);
	}

	/**
	 * Places a new breaker in the given world with the given mode, optionally puts a battery below
	 * at 0,63,0 whose metadata is the power, and puts cobble in front. Returns true if the cobble
	 * is gone after nine ticks.
	 */
	static boolean breaks(World world, RedstoneMode mode, int power) {
		place(world).REDSTONE_MODE = mode.ordinal();
		if (power > 0) world.func_147465_d(0, 63, 0, ModBlocks.StaticBattery, power, 3);
		world.func_147449_b(0, 64, -1, COBBLE);
		tick(world, 9);
		return world.func_147439_a(0, 64, -1) == Blocks.field_150350_a;
	}

	@Test
	public void breaksAsTheRedstoneModeSaysAndNeverOnTheClient() {
		// Ignore breaks either way, Low only without power, High only with it; the client world
		// never breaks.
		assertTrue(breaks(new World(false), RedstoneMode.Ignore, 0));
		assertTrue(breaks(new World(false), RedstoneMode.Ignore, 5));
		assertTrue(breaks(new World(false), RedstoneMode.Low, 0));
		assertFalse(breaks(new World(false), RedstoneMode.Low, 5));
		assertFalse(breaks(new World(false), RedstoneMode.High, 0));
		assertTrue(breaks(new World(false), RedstoneMode.High, 5));
		assertFalse(breaks(new World(true), RedstoneMode.Ignore, 0));
	}

	@Test
	public void pushesOnlyIntoAnOutputSideThatIsNotTheFront() {
		// High mode with no power source, so nothing breaks. Only side 2 is Output (the front,
		// since SIDE3 is south), and 1000 ticks move nothing into the front or the west chest.
		te.setSettings(RedstoneMode.High.ordinal(), new int[] { 0, 0, 2, 0, 0, 0 });
		host.world.func_147449_b(0, 64, -1, Blocks.field_150486_ae);
		host.world.func_147449_b(-1, 64, 0, Blocks.field_150486_ae);
		host.world.func_147449_b(0, 64, 1, Blocks.field_150486_ae);
		te.func_70299_a(0, new ItemStack(COBBLE, 5));
		tick(host.world, 1000);
		assertEquals(5, te.func_70301_a(0).field_77994_a);
		assertNull(((TileEntityChest) host.world.func_147438_o(-1, 64, 0)).func_70301_a(0));
		te.SIDE3 = 2; // south, the Back, is Output
		tick(host.world, 1000);
		// All 5 cobble now leave slot 0 for the south chest, and the front chest stays empty.
		assertNull(te.func_70301_a(0));
		assertEquals(5, ((TileEntityChest) host.world.func_147438_o(0, 64, 1)).func_70301_a(0).field_77994_a);
		assertNull(((TileEntityChest) host.world.func_147438_o(0, 64, -1)).func_70301_a(0));
	}

	@Test
	public void pushesOnlyIntoSlotsThatTakeTheItems() {
		te.SIDE3 = 2; // south, the Back, is Output
		// A chest that refuses slots 1 and 2; slot 0 holds another item and slot 1 holds 3 cobble.
		TileEntityChest machine = new TileEntityChest() {
			@Override
			public boolean func_94041_b(int slot, ItemStack stack) {
				return slot != 1 && slot != 2;
			}
		};
		host.world.func_147455_a(0, 64, 1, machine);
		machine.func_70299_a(0, new ItemStack(Blocks.field_150346_d));
		machine.func_70299_a(1, new ItemStack(COBBLE, 3));
		te.func_70299_a(0, new ItemStack(COBBLE, 5));
		tick(host.world, 1000);
		// All 5 cobble land in slot 3: slot 0 holds a different item, and slots 1 and 2 refuse
		// them.
		assertNull(te.func_70301_a(0));
		assertEquals(3, machine.func_70301_a(1).field_77994_a);
		assertNull(machine.func_70301_a(2));
		assertEquals(5, machine.func_70301_a(3).field_77994_a);
	}

	@Test
	public void slotAndModesSurviveSaveLoadAndDescriptionPacket() {
		te.func_70299_a(0, new ItemStack(COBBLE, 7));
		// Redstone mode 2 is High, and the side modes run 0 to 2 twice.
		te.setSettings(2, new int[] { 0, 1, 2, 0, 1, 2 });
		NBTTagCompound nbt = new NBTTagCompound();
		te.func_145841_b(nbt);
		TileEntityBlockBreaker loaded = new TileEntityBlockBreaker();
		loaded.func_145839_a(nbt);
		TileEntityBlockBreaker synced = new TileEntityBlockBreaker();
		// The description packet must carry the same data as the save: both copies show 7 cobble,
		// High and the six modes.
		synced.onDataPacket(null, (S35PacketUpdateTileEntity) te.func_145844_m());
		for (TileEntityBlockBreaker copy : new TileEntityBlockBreaker[] { loaded, synced }) {
			assertEquals(7, copy.func_70301_a(0).field_77994_a);
			assertEquals(RedstoneMode.High, copy.getRedstoneMode());
			assertArrayEquals(new int[] { 0, 1, 2, 0, 1, 2 }, copy.getSideModes());
		}
	}

	@Test
	public void inventoryTakesClampsAndAcceptsAllButSlotOne() {
		// A stack of 100 is clamped to 64 on the way in.
		te.func_70299_a(0, new ItemStack(COBBLE, 100));
		assertEquals(64, te.func_70301_a(0).field_77994_a);
		// Taking 4 leaves 60; asking for 99 gives the 60 that are left and empties the slot.
		assertEquals(4, te.func_70298_a(0, 4).field_77994_a);
		assertEquals(60, te.func_70301_a(0).field_77994_a);
		assertEquals(60, te.func_70298_a(0, 99).field_77994_a);
		assertNull(te.func_70301_a(0));
		// func_94041_b accepts slots 0 and 2 but refuses slot 1.
		assertTrue(te.func_94041_b(0, new ItemStack(COBBLE)));
		assertFalse(te.func_94041_b(1, new ItemStack(COBBLE)));
		assertTrue(te.func_94041_b(2, new ItemStack(COBBLE)));
	}
}
