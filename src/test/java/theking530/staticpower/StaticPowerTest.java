/*
 * Starts the host and checks what the mod registers at load. This covers the creative tab and its
 * title, the counts of items, blocks and tile entities, the GUI handler and the battery item
 * renderers. It also checks that the registered items and blocks put 16 and 3 icons into their
 * texture maps.
 */
package theking530.staticpower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import host.HostLoader;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.Test;

import theking530.staticpower.blocks.ModBlocks;
import theking530.staticpower.client.render.items.ItemRenderBattery;
import theking530.staticpower.handlers.GuiHandler;
import theking530.staticpower.items.ModItems;

public class StaticPowerTest {

	@Test
	public void hostLoadsTheModAndItsRegistrations() throws Exception {
		HostLoader.start();
		assertNotNull(StaticPower.staticpower);
		assertSame(ModItems.StaticWrench, StaticPower.StaticPower.func_78016_d());
		// The game titles the tab, made with the label MODID, from itemGroup.<label>
		assertEquals("Static Power", I18n.func_135052_a("itemGroup." + StaticPower.MODID));
		// 16 must match the icon count in everyIconLoads, so adding an item changes both numbers.
		assertEquals(16, GameRegistry.items.size());
		// Every registered item must report the mod's tab; an item left off the tab fails here.
		for (Item item : GameRegistry.items.values()) {
			assertSame(StaticPower.StaticPower, item.func_77640_w());
		}
		assertSame(ModItems.BasicSpeedUpgrade, GameRegistry.items.get("BasicSpeedUpgrade"));
		assertEquals(3, GameRegistry.blocks.size());
		assertSame(ModBlocks.StaticBattery, GameRegistry.blocks.get("StaticBattery"));
		// The count of tile entity registrations; adding a machine tile entity means raising it.
		assertEquals(5, GameRegistry.tileEntities.size());
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(StaticPower.staticpower) instanceof GuiHandler);
		// Each battery block must sit on the mod tab and have an inventory item renderer, which
		// ClientProxy.registerRenderers sets up.
		for (Block battery : new Block[] {ModBlocks.StaticBattery, ModBlocks.EnergizedBattery, ModBlocks.LumumBattery}) {
			assertSame(StaticPower.StaticPower, battery.func_149708_J());
			assertTrue(MinecraftForgeClient.getItemRenderer(new ItemStack(battery), ItemRenderType.INVENTORY) instanceof ItemRenderBattery);
		}
	}

	@Test
	public void everyIconLoads() throws Exception {
		HostLoader.start();
		// A new map collects whatever the items register into it, and its icons collection is then
		// counted.
		TextureMap items = new TextureMap("textures/items");
		for (Item item : GameRegistry.items.values()) {
			item.func_94581_a(items);
		}
		// One icon for each of the 16 registered items asserted in the other test.
		assertEquals(16, items.icons.size());
		TextureMap blocks = new TextureMap("textures/blocks");
		for (Block block : GameRegistry.blocks.values()) {
			block.func_149651_a(blocks);
		}
		// Likewise 3 icons for the 3 registered blocks.
		assertEquals(3, blocks.icons.size());
	}
}
