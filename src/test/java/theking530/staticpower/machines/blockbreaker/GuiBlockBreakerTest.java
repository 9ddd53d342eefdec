/*
 * Opens the block breaker's GUI in the host launcher and drives it as a player would. Before each
 * test, open() starts a fresh world and player, places a breaker through BlockBreakerTest.place,
 * opens GUI id 2 at 0,64,0 and keeps the resulting GuiBlockBreaker in screen. Every test therefore
 * begins with both the player's container and that screen set. Tests click pixel offsets inside
 * the screen's tabs with button 0, advance the world through BlockBreakerTest.tick, and then check
 * the tile entity, nearby blocks, sent packets or what was drawn.
 */
package theking530.staticpower.machines.blockbreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;

import host.HostLoader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;

import org.junit.Before;
import org.junit.Test;

import theking530.staticpower.StaticPower;
import theking530.staticpower.blocks.ModBlocks;
import theking530.staticpower.client.gui.widgets.GuiTab;
import theking530.staticpower.utils.RedstoneModeList.RedstoneMode;
import theking530.staticpower.utils.SideModeList.Mode;
import theking530.staticpower.utils.SidePicker.BlockSide;

public class GuiBlockBreakerTest {
	/**
	 * A new one per test from HostLoader.start; the mod class itself is loaded only on the first
	 * start.
	 */
	private HostLoader host;
	private TileEntityBlockBreaker te;
	private GuiBlockBreaker screen;

	@Before
	public void open() throws Exception {
		host = HostLoader.start();
		te = BlockBreakerTest.place(host.world);
		FMLNetworkHandler.openGui(host.player, StaticPower.staticpower, 2, host.world, 0, 64, 0);
		// The cast throws ClassCastException if GUI id 2 does not open a GuiBlockBreaker.
		screen = (GuiBlockBreaker) Minecraft.func_71410_x().field_71462_r;
		screen.func_73876_c();
	}

	/**
	 * Clicks one pixel inside the tab's top-left corner with button 0, the header spot these tests
	 * use to toggle a tab open or closed.
	 */
	private void clickHeader(GuiTab tab) {
		screen.func_73864_a(tab.TAB_LEFT + 1, tab.TAB_TOP + 1, 0);
	}

	@Test
	public void opensContainerAndScreenWithNames() {
		assertTrue(host.player.field_71070_bA instanceof ContainerBlockBreaker);
		FontRenderer font = Minecraft.func_71410_x().field_71466_p;
		// Clearing first limits the check to strings from the single draw below.
		font.drawn.clear();
		screen.func_73863_a(0, 0, 0);
		assertTrue(font.drawn.contains("Block Breaker"));
		assertTrue(font.drawn.contains("Inventory"));
	}

	@Test
	public void shiftClickMovesSlotZeroToThePlayerAndBack() {
		Container container = host.player.field_71070_bA;
		te.func_70299_a(0, new ItemStack(BlockBreakerTest.COBBLE, 10));
		// Ten items in machine slot 0 must all leave it and land in container slot 36, and moving
		// slot 36 back must restore the 10 in slot 0.
		container.func_82846_b(host.player, 0);
		assertNull(te.func_70301_a(0));
		assertEquals(10, container.func_75139_a(36).func_75211_c().field_77994_a);
		container.func_82846_b(host.player, 36);
		assertNull(container.func_75139_a(36).func_75211_c());
		assertEquals(10, te.func_70301_a(0).field_77994_a);
	}

	@Test
	public void redstoneTabSetToHighBreaksOnlyWhilePowered() {
		GuiTab tab = screen.REDSTONE_TAB.RED_TAB;
		clickHeader(tab);
		// Clicks 47 pixels below the tab top (7 + 2 * 20), row index 2 of rows spaced 20 pixels
		// apart from an offset of 7, which must select High.
		screen.func_73864_a(tab.getPanelLeft() + 7, tab.TAB_TOP + 7 + 2 * 20, 0);
		assertSame(RedstoneMode.High, te.getRedstoneMode());
		host.world.func_147449_b(0, 64, -1, BlockBreakerTest.COBBLE);
		// With no signal yet, 20 ticks must leave the cobble at 0,64,-1 standing.
		BlockBreakerTest.tick(host.world, 20);
		assertSame(BlockBreakerTest.COBBLE, host.world.func_147439_a(0, 64, -1));
		// A StaticBattery with metadata 3 goes directly under the machine; within 10 ticks the
		// cobble must turn to air.
		host.world.func_147465_d(0, 63, 0, ModBlocks.StaticBattery, 3, 3);
		BlockBreakerTest.tick(host.world, 10);
		assertSame(Blocks.field_150350_a, host.world.func_147439_a(0, 64, -1));
	}

	@Test
	public void sideTabTurnedToOutputPushesIntoAChestThere() {
		GuiTab tab = screen.SIDE_TAB.BLUE_TAB;
		clickHeader(tab);
		// The Back button, clicked Regular -> Input -> Output
		screen.func_73864_a(tab.getPanelLeft() + 61, tab.TAB_TOP + 25, 0);
		assertSame(Mode.Input, te.getModeFromBlockSide(BlockSide.Back));
		// A second click on the same button advances Input to Output.
		screen.func_73864_a(tab.getPanelLeft() + 61, tab.TAB_TOP + 25, 0);
		assertSame(Mode.Output, te.getModeFromBlockSide(BlockSide.Back));
		// The chest goes at z = 1, on the opposite side from the block the breaker targets at z =
		// -1 in the redstone test.
		host.world.func_147449_b(0, 64, 1, Blocks.field_150486_ae);
		te.func_70299_a(0, new ItemStack(BlockBreakerTest.COBBLE, 5));
		// After 1000 ticks all 5 items must sit together in chest slot 0.
		BlockBreakerTest.tick(host.world, 1000);
		assertEquals(5, ((TileEntityChest) host.world.func_147438_o(0, 64, 1)).func_70301_a(0).field_77994_a);
	}

	@Test
	public void sideTabDrawsSixIconsFromTheBlocksAtlas() {
		clickHeader(screen.SIDE_TAB.BLUE_TAB);
		// Clearing first counts only the quads from this one frame.
		Tessellator.field_78398_a.draws.clear();
		screen.func_73863_a(0, 0, 0);
		// Every icon draw must be bound to this texture id, the one recorded for
		// TextureMap.field_110575_b.
		Integer atlas = Minecraft.func_71410_x().field_71446_o.loaded.get(TextureMap.field_110575_b);
		int icons = 0;
		for (Tessellator.Draw draw : Tessellator.field_78398_a.draws) {
			// An icon spans its whole stand-in sprite, u 0 to 1; rectangles and the background don't
			if (draw.vertices.get(1)[3] == 1.0) {
				assertEquals(atlas, (Integer) draw.texture);
				icons++;
			}
		}
		// One icon for each of the six block sides.
		assertEquals(6, icons);
	}

	@Test
	public void infoTabClosesTheOthersAndAClickElsewhereChangesNothing() {
		clickHeader(screen.SIDE_TAB.BLUE_TAB);
		// The redstone tab is opened after the side tab; GROWTH_STATE 1 below shows it is still
		// open after the stray click.
		clickHeader(screen.REDSTONE_TAB.RED_TAB);
		// A click at 1,1 hits neither header, so it must change no tile setting and send no
		// packet.
		screen.func_73864_a(1, 1, 0);
		assertEquals(1, screen.REDSTONE_TAB.GROWTH_STATE);
		// The redstone mode plus the six side fields must still sum to 0.
		assertEquals(0, te.REDSTONE_MODE + te.SIDE0 + te.SIDE1 + te.SIDE2 + te.SIDE3 + te.SIDE4 + te.SIDE5);
		assertTrue(host.world.packetsToClients.isEmpty());
		clickHeader(screen.INFO_TAB);
		// Twenty updates give the tab animations time to run before their states are read.
		for (int i = 0; i < 20; i++) screen.func_73876_c();
		assertEquals(1, screen.INFO_TAB.GROWTH_STATE);
		assertEquals(0, screen.REDSTONE_TAB.GROWTH_STATE);
		assertEquals(0, screen.SIDE_TAB.GROWTH_STATE);
	}
}
