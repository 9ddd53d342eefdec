/*
 * Drives the static wrench's onItemUseFirst through the use helper against a conduit, a stone
 * block and a test block that implements IDismantleable. On the server world, each use moves the
 * conduit's value one step around 0, 1, 2 and returns false. A client world and other blocks stay
 * unchanged. While sneaking, the wrench dismantles a block that allows it. The item is also
 * checked as a BuildCraft wrench and a CoFH hammer.
 */
package theking530.staticpower.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import buildcraft.api.tools.IToolWrench;

import cofh.api.block.IDismantleable;
import cofh.api.item.IToolHammer;

import java.util.ArrayList;

import host.HostLoader;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.Test;

import theking530.staticpower.conduits.BaseConduit;

public class StaticWrenchTest {
	private HostLoader host;
	private ItemStack wrench;

	@Before
	public void start() throws Exception {
		host = HostLoader.start();
		// A new wrench stack for each test.
		wrench = new ItemStack(ModItems.StaticWrench);
	}

	/**
	 * Uses the wrench on the block at x,y,z from side 1, with the hit point at the block's centre
	 * (0.5 each way), and returns what onItemUseFirst reports.
	 */
	private boolean use(World world, int x, int y, int z) {
		return ModItems.StaticWrench.onItemUseFirst(wrench, host.player, world, x, y, z, 1, 0.5F, 0.5F, 0.5F);
	}

	@Test
	public void turnsAConduitOnTheServerOnly() {
		host.world.func_147449_b(0, 64, 0, new BaseConduit(Material.field_151573_f));
		int[] seen = new int[4];
		// Four uses from value 0 read 1, 2, 0, 1, so the value wraps after 2; every use returns
		// false.
		for (int i = 0; i < 4; i++) {
			assertFalse(use(host.world, 0, 64, 0));
			seen[i] = host.world.func_72805_g(0, 64, 0);
		}
		assertEquals("[1, 2, 0, 1]", java.util.Arrays.toString(seen));

		// On the world built with true, the client world as the test name has it, the wrench
		// leaves its conduit at 0.
		World client = new World(true);
		client.func_147449_b(0, 64, 0, new BaseConduit(Material.field_151573_f));
		assertFalse(use(client, 0, 64, 0));
		assertEquals(0, client.func_72805_g(0, 64, 0));

		// A block that is not a conduit keeps value 0 after a use.
		host.world.func_147449_b(1, 64, 0, Blocks.field_150348_b);
		assertFalse(use(host.world, 1, 64, 0));
		assertEquals(0, host.world.func_72805_g(1, 64, 0));
	}

	/** Another mod's block, as the game hands it in: it takes itself away when allowed. */
	private static class Dismantleable extends Block implements IDismantleable {
		/**
		 * Set once per instance; canDismantle returns it unchanged, so one class covers both the
		 * allowing and the refusing case.
		 */
		final boolean allowed;

		Dismantleable(boolean allowed) {
			super(Material.field_151573_f);
			this.allowed = allowed;
		}

		public ArrayList<ItemStack> dismantleBlock(EntityPlayer player, World world, int x, int y, int z, boolean returnDrops) {
			// The wrench must ask for the drops back; a call with returnDrops false fails the
			// test.
			assertTrue(returnDrops);
			// The block removes itself, so finding air at the spot shows that the dismantle
			// happened.
			world.func_147468_f(x, y, z);
			return new ArrayList<ItemStack>();
		}

		public boolean canDismantle(EntityPlayer player, World world, int x, int y, int z) {
			return allowed;
		}
	}

	@Test
	public void sneakingDismantlesWhatAllowsIt() {
		// Sneaking stays on for all three cases below.
		host.player.func_70095_a(true);
		host.world.func_147449_b(0, 64, 0, new Dismantleable(true));
		assertTrue(use(host.world, 0, 64, 0));
		// The player's field_82175_bq must be set after a dismantle; it is the same flag that
		// wrenchUsed sets in the last test.
		assertTrue(host.player.field_82175_bq);
		assertSame(Blocks.field_150350_a, host.world.func_147439_a(0, 64, 0));

		Block refusing = new Dismantleable(false);
		host.world.func_147449_b(0, 64, 0, refusing);
		// A refusing block makes the use return false, and the block stays in place.
		assertFalse(use(host.world, 0, 64, 0));
		assertSame(refusing, host.world.func_147439_a(0, 64, 0));

		// While sneaking, the wrench does not turn a conduit: its value stays 0.
		host.world.func_147449_b(0, 64, 0, new BaseConduit(Material.field_151573_f));
		assertFalse(use(host.world, 0, 64, 0));
		assertEquals(0, host.world.func_72805_g(0, 64, 0));
	}

	@Test
	public void actsAsBuildCraftWrenchAndCoFHHammer() {
		// The same item object is cast to both interfaces; nothing is placed at 5,70,-3.
		IToolWrench buildcraft = (IToolWrench) ModItems.StaticWrench;
		assertTrue(buildcraft.canWrench(host.player, 5, 70, -3));
		buildcraft.wrenchUsed(host.player, 5, 70, -3);
		assertTrue(host.player.field_82175_bq);
		assertTrue(((IToolHammer) ModItems.StaticWrench).isUsable(wrench, host.player, 5, 70, -3));
	}
}
