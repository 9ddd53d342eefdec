// Stand-in for Minecraft 1.7.10's Entity: a world, a position and a few flags.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity {
    /** worldObj */
    public World field_70170_p;
    /** onGround */
    public boolean field_70122_E;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    private boolean sneaking;

    public Entity(World world) { this.field_70170_p = world; }

    /** setPosition */
    public void func_70107_b(double x, double y, double z) {
        // Sets only the coordinates; the game also moves the bounding box.
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    /** getDistanceSq */
    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean func_70093_af() { return sneaking; }
    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }
}
