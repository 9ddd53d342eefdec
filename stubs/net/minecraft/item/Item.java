// Stand-in for Minecraft 1.7.10's Item (the host program), with Forge's additions.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Item {
    /**
     * Ids are positions in this list, in construction order, not registry ids as in the game.
     */
    private static final List<Item> ITEMS = new ArrayList<Item>();
    static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();
    /** itemModifierUUID */
    protected static final UUID field_111210_e = UUID.fromString("6f1e5d0c-3f4a-4d62-9a55-1c1b2f7e8a90");

    private int maxStackSize = 64;
    private int maxDamage;
    private CreativeTabs tab;
    private String unlocalizedName;
    protected String iconString;
    /** itemIcon */
    protected IIcon field_77791_bV;

    public Item() {
        ITEMS.add(this);
    }

    /** getIdFromItem */
    public static int func_150891_b(Item item) { return ITEMS.indexOf(item); }
    /** getItemById */
    public static Item func_150899_d(int id) { return id >= 0 && id < ITEMS.size() ? ITEMS.get(id) : null; }
    /** getItemFromBlock */
    public static Item func_150898_a(Block block) { return BLOCK_ITEMS.get(block); }

    public Item func_77625_d(int size) { maxStackSize = size; return this; }
    public int func_77639_j() { return maxStackSize; }
    public Item func_77656_e(int damage) { maxDamage = damage; return this; }
    public int func_77612_l() { return maxDamage; }
    /** getHasSubtypes: none of the items here has subtypes */
    public boolean func_77614_k() { return false; }
    public Item func_77637_a(CreativeTabs tab) { this.tab = tab; return this; }
    public CreativeTabs func_77640_w() { return tab; }
    public Item func_77655_b(String name) { unlocalizedName = "item." + name; return this; }
    public String func_77658_a() { return unlocalizedName; }
    public Item func_111206_d(String name) { iconString = name; return this; }
    public String func_111208_A() { return iconString == null ? "MISSING_ICON_ITEM_" + func_77658_a() : iconString; }
    /**
     * Changes nothing here; Forge's version turns off repairing of the item.
     */
    public Item setNoRepair() { return this; }

    public void func_94581_a(IIconRegister register) { field_77791_bV = register.func_94245_a(func_111208_A()); }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {}
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {}
    /**
     * Always common here; the game gives rare to an enchanted stack.
     */
    public EnumRarity func_77613_e(ItemStack stack) { return EnumRarity.common; }
    /**
     * Always false; the game glints an enchanted stack.
     */
    public boolean func_77636_d(ItemStack stack) { return false; }

    public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public int getMaxDamage(ItemStack stack) { return func_77612_l(); }
    public int getDamage(ItemStack stack) { return stack.itemDamage; }
    public void setDamage(ItemStack stack, int damage) { stack.itemDamage = Math.max(damage, 0); }
}
