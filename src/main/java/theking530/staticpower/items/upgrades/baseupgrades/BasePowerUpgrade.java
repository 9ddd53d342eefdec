package theking530.staticpower.items.upgrades.baseupgrades;

import net.minecraft.item.Item;

/**
 * Base of the power upgrades: UPGRADES[0] is the RF capacity multiplier, UPGRADES[1] the RF per tick multiplier.
 */
public class BasePowerUpgrade extends Item {
	public float[] UPGRADES = new float[2];
}
