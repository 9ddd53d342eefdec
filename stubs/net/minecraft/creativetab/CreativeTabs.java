// Stand-in for Minecraft 1.7.10's creative inventory tab.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    public CreativeTabs(String label) {}

    /** getTabIconItem */
    public abstract Item func_78016_d();
}
