// Stand-in for Minecraft 1.7.10's NBT tag base (the host program's data format).
package net.minecraft.nbt;

public abstract class NBTBase {
    /** copy() */
    public abstract NBTBase func_74737_b();
}
