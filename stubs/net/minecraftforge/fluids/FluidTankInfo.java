// Stand-in for Forge 1.7.10's FluidTankInfo: a copy of a tank's fluid and its capacity.
package net.minecraftforge.fluids;

public final class FluidTankInfo {
    public final FluidStack fluid;
    public final int capacity;

    public FluidTankInfo(FluidTank tank) {
        this.fluid = tank.getFluid() == null ? null : tank.getFluid().copy();
        this.capacity = tank.getCapacity();
    }
}
