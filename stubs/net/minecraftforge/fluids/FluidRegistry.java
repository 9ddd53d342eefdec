// Stand-in for Forge 1.7.10's FluidRegistry: fluids by name, water among them.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

public abstract class FluidRegistry {
    private static final Map<String, Fluid> FLUIDS = new HashMap<String, Fluid>();
    public static final Fluid WATER = new Fluid("water");

    static {
        // Forge also registers lava; here getFluid("lava") gives null.
        registerFluid(WATER);
    }

    public static boolean registerFluid(Fluid fluid) {
        if (FLUIDS.containsKey(fluid.getName())) return false;
        FLUIDS.put(fluid.getName(), fluid);
        return true;
    }

    public static Fluid getFluid(String name) { return FLUIDS.get(name); }
}
