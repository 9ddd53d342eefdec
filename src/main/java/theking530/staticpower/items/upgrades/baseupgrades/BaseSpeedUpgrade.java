package theking530.staticpower.items.upgrades.baseupgrades;

import net.minecraft.item.Item;

/**
 * Base of the speed upgrades: UPGRADES[0] is the processing time multiplier, UPGRADES[1] the power use multiplier.
 */
public class BaseSpeedUpgrade extends Item {
	public float[] UPGRADES = new float[2];
}
