// Stand-in for Minecraft 1.7.10's NBTTagList: a list of tags of one type (10 = compound).
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<NBTBase>();

    public void func_74742_a(NBTBase tag) { tags.add(tag); }
    public int func_74745_c() { return tags.size(); }

    public NBTTagCompound func_150305_b(int index) {
        return index >= 0 && index < tags.size() && tags.get(index) instanceof NBTTagCompound ? (NBTTagCompound) tags.get(index) : new NBTTagCompound();
    }

    /** getTagType(): 10 for compounds, 0 when empty or of another kind. */
    public int func_150303_d() { return !tags.isEmpty() && tags.get(0) instanceof NBTTagCompound ? 10 : 0; }

    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tags) copy.tags.add(tag.func_74737_b());
        return copy;
    }

    public boolean equals(Object other) { return other instanceof NBTTagList && tags.equals(((NBTTagList) other).tags); }

    public int hashCode() { return tags.hashCode(); }
}
