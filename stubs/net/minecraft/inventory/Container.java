// Stand-in for Minecraft 1.7.10's Container: the slots of an open screen and the moving of stacks.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    /** inventorySlots */
    public List<Slot> field_75151_b = new ArrayList<Slot>();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) { return field_75151_b.get(index); }

    public abstract boolean func_75145_c(EntityPlayer player);

    /**
     * Always null; the game's default returns the slot's stack.
     */
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return null;
    }

    /** mergeItemStack: stacks onto matching stacks in [start, end), then into the first empty slot. */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean backwards) {
        boolean merged = false;
        int index = backwards ? end - 1 : start;
        if (stack.func_77985_e()) {
            while (stack.field_77994_a > 0 && (backwards ? index >= start : index < end)) {
                Slot slot = field_75151_b.get(index);
                ItemStack there = slot.func_75211_c();
                if (there != null && there.func_77969_a(stack) && ItemStack.func_77970_a(stack, there)) {
                    int total = there.field_77994_a + stack.field_77994_a;
                    // The game caps at the stack's maximum only, not the slot's limit.
                    int room = Math.min(stack.func_77976_d(), slot.func_75219_a());
                    if (total <= room) {
                        stack.field_77994_a = 0;
                        there.field_77994_a = total;
                        slot.func_75218_e();
                        merged = true;
                    } else if (there.field_77994_a < room) {
                        stack.field_77994_a -= room - there.field_77994_a;
                        there.field_77994_a = room;
                        slot.func_75218_e();
                        merged = true;
                    }
                }
                index += backwards ? -1 : 1;
            }
        }
        if (stack.field_77994_a > 0) {
            index = backwards ? end - 1 : start;
            while (backwards ? index >= start : index < end) {
                Slot slot = field_75151_b.get(index);
                // Unlike the game, also requires the slot to accept the stack.
                if (slot.func_75211_c() == null && slot.func_75214_a(stack)) {
                    slot.func_75215_d(stack.func_77946_l());
                    stack.field_77994_a = 0;
                    merged = true;
                    break;
                }
                index += backwards ? -1 : 1;
            }
        }
        return merged;
    }
}
