// Stand-in for Minecraft 1.7.10's ItemStack: an item, a count, a damage value and a tag.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    /** stackSize */
    public int field_77994_a;
    /** stackTagCompound */
    public NBTTagCompound field_77990_d;
    int itemDamage;
    private final Item item;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int size) { this(item, size, 0); }

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.itemDamage = Math.max(damage, 0);
    }

    public ItemStack(Block block) { this(block, 1); }
    public ItemStack(Block block, int size) { this(block, size, 0); }
    public ItemStack(Block block, int size, int damage) { this(Item.func_150898_a(block), size, damage); }

    public Item func_77973_b() { return item; }
    public int func_77960_j() { return item.getDamage(this); }
    public void func_77964_b(int damage) { item.setDamage(this, damage); }
    public int func_77958_k() { return item.getMaxDamage(this); }
    public int func_77976_d() { return item.func_77639_j(); }
    /**
     * Vanilla also refuses to stack a damaged stack of a damageable item, but this stub checks
     * only that the max stack size is above 1.
     */
    public boolean func_77985_e() { return func_77976_d() > 1; }
    public boolean func_77981_g() { return item.func_77614_k(); }
    public NBTTagCompound func_77978_p() { return field_77990_d; }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
        if (field_77990_d != null) copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        return copy;
    }

    public ItemStack func_77979_a(int amount) {
        ItemStack split = func_77946_l();
        split.field_77994_a = amount;
        field_77994_a -= amount;
        return split;
    }

    public boolean func_77969_a(ItemStack other) {
        return other != null && item == other.item && itemDamage == other.itemDamage;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        nbt.func_74777_a("id", (short) Item.func_150891_b(item));
        nbt.func_74774_a("Count", (byte) field_77994_a);
        nbt.func_74777_a("Damage", (short) itemDamage);
        if (field_77990_d != null) nbt.func_74782_a("tag", field_77990_d.func_74737_b());
        return nbt;
    }

    public static ItemStack func_77949_a(NBTTagCompound nbt) {
        Item item = Item.func_150899_d(nbt.func_74765_d("id"));
        if (item == null) return null;
        ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
        if (nbt.func_74764_b("tag")) stack.field_77990_d = nbt.func_74775_l("tag");
        return stack;
    }
}
