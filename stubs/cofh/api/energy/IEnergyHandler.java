// Stand-in for the CoFH RF API: a tile entity that takes and gives RF.
package cofh.api.energy;

public interface IEnergyHandler extends IEnergyProvider, IEnergyReceiver {}
