// Stand-in for Forge 1.7.10's FluidStack: an amount of a fluid.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
    public int amount;
    private final Fluid fluid;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public FluidStack(FluidStack stack, int amount) { this(stack.fluid, amount); }

    public Fluid getFluid() { return fluid; }
    public String getLocalizedName() { return fluid.getLocalizedName(this); }
    public FluidStack copy() { return new FluidStack(fluid, amount); }
    /**
     * Compares the fluid only; Forge's FluidStack also compares its NBT tag, which this stub does
     * not have.
     */
    public boolean isFluidEqual(FluidStack other) { return other != null && other.fluid == fluid; }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        nbt.func_74778_a("FluidName", fluid.getName());
        nbt.func_74768_a("Amount", amount);
        return nbt;
    }

    public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
        Fluid fluid = nbt == null ? null : FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
        return fluid == null ? null : new FluidStack(fluid, nbt.func_74762_e("Amount"));
    }
}
