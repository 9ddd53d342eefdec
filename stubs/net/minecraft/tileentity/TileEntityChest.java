// Stand-in for Minecraft 1.7.10's chest: 27 slots.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class TileEntityChest extends TileEntity implements IInventory {
    private final ItemStack[] slots = new ItemStack[27];

    public int func_70302_i_() { return slots.length; }
    public ItemStack func_70301_a(int slot) { return slots[slot]; }

    public ItemStack func_70298_a(int slot, int amount) {
        if (slots[slot] == null) return null;
        ItemStack taken = slots[slot].field_77994_a <= amount ? slots[slot] : slots[slot].func_77979_a(amount);
        if (taken == slots[slot]) slots[slot] = null;
        return taken;
    }

    public ItemStack func_70304_b(int slot) {
        ItemStack stack = slots[slot];
        slots[slot] = null;
        return stack;
    }

    public void func_70299_a(int slot, ItemStack stack) { slots[slot] = stack; }
    public String func_145825_b() { return "container.chest"; }
    public boolean func_145818_k_() { return false; }
    public int func_70297_j_() { return 64; }
    /**
     * Always true here; the game's chest allows only a player within eight blocks, and only while
     * the chest is still in place.
     */
    public boolean func_70300_a(EntityPlayer player) { return true; }
    public void func_70295_k_() {}
    public void func_70305_f() {}
    public boolean func_94041_b(int slot, ItemStack stack) { return true; }
}
