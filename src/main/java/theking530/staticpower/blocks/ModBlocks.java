/*
 * Creates the three battery blocks and registers each under its unlocalized name without its
 * five-character prefix. init runs once from preInit; until then the fields are null.
 */
package theking530.staticpower.blocks;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;

import theking530.staticpower.machines.batteries.BlockEnergizedBattery;
import theking530.staticpower.machines.batteries.BlockLumumBattery;
import theking530.staticpower.machines.batteries.BlockStaticBattery;

/**
 * The mod's blocks, each registered under its name with its item.
 */
public class ModBlocks {
	public static Block StaticBattery;
	public static Block EnergizedBattery;
	public static Block LumumBattery;

	public static void init() {
		StaticBattery = register(new BlockStaticBattery());
		EnergizedBattery = register(new BlockEnergizedBattery());
		LumumBattery = register(new BlockLumumBattery());
	}

	private static Block register(Block block) {
		// Minecraft prefixes block unlocalized names with "tile.", so "tile.abc" registers as
		// "abc"; each name must be unique in the registry.
		return GameRegistry.registerBlock(block, block.func_149739_a().substring(5));
	}
}
