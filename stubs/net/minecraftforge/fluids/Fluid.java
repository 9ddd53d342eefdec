// Stand-in for Forge 1.7.10's Fluid: a named fluid.
package net.minecraftforge.fluids;

import net.minecraft.client.resources.I18n;

public class Fluid {
    protected final String fluidName;

    public Fluid(String fluidName) { this.fluidName = fluidName.toLowerCase(); }

    public String getName() { return fluidName; }
    public String getUnlocalizedName() { return "fluid." + fluidName; }

    /** The translated name, or the unlocalized name where there is no translation. */
    public String getLocalizedName(FluidStack stack) { return I18n.func_135052_a(getUnlocalizedName()); }
}
