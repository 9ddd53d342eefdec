/*
 * Creates the twelve upgrades, the wrench, two rings and a belt, and registers each under its
 * unlocalized name without its five-character prefix. init runs once from preInit; until then
 * every field is null. The creative tab reads StaticWrench for its icon, so the tab needs init to
 * have run before it asks for its icon. The upgrades cover four tiers, Basic, Static, Energized
 * and Lumum, each with a power, a speed and a tank upgrade.
 */
package theking530.staticpower.items;

import baubles.BaubleType;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import theking530.staticpower.items.baubles.EnergizedRing;
import theking530.staticpower.items.baubles.StaticBelt;
import theking530.staticpower.items.baubles.StaticRing;
import theking530.staticpower.items.upgrades.BasicPowerUpgrade;
import theking530.staticpower.items.upgrades.BasicSpeedUpgrade;
import theking530.staticpower.items.upgrades.BasicTankUpgrade;
import theking530.staticpower.items.upgrades.EnergizedPowerUpgrade;
import theking530.staticpower.items.upgrades.EnergizedSpeedUpgrade;
import theking530.staticpower.items.upgrades.EnergizedTankUpgrade;
import theking530.staticpower.items.upgrades.LumumPowerUpgrade;
import theking530.staticpower.items.upgrades.LumumSpeedUpgrade;
import theking530.staticpower.items.upgrades.LumumTankUpgrade;
import theking530.staticpower.items.upgrades.StaticPowerUpgrade;
import theking530.staticpower.items.upgrades.StaticSpeedUpgrade;
import theking530.staticpower.items.upgrades.StaticTankUpgrade;

/**
 * The mod's items, each registered under its name.
 */
public class ModItems {
	public static Item BasicPowerUpgrade;
	public static Item BasicSpeedUpgrade;
	public static Item BasicTankUpgrade;
	public static Item StaticPowerUpgrade;
	public static Item StaticSpeedUpgrade;
	public static Item StaticTankUpgrade;
	public static Item EnergizedPowerUpgrade;
	public static Item EnergizedSpeedUpgrade;
	public static Item EnergizedTankUpgrade;
	public static Item LumumPowerUpgrade;
	public static Item LumumSpeedUpgrade;
	public static Item LumumTankUpgrade;
	public static Item StaticWrench;
	public static Item StaticRing;
	public static Item EnergizedRing;
	public static Item StaticBelt;

	public static void init() {
		BasicPowerUpgrade = register(new BasicPowerUpgrade());
		BasicSpeedUpgrade = register(new BasicSpeedUpgrade());
		BasicTankUpgrade = register(new BasicTankUpgrade());
		StaticPowerUpgrade = register(new StaticPowerUpgrade());
		StaticSpeedUpgrade = register(new StaticSpeedUpgrade());
		StaticTankUpgrade = register(new StaticTankUpgrade());
		EnergizedPowerUpgrade = register(new EnergizedPowerUpgrade());
		EnergizedSpeedUpgrade = register(new EnergizedSpeedUpgrade());
		EnergizedTankUpgrade = register(new EnergizedTankUpgrade());
		LumumPowerUpgrade = register(new LumumPowerUpgrade());
		LumumSpeedUpgrade = register(new LumumSpeedUpgrade());
		LumumTankUpgrade = register(new LumumTankUpgrade());
		StaticWrench = register(new StaticWrench());
		// The rings take a number and a bauble slot type; the belt takes only its slot type.
		StaticRing = register(new StaticRing(50000, BaubleType.RING));
		EnergizedRing = register(new EnergizedRing(100000, BaubleType.RING));
		StaticBelt = register(new StaticBelt(BaubleType.BELT));
	}

	/**
	 * Returns the item it was given, so each field holds the instance that was registered.
	 */
	private static Item register(Item item) {
		// Minecraft prefixes item unlocalized names with "item.", so "item.abc" registers as
		// "abc". Two items with the same name would clash in the registry.
		GameRegistry.registerItem(item, item.func_77658_a().substring(5));
		return item;
	}
}
