package theking530.staticpower.items.upgrades.baseupgrades;

import net.minecraft.item.Item;

/**
 * Base of the tank upgrades: UPGRADES[0] is the tank capacity multiplier.
 */
public class BaseTankUpgrade extends Item {
	public float[] UPGRADES = new float[2];
}
