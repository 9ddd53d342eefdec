// Stand-in for Minecraft 1.7.10's World (the host program): blocks, metadata and tile entities by
// position; the tile entities tick on func_72939_s. Particles and sounds are not made; the description
// packets of blocks marked for update wait in packetsToClients, the host having no client connection.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.network.Packet;
import net.minecraft.tileentity.TileEntity;

public class World implements IBlockAccess {
    /** isRemote */
    public final boolean field_72995_K;
    public final List<Packet> packetsToClients = new ArrayList<Packet>();
    private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
    private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
    private final Map<List<Integer>, TileEntity> tileEntities = new LinkedHashMap<List<Integer>, TileEntity>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    private static List<Integer> pos(int x, int y, int z) { return java.util.Arrays.asList(x, y, z); }

    /**
     * Any coordinates hold a block here; the game gives air outside heights 0 to 255.
     */
    public Block func_147439_a(int x, int y, int z) {
        Block block = blocks.get(pos(x, y, z));
        return block == null ? Blocks.field_150350_a : block;
    }

    public int func_72805_g(int x, int y, int z) {
        Integer meta = metadata.get(pos(x, y, z));
        return meta == null ? 0 : meta;
    }

    /**
     * Flags are ignored and the result is always true; the game notifies by flag and returns false
     * when the metadata is unchanged.
     */
    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        metadata.put(pos(x, y, z), meta);
        TileEntity te = func_147438_o(x, y, z);
        if (te != null) te.field_145847_g = meta;
        return true;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) { return func_147465_d(x, y, z, block, 0, 3); }

    /**
     * Flags are ignored, the tile entity is always replaced and the result is always true; the
     * game changes nothing and returns false when the block and metadata are already the same.
     */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        func_147475_p(x, y, z);
        if (block == Blocks.field_150350_a) blocks.remove(pos(x, y, z));
        else blocks.put(pos(x, y, z), block);
        metadata.put(pos(x, y, z), meta);
        if (block instanceof ITileEntityProvider) {
            func_147455_a(x, y, z, ((ITileEntityProvider) block).func_149915_a(this, meta));
        }
        return true;
    }

    public boolean func_147468_f(int x, int y, int z) { return func_147449_b(x, y, z, Blocks.field_150350_a); }

    public TileEntity func_147438_o(int x, int y, int z) { return tileEntities.get(pos(x, y, z)); }

    public void func_147455_a(int x, int y, int z, TileEntity te) {
        if (te == null) return;
        te.func_145834_a(this);
        te.field_145851_c = x;
        te.field_145848_d = y;
        te.field_145849_e = z;
        tileEntities.put(pos(x, y, z), te);
    }

    public void func_147475_p(int x, int y, int z) { tileEntities.remove(pos(x, y, z)); }

    /** getBlockPowerInput: the strongest strong power a neighbour gives, asked with the side facing away from it. */
    public int func_94577_B(int x, int y, int z) {
        int power = func_147439_a(x, y - 1, z).func_149748_c(this, x, y - 1, z, 0);
        power = Math.max(power, func_147439_a(x, y + 1, z).func_149748_c(this, x, y + 1, z, 1));
        power = Math.max(power, func_147439_a(x, y, z - 1).func_149748_c(this, x, y, z - 1, 2));
        power = Math.max(power, func_147439_a(x, y, z + 1).func_149748_c(this, x, y, z + 1, 3));
        power = Math.max(power, func_147439_a(x - 1, y, z).func_149748_c(this, x - 1, y, z, 4));
        return Math.max(power, func_147439_a(x + 1, y, z).func_149748_c(this, x + 1, y, z, 5));
    }

    /** markBlockForUpdate: queues the tile entity's description packet for the clients. */
    public void func_147471_g(int x, int y, int z) {
        TileEntity te = func_147438_o(x, y, z);
        Packet packet = te == null ? null : te.func_145844_m();
        if (packet != null) packetsToClients.add(packet);
    }

    /** updateEntities: ticks every tile entity once. */
    public void func_72939_s() {
        for (TileEntity te : new ArrayList<TileEntity>(tileEntities.values())) {
            te.func_145845_h();
        }
    }

    public void func_72869_a(String name, double x, double y, double z, double vx, double vy, double vz) {}
    public void func_72908_a(double x, double y, double z, String name, float volume, float pitch) {}
    public void func_72956_a(Entity entity, String name, float volume, float pitch) {}
}
