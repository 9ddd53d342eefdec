// Stand-in for the CoFH RF API: a tile entity that energy may connect to.
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyConnection {
    boolean canConnectEnergy(ForgeDirection from);
}
