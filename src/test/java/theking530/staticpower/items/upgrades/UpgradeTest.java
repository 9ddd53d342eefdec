/*
 * Checks three upgrade items. Each must sit on the mod tab with a staticpower: texture name, hold
 * its UPGRADES factors, and print tooltip lines. In those lines the percentage is white and the
 * label is green for a gain or red for a cost, matching the codes in EnumTextFormatting.
 */
package theking530.staticpower.items.upgrades;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.HostLoader;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Before;
import org.junit.Test;

import theking530.staticpower.StaticPower;
import theking530.staticpower.items.ModItems;
import theking530.staticpower.items.upgrades.baseupgrades.BasePowerUpgrade;
import theking530.staticpower.items.upgrades.baseupgrades.BaseSpeedUpgrade;
import theking530.staticpower.items.upgrades.baseupgrades.BaseTankUpgrade;

public class UpgradeTest {
	private HostLoader host;

	@Before
	public void start() throws Exception {
		host = HostLoader.start();
	}

	/**
	 * Builds the tooltip from a new one-item stack, so it carries no data specific to a stack.
	 */
	private List<String> tooltip(Item item) {
		List<String> lines = new ArrayList<String>();
		item.func_77624_a(new ItemStack(item), host.player, lines, false);
		return lines;
	}

	/**
	 * func_111208_A must equal the staticpower: prefix plus the given name.
	 */
	private void assertOnTab(Item item, String name) {
		assertSame(StaticPower.StaticPower, item.func_77640_w());
		assertEquals("staticpower:" + name, item.func_111208_A());
	}

	@Test
	public void powerUpgrade() {
		assertOnTab(ModItems.StaticPowerUpgrade, "StaticPowerUpgrade");
		// Each factor prints as a percent of the factor minus one: 1.5 gives +50% capacity and 2
		// gives +100% per tick.
		assertArrayEquals(new float[] {1.5f, 2f}, ((BasePowerUpgrade) ModItems.StaticPowerUpgrade).UPGRADES, 0f);
		assertEquals(Arrays.asList("\u00a7f+50%\u00a7a RF Capacity", "\u00a7f+100%\u00a7a RF Per Tick"), tooltip(ModItems.StaticPowerUpgrade));
	}

	@Test
	public void speedUpgrade() {
		assertOnTab(ModItems.BasicSpeedUpgrade, "BasicSpeedUpgrade");
		// 0.85 prints as -15% time, a green gain; 1.5 prints as +50% power use in red, since it is
		// a cost.
		assertArrayEquals(new float[] {0.85f, 1.5f}, ((BaseSpeedUpgrade) ModItems.BasicSpeedUpgrade).UPGRADES, 0f);
		assertEquals(Arrays.asList("\u00a7f-15%\u00a7a Processing Time", "\u00a7f+50%\u00a7c Power Use"), tooltip(ModItems.BasicSpeedUpgrade));
	}

	@Test
	public void tankUpgrade() {
		assertOnTab(ModItems.LumumTankUpgrade, "LumumTankUpgrade");
		// A factor of 3.0 prints as +200%, following the same factor-minus-one rule.
		assertEquals(3.0f, ((BaseTankUpgrade) ModItems.LumumTankUpgrade).UPGRADES[0], 0f);
		assertEquals(Arrays.asList("\u00a7f+200%\u00a7a Tank Capacity"), tooltip(ModItems.LumumTankUpgrade));
	}
}
