/*
 * Tank upgrade item that sets a single multiplier, UPGRADES[0] = 1.5, and lists it in its tooltip.
 */
package theking530.staticpower.items.upgrades;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import theking530.staticpower.items.upgrades.baseupgrades.BaseTankUpgrade;
import theking530.staticpower.StaticPower;
import theking530.staticpower.utils.EnumTextFormatting;

public class BasicTankUpgrade extends BaseTankUpgrade {
	public static Item BasicTankUpgrade;

	public BasicTankUpgrade() {
		this.func_77637_a(StaticPower.StaticPower);
		this.func_77655_b("BasicTankUpgrade");
		this.func_111206_d("staticpower:" + this.func_77658_a().substring(5));

		// Only index 0 is set here; 1.5 is the +50% tank capacity the tooltip states.
		UPGRADES[0] = 1.5f;
	}

	/**
	 * Adds one line to the caller's list; the stack, player and advanced flag are not read.
	 */
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumTextFormatting.WHITE + "+50%" + EnumTextFormatting.GREEN + " Tank Capacity");
	}
}
