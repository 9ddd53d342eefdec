// Stand-in for the Baubles API: an item worn in a bauble slot.
package baubles.api;

import baubles.BaubleType;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IBauble {
    BaubleType getBaubleType(ItemStack itemstack);
    void onWornTick(ItemStack itemstack, EntityLivingBase player);
    void onEquipped(ItemStack itemstack, EntityLivingBase player);
    void onUnequipped(ItemStack itemstack, EntityLivingBase player);
}
