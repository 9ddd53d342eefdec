// Stand-in for FML's GameRegistry: it keeps what the mod registers, by name.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
    public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
    public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();

    public static void registerItem(Item item, String name) {
        if (items.containsKey(name)) throw new IllegalArgumentException("Duplicate item name " + name);
        items.put(name, item);
    }

    /** Registers the block and makes its item. */
    public static Block registerBlock(Block block, String name) {
        if (blocks.containsKey(name)) throw new IllegalArgumentException("Duplicate block name " + name);
        blocks.put(name, block);
        // The ItemBlock is made but never put into items; FML's registerBlock also registers that
        // item under the block's name.
        new ItemBlock(block);
        return block;
    }

    public static void registerTileEntity(Class<? extends TileEntity> type, String name) {
        TileEntity.func_145826_a(type, name);
        tileEntities.put(name, type);
    }
}
