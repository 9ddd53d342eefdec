/*
 * Lumum power upgrade item: the constructor stores 3.0 and 4.0 in UPGRADES, and the tooltip
 * reports them.
 */
package theking530.staticpower.items.upgrades;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import theking530.staticpower.items.upgrades.baseupgrades.BasePowerUpgrade;
import theking530.staticpower.StaticPower;
import theking530.staticpower.utils.EnumTextFormatting;

public class LumumPowerUpgrade extends BasePowerUpgrade {
	public static Item LumumPowerUpgrade;

	public LumumPowerUpgrade() {
		this.func_77637_a(StaticPower.StaticPower);
		this.func_77655_b("LumumPowerUpgrade");
		this.func_111206_d("staticpower:" + this.func_77658_a().substring(5));

		// The multiplier minus one gives the shown gain: 3.0 is +200% RF Capacity and 4.0 is +300%
		// RF Per Tick.
		UPGRADES[0] = 3.0f;
		UPGRADES[1] = 4.0f;
	}

	/**
	 * Two tooltip lines, in the same order as the array entries.
	 */
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumTextFormatting.WHITE + "+200%" + EnumTextFormatting.GREEN + " RF Capacity");
		list.add(EnumTextFormatting.WHITE + "+300%" + EnumTextFormatting.GREEN + " RF Per Tick");
	}
}
