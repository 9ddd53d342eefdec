package theking530.staticpower.items.baubles;

import baubles.api.IBauble;

import java.util.UUID;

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

	/**
	 * The id of this item's max health modifier, made from its name: each item's bonus is kept
	 * apart from the others' and is found again after a restart.
	 */
	public UUID healthModifierId() {
		return UUID.nameUUIDFromBytes(func_77658_a().getBytes());
	}
}
