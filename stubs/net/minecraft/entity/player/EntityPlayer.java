// Stand-in for Minecraft 1.7.10's EntityPlayer: inventory, capabilities and the open container.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    /** inventory */
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    /** capabilities */
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    /** openContainer */
    public Container field_71070_bA;

    public EntityPlayer(World world) { super(world); }
}
