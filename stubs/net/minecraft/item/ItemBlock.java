// Stand-in for Minecraft 1.7.10's ItemBlock: the item form of a block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;

public class ItemBlock extends Item {
    /** the block this item places */
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        field_150939_a = block;
        BLOCK_ITEMS.put(block, this);
    }

    public String func_77658_a() { return field_150939_a.func_149739_a(); }

    /** The block draws its own icon. */
    public void func_94581_a(IIconRegister register) {}
}
