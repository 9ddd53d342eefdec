// Stand-in for Minecraft 1.7.10's TileEntity, with Forge's onDataPacket.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {
    private static final Map<Class<?>, String> NAMES = new HashMap<Class<?>, String>();

    /** worldObj */
    protected World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;
    /** blockMetadata, -1 until read */
    public int field_145847_g = -1;

    /** addMapping */
    public static void func_145826_a(Class<?> type, String name) {
        // Rejects a repeated class; the game rejects a repeated name, so two classes under one
        // name pass only here.
        if (NAMES.containsKey(type)) throw new IllegalArgumentException("Duplicate id: " + name);
        NAMES.put(type, name);
    }

    public World func_145831_w() { return field_145850_b; }
    public void func_145834_a(World world) { field_145850_b = world; }

    public void func_145839_a(NBTTagCompound nbt) {
        field_145851_c = nbt.func_74762_e("x");
        field_145848_d = nbt.func_74762_e("y");
        field_145849_e = nbt.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound nbt) {
        String name = NAMES.get(getClass());
        if (name == null) throw new RuntimeException(getClass() + " is missing a mapping");
        nbt.func_74778_a("id", name);
        nbt.func_74768_a("x", field_145851_c);
        nbt.func_74768_a("y", field_145848_d);
        nbt.func_74768_a("z", field_145849_e);
    }

    public void func_145845_h() {}
    /**
     * Empty here; the game marks the chunk as modified.
     */
    public void func_70296_d() {}
    public Packet func_145844_m() { return null; }
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {}
}
