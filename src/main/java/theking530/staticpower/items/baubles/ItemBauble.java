package theking530.staticpower.items.baubles;

import baubles.api.IBauble;

import net.minecraft.item.Item;

/**
 * Base of the items worn in a bauble slot.
 */
public abstract class ItemBauble extends Item implements IBauble {

	/**
	 * The tooltip line of the stored energy, for example "Energy: 1200/50000 RF".
	 */
	public String energyToolTip(int energy, int capacity) {
		return "Energy: " + energy + "/" + capacity + " RF";
	}
}
