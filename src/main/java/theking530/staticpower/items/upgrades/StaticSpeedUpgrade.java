/*
 * Static speed upgrade item: UPGRADES gets 0.75 and 1.75, and the tooltip lists the matching time
 * cut and power rise.
 */
package theking530.staticpower.items.upgrades;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import theking530.staticpower.items.upgrades.baseupgrades.BaseSpeedUpgrade;
import theking530.staticpower.StaticPower;
import theking530.staticpower.utils.EnumTextFormatting;

public class StaticSpeedUpgrade extends BaseSpeedUpgrade {
	public static Item StaticSpeedUpgrade;

	public StaticSpeedUpgrade() {
		this.func_77637_a(StaticPower.StaticPower);
		this.func_77655_b("StaticSpeedUpgrade");
		this.func_111206_d("staticpower:" + this.func_77658_a().substring(5));

		// 0.75 is the -25% processing time and 1.75 the +75% power use printed below.
		UPGRADES[0] = 0.75f;
		UPGRADES[1] = 1.75f;
	}

	/**
	 * Stack, player and advanced are unused; the output depends only on the fixed strings.
	 */
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumTextFormatting.WHITE + "-25%" + EnumTextFormatting.GREEN + " Processing Time");
		list.add(EnumTextFormatting.WHITE + "+75%" + EnumTextFormatting.RED + " Power Use");
	}
}
