package theking530.staticpower.machines.blockbreaker;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Container of the block breaker screen: the machine's slot 0 and the player's inventory and
 * hotbar on a 176x166 background.
 */
public class ContainerBlockBreaker extends Container {

	private TileEntityBlockBreaker blockBreaker;

	public ContainerBlockBreaker(InventoryPlayer invPlayer, TileEntityBlockBreaker teBlockBreaker) {
		blockBreaker = teBlockBreaker;

		this.func_75146_a(new SlotBlockBreaker(invPlayer.field_70458_d, teBlockBreaker, 0, 80, 35));

		// Inventory
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 9; j++) {
				this.func_75146_a(new Slot(invPlayer, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}

		// Hotbar
		for (int i = 0; i < 9; i++) {
			this.func_75146_a(new Slot(invPlayer, i, 8 + i * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return blockBreaker.func_70300_a(player);
	}

	/*
	 * Shift-click: slot 0 goes to the player's inventory, the player's stacks go to slot 0
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		ItemStack result = null;
		Slot slot = (Slot) this.field_75151_b.get(index);

		if (slot != null && slot.func_75216_d()) {
			ItemStack stack = slot.func_75211_c();
			result = stack.func_77946_l();

			if (index == 0) {
				if (!this.func_75135_a(stack, 1, 37, true)) return null;
			}
			else if (!this.func_75135_a(stack, 0, 1, false)) {
				return null;
			}

			if (stack.field_77994_a == 0) {
				slot.func_75215_d(null);
			}
			else {
				slot.func_75218_e();
			}
		}
		return result;
	}
}
