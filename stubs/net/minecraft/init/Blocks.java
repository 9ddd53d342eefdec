// Stand-in for Minecraft 1.7.10's vanilla blocks that the mod and its tests name.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class Blocks {
    public static final Block field_150350_a = new Block(Material.field_151579_a) {}.func_149663_c("air");
    public static final Block field_150348_b = block(new Block(Material.field_151576_e) {}, "stone");
    public static final Block field_150349_c = block(new Block(Material.field_151577_b) {}, "grass");
    public static final Block field_150346_d = block(new Block(Material.field_151578_c) {}, "dirt");
    public static final Block field_150347_e = block(new Block(Material.field_151576_e) {}, "stonebrick");
    public static final Block field_150357_h = block(new Block(Material.field_151576_e) {}, "bedrock");
    public static final Block field_150486_ae = block(new BlockChest(), "chest");

    /**
     * Vanilla fetches these blocks from its block registry, but here each block is built anew,
     * named and given an ItemBlock.
     */
    private static Block block(Block block, String name) {
        block.func_149663_c(name);
        new ItemBlock(block);
        return block;
    }
}
