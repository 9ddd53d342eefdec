/*
 * Exercises the bauble items both as RF containers and as worn gear. It covers receive and extract
 * limits with the simulate flag, the damage value that tracks stored energy, the drain per worn
 * tick, speed and max health changes on equip and unequip, and the tooltip lines. The charged
 * helper fills a stack through receiveEnergy in steps of at most 100 RF.
 */
package theking530.staticpower.items.baubles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import baubles.BaubleType;
import baubles.api.IBauble;

import cofh.api.energy.IEnergyContainerItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.HostLoader;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Before;
import org.junit.Test;

import theking530.staticpower.items.ModItems;

public class BaubleTest {
	private HostLoader host;

	@Before
	public void start() throws Exception {
		host = HostLoader.start();
	}

	/**
	 * Each bauble item implements IEnergyContainerItem, so energy calls go through the item with
	 * the stack passed in.
	 */
	private static IEnergyContainerItem energy(ItemStack stack) {
		return (IEnergyContainerItem) stack.func_77973_b();
	}

	/**
	 * Asks for at most 100 per call until the whole amount is taken, so 49950 takes 500 calls. The
	 * amount must fit the item's free capacity, because the loop stops only when receiveEnergy has
	 * taken all of it.
	 */
	private static ItemStack charged(Item item, int amount) {
		ItemStack stack = new ItemStack(item);
		while (amount > 0) {
			amount -= energy(stack).receiveEnergy(stack, Math.min(amount, 100), false);
		}
		return stack;
	}

	@Test
	public void chargingStoresAtMostTheReceiveLimitACallUpToCapacity() {
		ItemStack ring = new ItemStack(ModItems.StaticRing);
		// The simulated call (true) reports 1000 of the 5000 asked, the ring's limit for one call,
		// but stores nothing.
		assertEquals(1000, energy(ring).receiveEnergy(ring, 5000, true));
		assertEquals(0, energy(ring).getEnergyStored(ring));
		assertEquals(1000, energy(ring).receiveEnergy(ring, 5000, false));
		assertEquals(1000, energy(ring).getEnergyStored(ring));
		// Damage tracks the missing energy in hundreds: (50000 - 1000) / 100 = 490.
		assertEquals((50000 - 1000) / 100, ring.func_77960_j());

		// 49950 leaves 50 RF of room, so a 100 RF call takes only 50 and the next takes 0; once
		// full, the damage is 0.
		ItemStack full = charged(ModItems.StaticRing, 49950);
		assertEquals(50, energy(full).receiveEnergy(full, 100, false));
		assertEquals(0, energy(full).receiveEnergy(full, 100, false));
		assertEquals(50000, energy(full).getMaxEnergyStored(full));
		assertEquals(50000, energy(full).getEnergyStored(full));
		assertEquals(0, full.func_77960_j());
	}

	@Test
	public void extractingTakesWhatIsAskedOrWhatIsLeft() {
		ItemStack belt = charged(ModItems.StaticBelt, 1000);
		int damageFull = belt.func_77960_j();
		// Extraction mirrors charging: the simulated 300 leaves 1000 stored, and the real call
		// drops it to 700 and raises the damage.
		assertEquals(300, energy(belt).extractEnergy(belt, 300, true));
		assertEquals(1000, energy(belt).getEnergyStored(belt));
		assertEquals(300, energy(belt).extractEnergy(belt, 300, false));
		assertEquals(700, energy(belt).getEnergyStored(belt));
		assertTrue(belt.func_77960_j() > damageFull);
		// Asking 5000 from 700 takes only the 700 that is left.
		assertEquals(700, energy(belt).extractEnergy(belt, 5000, false));
		assertEquals(0, energy(belt).getEnergyStored(belt));

		// From a stack that was never charged, extracting gives 0, and func_77978_p stays null
		// afterwards.
		ItemStack empty = new ItemStack(ModItems.EnergizedRing);
		assertEquals(0, energy(empty).extractEnergy(empty, 10, false));
		assertEquals(0, energy(empty).getEnergyStored(empty));
		assertNull(empty.func_77978_p());
	}

	@Test
	public void wearingDrainsEachTick() {
		ItemStack ring = charged(ModItems.EnergizedRing, 1000);
		// Ten worn ticks at 4 RF take 40 from 1000. With a capacity of 100000, the damage becomes
		// (100000 - 960) / 100 = 990 by integer division.
		for (int tick = 0; tick < 10; tick++) {
			((IBauble) ring.func_77973_b()).onWornTick(ring, host.player);
		}
		assertEquals(1000 - 10 * 4, energy(ring).getEnergyStored(ring));
		assertEquals((100000 - 960) / 100, ring.func_77960_j());
		// Rings and belts report different bauble types.
		assertEquals(BaubleType.RING, ((IBauble) ring.func_77973_b()).getBaubleType(ring));
		assertEquals(BaubleType.BELT, ((IBauble) ModItems.StaticBelt).getBaubleType(new ItemStack(ModItems.StaticBelt)));
	}

	@Test
	public void puttingOnAndTakingOffChangesSpeedAndHealth() {
		// The attribute read below as health, with a base of 20.0.
		IAttributeInstance health = host.player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111267_a);
		ItemStack ring = charged(ModItems.EnergizedRing, 500);
		IBauble bauble = (IBauble) ring.func_77973_b();

		// With field_70122_E false, equipping changes neither speed (0.1) nor health (20).
		host.player.field_70122_E = false;
		bauble.onEquipped(ring, host.player);
		assertEquals(0.1F, host.player.field_71075_bZ.func_75094_b(), 1e-6);
		assertEquals(20.0, health.func_111126_e(), 1e-6);

		// With field_70122_E true, two equips of the same ring add only once: speed 0.1 + 0.045
		// and health 20 + 8, so a repeated equip does not stack.
		host.player.field_70122_E = true;
		bauble.onEquipped(ring, host.player);
		bauble.onEquipped(ring, host.player);
		assertEquals(0.1F + 0.045F, host.player.field_71075_bZ.func_75094_b(), 1e-6);
		assertEquals(28.0, health.func_111126_e(), 1e-6);

		ItemStack belt = charged(ModItems.StaticBelt, 500);
		((IBauble) ModItems.StaticBelt).onEquipped(belt, host.player);
		// The belt adds 4 more health, from 28 to 32.
		assertEquals(32.0, health.func_111126_e(), 1e-6);
		// Taking the ring off leaves the belt's share, speed 0.1 + 0.02 and health 24, so each
		// item removes only what it added.
		bauble.onUnequipped(ring, host.player);
		assertEquals(0.1F + 0.02F, host.player.field_71075_bZ.func_75094_b(), 1e-6);
		assertEquals(24.0, health.func_111126_e(), 1e-6);
		((IBauble) ModItems.StaticBelt).onUnequipped(belt, host.player);
		// With both off, speed and health are back at 0.1 and 20.
		assertEquals(0.1F, host.player.field_71075_bZ.func_75094_b(), 1e-6);
		assertEquals(20.0, health.func_111126_e(), 1e-6);

		// The static ring, put on and taken off, also ends at the base values.
		ItemStack staticRing = charged(ModItems.StaticRing, 500);
		((IBauble) ModItems.StaticRing).onEquipped(staticRing, host.player);
		((IBauble) ModItems.StaticRing).onUnequipped(staticRing, host.player);
		assertEquals(0.1F, host.player.field_71075_bZ.func_75094_b(), 1e-6);
		assertEquals(20.0, health.func_111126_e(), 1e-6);

		// An uncharged ring changes nothing when equipped.
		ItemStack empty = new ItemStack(ModItems.StaticRing);
		((IBauble) ModItems.StaticRing).onEquipped(empty, host.player);
		assertEquals(0.1F, host.player.field_71075_bZ.func_75094_b(), 1e-6);
	}

	/**
	 * Collects the lines func_77624_a adds for the stack with the host player, with the last flag
	 * false.
	 */
	private List<String> tooltip(ItemStack stack) {
		List<String> lines = new ArrayList<String>();
		stack.func_77973_b().func_77624_a(stack, host.player, lines, false);
		return lines;
	}

	@Test
	public void tooltipShowsEnergyAndUsage() {
		// The energy line shows stored over capacity, and the usage line shows the drain per tick:
		// 2 for the static tier and 4 for the energized one. An uncharged ring still shows both
		// lines, with 0 stored.
		assertEquals(Arrays.asList("Energy: 1200/50000 RF", "Energy Usage: 2 RF/t"), tooltip(charged(ModItems.StaticRing, 1200)));
		assertEquals(Arrays.asList("Energy: 0/100000 RF", "Energy Usage: 4 RF/t"), tooltip(new ItemStack(ModItems.EnergizedRing)));
		// An uncharged belt shows no lines at all, unlike the uncharged ring above, while a
		// charged belt shows both.
		assertEquals(Arrays.asList(), tooltip(new ItemStack(ModItems.StaticBelt)));
		assertEquals(Arrays.asList("Energy: 300/50000 RF", "Energy Usage: 2 RF/t"), tooltip(charged(ModItems.StaticBelt, 300)));
	}
}
