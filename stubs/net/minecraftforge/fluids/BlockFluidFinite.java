// Stand-in for Forge 1.7.10's finite fluid block; a fluid block drops nothing.
package net.minecraftforge.fluids;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

public class BlockFluidFinite extends Block {
    public BlockFluidFinite(Fluid fluid, Material material) { super(material); }

    public Item func_149650_a(int meta, Random random, int fortune) { return null; }
}
