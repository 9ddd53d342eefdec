// Stand-in for Minecraft 1.7.10's Block (the host program), with Forge's getDrops.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public static final SoundType field_149769_e = new SoundType("stone", 1.0F, 1.0F);

    /** stepSound */
    public SoundType field_149762_H = field_149769_e;
    /** blockIcon */
    protected IIcon field_149761_L;
    /** textureName */
    protected String field_149768_d;
    private String unlocalizedName;
    private CreativeTabs tab;
    private float hardness;
    private float resistance;

    /**
     * The material is ignored here, while Minecraft's Block stores it.
     */
    protected Block(Material material) {
    }

    /**
     * Sets hardness only; Minecraft's setHardness also raises resistance to at least five times
     * the hardness.
     */
    public Block func_149711_c(float value) { hardness = value; return this; }
    public Block func_149752_b(float value) { resistance = value * 3.0F; return this; }
    public Block func_149663_c(String name) { unlocalizedName = "tile." + name; return this; }
    public String func_149739_a() { return unlocalizedName; }
    public Block func_149647_a(CreativeTabs tab) { this.tab = tab; return this; }
    public CreativeTabs func_149708_J() { return tab; }

    public int func_149645_b() { return 0; }
    public boolean func_149662_c() { return true; }
    public boolean func_149686_d() { return true; }

    /**
     * Passes the raw texture name, null if unset, where Minecraft's getTextureName supplies a
     * fallback name.
     */
    public void func_149651_a(IIconRegister register) { field_149761_L = register.func_94245_a(field_149768_d); }
    public IIcon func_149691_a(int side, int meta) { return field_149761_L; }

    public int func_149748_c(IBlockAccess access, int x, int y, int z, int side) { return 0; }
    public int func_149709_b(IBlockAccess access, int x, int y, int z, int side) { return 0; }
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {}

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** getItemDropped */
    public Item func_149650_a(int meta, Random random, int fortune) { return Item.func_150898_a(this); }

    /**
     * Always one stack with damage 0; Forge's getDrops adds quantityDropped stacks, each with
     * damageDropped as its damage.
     */
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        Item item = func_149650_a(metadata, new Random(), fortune);
        if (item != null) drops.add(new ItemStack(item, 1, 0));
        return drops;
    }

    public static class SoundType {
        public final String field_150501_a;
        private final float volume;
        private final float pitch;

        public SoundType(String name, float volume, float pitch) {
            this.field_150501_a = name;
            this.volume = volume;
            this.pitch = pitch;
        }

        public float func_150497_c() { return volume; }
        public float func_150494_d() { return pitch; }
    }
}
