/*
 * Power upgrade item whose constructor fills UPGRADES with 1.25 and 1.5, and whose tooltip shows
 * those two values as percentages.
 */
package theking530.staticpower.items.upgrades;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import theking530.staticpower.items.upgrades.baseupgrades.BasePowerUpgrade;
import theking530.staticpower.StaticPower;
import theking530.staticpower.utils.EnumTextFormatting;

public class BasicPowerUpgrade extends BasePowerUpgrade {
	public static Item BasicPowerUpgrade;

	public BasicPowerUpgrade() {
		this.func_77637_a(StaticPower.StaticPower);
		this.func_77655_b("BasicPowerUpgrade");
		// Drops the first five characters of func_77658_a's result, so that result must be at
		// least five characters long or substring throws.
		this.func_111206_d("staticpower:" + this.func_77658_a().substring(5));

		// 1.25 is the +25% and 1.5 the +50% in the hardcoded tooltip, so a change here needs a
		// matching change there.
		UPGRADES[0] = 1.25f;
		UPGRADES[1] = 1.5f;
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumTextFormatting.WHITE + "+25%" + EnumTextFormatting.GREEN + " RF Capacity");
		list.add(EnumTextFormatting.WHITE + "+50%" + EnumTextFormatting.GREEN + " RF Per Tick");
	}
}
