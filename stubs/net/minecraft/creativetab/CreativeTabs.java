// Stand-in for Minecraft 1.7.10's creative inventory tab.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    private final String label;

    public CreativeTabs(String label) { this.label = label; }

    /** getTabLabel */
    public String func_78013_b() { return label; }

    /** getTabIconItem */
    public abstract Item func_78016_d();
}
