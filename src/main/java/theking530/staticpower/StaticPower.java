/*
 * Registers the mod's content in the two phases Forge runs in order. preInit creates and registers
 * the items, then the blocks, then five tile entity classes. init registers the GUI handler, opens
 * the mod's network channel with its single message type and lets the side proxy register
 * renderers. The static fields are shared with the rest of the mod: the creative tab shows the
 * wrench as its icon, and the GUI tabs send machine settings to the server through network.
 */
package theking530.staticpower;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

import theking530.staticpower.blocks.ModBlocks;
import theking530.staticpower.handlers.GuiHandler;
import theking530.staticpower.items.ModItems;
import theking530.staticpower.machines.basictank.TileEntityBasicTank;
import theking530.staticpower.machines.batteries.tileentities.TileEntityEnergizedBattery;
import theking530.staticpower.machines.batteries.tileentities.TileEntityLumumBattery;
import theking530.staticpower.machines.batteries.tileentities.TileEntityStaticBattery;
import theking530.staticpower.machines.blockbreaker.TileEntityBlockBreaker;
import theking530.staticpower.network.MachineSettingsMessage;
import theking530.staticpower.proxy.CommonProxy;

/**
 * The mod class: registers the items, blocks and tile entities, the GUI handler, the machine
 * settings channel and, through the side proxy, the client renderers.
 */
@Mod(modid = StaticPower.MODID, name = "Static Power", version = "1.7.10")
public class StaticPower {
	public static final String MODID = "staticpower";

	@Mod.Instance(MODID)
	public static StaticPower staticpower;

	/**
	 * Forge sets this to a CommonProxy on a dedicated server and to the ClientProxy on the client,
	 * so registerRenderers does client work only where a ClientProxy is in use.
	 */
	@SidedProxy(clientSide = "theking530.staticpower.proxy.ClientProxy", serverSide = "theking530.staticpower.proxy.CommonProxy")
	public static CommonProxy proxy;

	/**
	 * Stays null until init runs, so nothing may send through it earlier.
	 */
	public static SimpleNetworkWrapper network;

	public static CreativeTabs StaticPower = new CreativeTabs(MODID) {
		@Override
		public Item func_78016_d() {
			return ModItems.StaticWrench;
		}
	};

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		ModItems.init();
		ModBlocks.init();
		// These strings are the ids saved with each tile entity, so renaming one stops existing
		// worlds from loading that machine's saved data.
		GameRegistry.registerTileEntity(TileEntityStaticBattery.class, "TileEntityStaticBattery");
		GameRegistry.registerTileEntity(TileEntityEnergizedBattery.class, "TileEntityEnergizedBattery");
		GameRegistry.registerTileEntity(TileEntityLumumBattery.class, "TileEntityLumumBattery");
		GameRegistry.registerTileEntity(TileEntityBlockBreaker.class, "TileEntityBlockBreaker");
		GameRegistry.registerTileEntity(TileEntityBasicTank.class, "TileEntityBasicTank");
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		NetworkRegistry.INSTANCE.registerGuiHandler(staticpower, new GuiHandler());
		network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
		// Discriminator 0 with Side.SERVER means the message is handled only on the server; any
		// further message type needs its own discriminator.
		network.registerMessage(MachineSettingsMessage.Handler.class, MachineSettingsMessage.class, 0, Side.SERVER);
		proxy.registerRenderers();
	}
}
