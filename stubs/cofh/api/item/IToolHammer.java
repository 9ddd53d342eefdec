// Stand-in for the CoFH API: a hammer-like tool.
package cofh.api.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IToolHammer {
    boolean isUsable(ItemStack item, EntityLivingBase user, int x, int y, int z);
    void toolUsed(ItemStack item, EntityLivingBase user, int x, int y, int z);
}
