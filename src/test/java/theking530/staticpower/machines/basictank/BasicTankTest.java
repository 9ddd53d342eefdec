/*
 * Places TileEntityBasicTank instances in the host world and checks the fluid rules. A tank holds
 * 8000 mB of one fluid, filled from any side and drained by amount or by matching fluid. It drips
 * 1 mB per tick into a tank directly below. The checks also cover comparator and volume readings,
 * one update packet ten ticks after a change, and a description packet that restores the tank.
 */
package theking530.staticpower.machines.basictank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import host.HostLoader;

import net.minecraft.init.Blocks;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.Before;
import org.junit.Test;

public class BasicTankTest {
	/**
	 * Registered once when the class loads, so the tests have a second fluid to set against water.
	 */
	private static final Fluid LAVA = new Fluid("lava");

	static {
		FluidRegistry.registerFluid(LAVA);
	}

	private HostLoader host;

	@Before
	public void start() throws Exception {
		host = HostLoader.start();
	}

	/**
	 * Puts a new tank at 0,y,0; the tests pick y so that tanks stack (64 over 63) or stand alone.
	 */
	private TileEntityBasicTank tankAt(int y) {
		TileEntityBasicTank tank = new TileEntityBasicTank();
		host.world.func_147455_a(0, y, 0, tank);
		return tank;
	}

	@Test
	public void fillsUpTo8000AndDrains() {
		TileEntityBasicTank tank = tankAt(64);
		assertEquals(5000, tank.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 5000), true));
		// The second fill is cut to 3000, what is left of 8000, and the side does not matter.
		assertEquals(3000, tank.fill(ForgeDirection.NORTH, new FluidStack(FluidRegistry.WATER, 5000), true));
		// Lava into the full water tank gets 0.
		assertEquals(0, tank.fill(ForgeDirection.DOWN, new FluidStack(LAVA, 100), true));
		assertEquals(8000, tank.tank.getFluidAmount());
		assertEquals(1500, tank.drain(ForgeDirection.EAST, 1500, true).amount);
		// Draining by fluid stack gives null when the fluid differs and takes the amount asked
		// when it matches.
		assertNull(tank.drain(ForgeDirection.WEST, new FluidStack(LAVA, 2000), true));
		assertEquals(2000, tank.drain(ForgeDirection.WEST, new FluidStack(FluidRegistry.WATER, 2000), true).amount);
		assertEquals(4500, tank.tank.getFluidAmount());
		// Asking 9000 drains only the 4500 left; after that getFluid is null rather than an empty
		// stack.
		assertEquals(4500, tank.drain(ForgeDirection.UP, 9000, true).amount);
		assertNull(tank.getFluid());
		// A separate empty tank takes lava, even from UNKNOWN.
		assertEquals(2000, tankAt(70).fill(ForgeDirection.UNKNOWN, new FluidStack(LAVA, 2000), true));
	}

	@Test
	public void movesOneMilliBucketATickIntoATankBelow() {
		TileEntityBasicTank upper = tankAt(64);
		TileEntityBasicTank lower = tankAt(63);
		// 3 mB above and 7998 below: five ticks move 2, after which the lower tank is full and the
		// upper one keeps 1, so a full tank below stops the flow.
		upper.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 3), true);
		lower.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 7998), true);
		for (int tick = 0; tick < 5; tick++) {
			host.world.func_72939_s();
		}
		assertEquals(1, upper.tank.getFluidAmount());
		assertEquals(8000, lower.tank.getFluidAmount());

		// With a chest below instead of a tank, nothing moves.
		TileEntityBasicTank other = tankAt(80);
		other.fill(ForgeDirection.UP, new FluidStack(LAVA, 10), true);
		host.world.func_147449_b(0, 79, 0, Blocks.field_150486_ae);
		host.world.func_72939_s();
		assertEquals(10, other.tank.getFluidAmount());
	}

	@Test
	public void reportsFillLevels() {
		TileEntityBasicTank tank = tankAt(64);
		// An empty tank reads 0 and the name Empty.
		assertEquals(0, tank.getComparatorOutput());
		assertEquals("Empty", tank.fluidInTank());
		tank.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 4000), true);
		// Half full, at 4000 of 8000, gives comparator 7 and volume 0.5; full gives 15.
		assertEquals(7, tank.getComparatorOutput());
		assertEquals(0.5f, tank.getAdjustedVolume(), 0f);
		// The name comes from the fluid's localized name.
		assertEquals(FluidRegistry.WATER.getLocalizedName(null), tank.fluidInTank());
		tank.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 4000), true);
		assertEquals(15, tank.getComparatorOutput());
	}

	@Test
	public void marksForUpdateOnceTenTicksAfterAChange() {
		TileEntityBasicTank tank = tankAt(64);
		// Two fills in the same tick still produce only one packet.
		tank.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 100), true);
		tank.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 100), true);
		for (int tick = 0; tick < 10; tick++) {
			host.world.func_72939_s();
		}
		// Ten ticks pass without a packet and the eleventh sends one; twenty more send none while
		// nothing changes.
		assertEquals(0, host.world.packetsToClients.size());
		host.world.func_72939_s();
		assertEquals(1, host.world.packetsToClients.size());
		for (int tick = 0; tick < 20; tick++) {
			host.world.func_72939_s();
		}
		assertEquals(1, host.world.packetsToClients.size());
		// A drain starts the delay again, and eleven ticks later a second packet is out.
		tank.drain(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 50), true);
		for (int tick = 0; tick < 11; tick++) {
			host.world.func_72939_s();
		}
		assertEquals(2, host.world.packetsToClients.size());
	}

	@Test
	public void descriptionPacketRestoresTheTank() {
		TileEntityBasicTank tank = tankAt(64);
		tank.fill(ForgeDirection.UP, new FluidStack(LAVA, 1234), true);
		// A new tank plays the client and reads the packet; a null network manager is accepted.
		TileEntityBasicTank client = new TileEntityBasicTank();
		client.onDataPacket(null, (S35PacketUpdateTileEntity) tank.func_145844_m());
		assertEquals(1234, client.tank.getFluidAmount());
		assertEquals(LAVA, client.tank.getFluid().getFluid());

		// After draining to empty, the packet clears the client tank as well, so the empty state
		// travels too.
		tank.drain(ForgeDirection.UP, 1234, true);
		client.onDataPacket(null, (S35PacketUpdateTileEntity) tank.func_145844_m());
		assertNull(client.getFluid());
	}
}
