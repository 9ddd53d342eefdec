/*
 * Overrides the empty server hook so that, on the client, each of the three battery blocks is
 * drawn through its item form by an ItemRenderBattery of its own tier.
 */
package theking530.staticpower.proxy;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;

import theking530.staticpower.assists.Tier;
import theking530.staticpower.blocks.ModBlocks;
import theking530.staticpower.client.render.items.ItemRenderBattery;

/**
 * The client side proxy: each battery's item is drawn by ItemRenderBattery with its tier.
 */
public class ClientProxy extends CommonProxy {
	@Override
	public void registerRenderers() {
		registerBattery(ModBlocks.StaticBattery, Tier.STATIC);
		registerBattery(ModBlocks.EnergizedBattery, Tier.ENERGIZED);
		registerBattery(ModBlocks.LumumBattery, Tier.LUMUM);
	}

	/**
	 * Each call makes a new renderer, so the three tiers never share one.
	 */
	private void registerBattery(Block battery, Tier tier) {
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(battery), new ItemRenderBattery(tier));
	}
}
