/*
 * A plain Slot subclass. It passes inventory, index and position to Slot, ignores the player
 * argument and adds no behavior.
 */
package theking530.staticpower.machines.blockbreaker;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

public class SlotBlockBreaker extends Slot {

    public SlotBlockBreaker(EntityPlayer player, IInventory inventory, int index, int xPosition, int yPosition) {
        super(inventory, index, xPosition, yPosition);
    }
}
