/*
 * Places each battery tier in the host world and checks its behaviour. Each block makes a tile
 * entity of its own tier, holding 100000, 500000 or 1000000 RF. Right-click opens a container and
 * screen only on the server world and not while sneaking. Stored RF survives save and load, and a
 * change reaches clients in one delayed packet. Strong power on side 0 equals the metadata, and
 * the item renderer draws a six-face box with the top texture on the y faces.
 */
package theking530.staticpower.machines.batteries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import host.HostLoader;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

import theking530.staticpower.blocks.ModBlocks;
import theking530.staticpower.machines.batteries.tileentities.TileEntityBattery;
import theking530.staticpower.machines.batteries.tileentities.TileEntityEnergizedBattery;
import theking530.staticpower.machines.batteries.tileentities.TileEntityLumumBattery;
import theking530.staticpower.machines.batteries.tileentities.TileEntityStaticBattery;
import theking530.staticpower.utils.GuiTextures;

public class BatteryTest {
	private HostLoader host;
	/**
	 * The one client instance whose screen, font and texture manager the tests read.
	 */
	private Minecraft mc = Minecraft.func_71410_x();

	@Before
	public void start() throws Exception {
		host = HostLoader.start();
	}

	/**
	 * Sets the block at 0,1,0 and casts the tile entity the world then holds there; each call
	 * replaces the one before at that spot.
	 */
	private TileEntityBattery place(World world, Block block) {
		world.func_147449_b(0, 1, 0, block);
		return (TileEntityBattery) world.func_147438_o(0, 1, 0);
	}

	@Test
	public void eachBatteryBlockMakesTheTileEntityOfItsTier() {
		assertEquals(TileEntityStaticBattery.class, place(host.world, ModBlocks.StaticBattery).getClass());
		// Each capacity is read from a newly placed block, since place replaces the earlier one.
		assertEquals(100000, place(host.world, ModBlocks.StaticBattery).getMaxEnergyStored(ForgeDirection.UP));
		assertEquals(TileEntityEnergizedBattery.class, place(host.world, ModBlocks.EnergizedBattery).getClass());
		assertEquals(500000, place(host.world, ModBlocks.EnergizedBattery).getMaxEnergyStored(ForgeDirection.UP));
		assertEquals(TileEntityLumumBattery.class, place(host.world, ModBlocks.LumumBattery).getClass());
		assertEquals(1000000, place(host.world, ModBlocks.LumumBattery).getMaxEnergyStored(ForgeDirection.UP));
	}

	@Test
	public void rightClickOpensTheBatteryScreenOnTheServerOnly() {
		Block block = ModBlocks.EnergizedBattery;
		TileEntityBattery battery = place(host.world, block);
		battery.receiveEnergy(ForgeDirection.UP, 1234, false);

		// While sneaking, the click returns false and opens neither a container nor a screen.
		host.player.func_70095_a(true);
		assertFalse(block.func_149727_a(host.world, 0, 1, 0, host.player, 1, 0, 0, 0));
		assertNull(host.player.field_71070_bA);
		assertNull(mc.field_71462_r);

		// On the client world the click returns true but still opens nothing, so the screen comes
		// only through the server world.
		World client = new World(true);
		place(client, block);
		host.player.func_70095_a(false);
		assertTrue(block.func_149727_a(client, 0, 1, 0, host.player, 1, 0, 0, 0));
		assertNull(host.player.field_71070_bA);
		assertNull(mc.field_71462_r);

		assertTrue(block.func_149727_a(host.world, 0, 1, 0, host.player, 1, 0, 0, 0));
		ContainerBattery container = (ContainerBattery) host.player.field_71070_bA;
		assertTrue(container.func_75145_c(host.player));
		mc.field_71466_p.drawn.clear();
		mc.field_71462_r.func_73863_a(0, 0, 0);
		assertTrue(mc.field_71466_p.drawn.contains("Energized Battery"));
		assertTrue(mc.field_71466_p.drawn.contains("1234 / 500000 RF"));
		assertEquals((int) mc.field_71446_o.loaded.get(GuiTextures.BATTERY_GUI), GL11.boundTexture);

		// Nine blocks away from the battery, func_75145_c turns false.
		host.player.func_70107_b(0, 1, 9);
		assertFalse(container.func_75145_c(host.player));
	}

	@Test
	public void storesRfUpToItsCapacityAndKeepsItThroughSaveAndLoad() {
		TileEntityBattery battery = place(host.world, ModBlocks.StaticBattery);
		// Of the 150000 asked, the simulated call reports the 100000 that fits yet stores nothing.
		// The real call fills the battery, after which even 1 RF is refused.
		assertEquals(100000, battery.receiveEnergy(ForgeDirection.NORTH, 150000, true));
		assertEquals(0, battery.getEnergyStored(ForgeDirection.UNKNOWN));
		assertEquals(100000, battery.receiveEnergy(ForgeDirection.NORTH, 150000, false));
		assertEquals(0, battery.receiveEnergy(ForgeDirection.UP, 1, false));
		// The side makes no difference: energy is taken from DOWN and read on EAST.
		assertEquals(40000, battery.extractEnergy(ForgeDirection.DOWN, 40000, false));
		assertEquals(60000, battery.getEnergyStored(ForgeDirection.EAST));

		// Writing to a tag and reading it into a new static battery carries the 60000 RF over, and
		// it can then all be taken in one call.
		NBTTagCompound save = new NBTTagCompound();
		battery.func_145841_b(save);
		TileEntityBattery loaded = new TileEntityStaticBattery();
		loaded.func_145839_a(save);
		assertEquals(60000, loaded.getEnergyStored(ForgeDirection.UP));
		assertEquals(60000, loaded.extractEnergy(ForgeDirection.WEST, 100000, false));
	}

	@Test
	public void aChangeReachesTheClientOnceTenTicksLater() {
		TileEntityBattery battery = place(host.world, ModBlocks.LumumBattery);
		// 700 in and 200 out in the same tick end up as one packet holding the net 500.
		battery.receiveEnergy(ForgeDirection.UP, 700, false);
		battery.extractEnergy(ForgeDirection.UP, 200, false);
		// After ten ticks nothing has been sent; by thirty, exactly one packet is out.
		for (int tick = 0; tick < 10; tick++) {
			host.world.func_72939_s();
		}
		assertEquals(0, host.world.packetsToClients.size());
		for (int tick = 0; tick < 20; tick++) {
			host.world.func_72939_s();
		}
		assertEquals(1, host.world.packetsToClients.size());
		// A new Lumum battery reads the packet as the client would.
		TileEntityBattery client = new TileEntityLumumBattery();
		client.onDataPacket(null, (S35PacketUpdateTileEntity) host.world.packetsToClients.get(0));
		assertEquals(500, client.getEnergyStored(ForgeDirection.UP));
	}

	@Test
	public void strongPowerOnSideZeroIsTheMetadata() {
		for (Block block : new Block[] {ModBlocks.StaticBattery, ModBlocks.EnergizedBattery, ModBlocks.LumumBattery}) {
			place(host.world, block);
			// Sets metadata 9 at the battery with flag 2; strong power on side 0 returns 9, and
			// the other five sides return 0.
			host.world.func_72921_c(0, 1, 0, 9, 2);
			assertEquals(9, block.func_149748_c(host.world, 0, 1, 0, 0));
			for (int side = 1; side < 6; side++) {
				assertEquals(0, block.func_149748_c(host.world, 0, 1, 0, side));
			}
		}
	}

	@Test
	public void itemRendererDrawsTopOnFacesZeroAndOneAndSidesElsewhere() {
		// The Tessellator's draws, GL11's matrix depth and bound texture, and the texture
		// manager's loaded ids are recorded and read back in the loop.
		Tessellator tessellator = Tessellator.field_78398_a;
		for (String tier : new String[] {"Static", "Energized", "Lumum"}) {
			// Maps the tier name to its block; the same name builds the texture paths below.
			Block block = tier.equals("Static") ? ModBlocks.StaticBattery : tier.equals("Energized") ? ModBlocks.EnergizedBattery : ModBlocks.LumumBattery;
			ItemStack stack = new ItemStack(block);
			for (ItemRenderType type : ItemRenderType.values()) {
				IItemRenderer renderer = MinecraftForgeClient.getItemRenderer(stack, type);
				tessellator.draws.clear();
				// The renderer must pop every matrix it pushes, leaving the depth as it found it.
				int depth = GL11.matrixDepth;
				renderer.renderItem(type, stack);
				assertEquals(depth, GL11.matrixDepth);
				// FIRST_PERSON_MAP draws nothing; every other render type draws the box.
				if (type == ItemRenderType.FIRST_PERSON_MAP) {
					assertEquals(0, tessellator.draws.size());
					continue;
				}
				// The texture ids loaded for the tier's top and sides images.
				int top = mc.field_71446_o.loaded.get(new ResourceLocation("staticpower", "textures/blocks/" + tier + "BatteryTop.png"));
				int sides = mc.field_71446_o.loaded.get(new ResourceLocation("staticpower", "textures/blocks/" + tier + "BatterySides.png"));
				// There must be six quads on six distinct faces. Those on y faces carry the top
				// texture and the rest carry the sides texture, and the first two drawn must be
				// the top ones.
				assertEquals(6, tessellator.draws.size());
				Set<String> faces = new HashSet<String>();
				for (Tessellator.Draw draw : tessellator.draws) {
					String face = face(draw);
					faces.add(face);
					assertEquals(type + " " + face, face.startsWith("y") ? top : sides, draw.texture);
				}
				assertEquals(6, faces.size());
				assertEquals(top, tessellator.draws.get(0).texture);
				assertEquals(top, tessellator.draws.get(1).texture);
			}
		}
	}

	/** The axis and value a quad of the unit box lies on, such as "y=1". */
	private static String face(Tessellator.Draw draw) {
		// Each quad has 4 vertices. The face is the first axis on which all four share a value, so
		// vertices all at y 1.0 give "y=1.0".
		assertEquals(4, draw.vertices.size());
		for (int axis = 0; axis < 3; axis++) {
			double value = draw.vertices.get(0)[axis];
			boolean flat = true;
			for (double[] vertex : draw.vertices) {
				flat &= vertex[axis] == value;
			}
			if (flat) {
				return "xyz".charAt(axis) + "=" + value;
			}
		}
		// Reached only when no axis is flat, so a quad not lying on the box fails the test.
		throw new AssertionError("not a face of the box");
	}
}
