// Stand-in for Minecraft 1.7.10's EntityLivingBase: attributes and the arm swing.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    /** isSwingInProgress */
    public boolean field_82175_bq;
    private final BaseAttributeMap attributes = new BaseAttributeMap();

    public EntityLivingBase(World world) {
        super(world);
        // Only max health; the game adds knockback resistance and speed.
        attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
    }

    public BaseAttributeMap func_110140_aT() { return attributes; }

    /** swingItem */
    public void func_71038_i() { field_82175_bq = true; }
}
