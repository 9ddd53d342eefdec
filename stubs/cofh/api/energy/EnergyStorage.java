// Stand-in for the CoFH RF API's EnergyStorage: RF up to a capacity, moved at most maxReceive or
// maxExtract a call, saved under "Energy".
package cofh.api.energy;

import net.minecraft.nbt.NBTTagCompound;

public class EnergyStorage {
    protected int energy;
    protected int capacity;
    protected int maxReceive;
    protected int maxExtract;

    public EnergyStorage(int capacity) { this(capacity, capacity, capacity); }
    public EnergyStorage(int capacity, int maxTransfer) { this(capacity, maxTransfer, maxTransfer); }

    public EnergyStorage(int capacity, int maxReceive, int maxExtract) {
        this.capacity = capacity;
        this.maxReceive = maxReceive;
        this.maxExtract = maxExtract;
    }

    public EnergyStorage readFromNBT(NBTTagCompound nbt) {
        setEnergyStored(nbt.func_74762_e("Energy"));
        return this;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        // A negative amount is written as 0 but the field is left as it is; CoFH's class also
        // resets the field itself to 0.
        nbt.func_74768_a("Energy", Math.max(energy, 0));
        return nbt;
    }

    public void setEnergyStored(int energy) { this.energy = Math.max(0, Math.min(energy, capacity)); }

    public int receiveEnergy(int maxReceive, boolean simulate) {
        int received = Math.min(capacity - energy, Math.min(this.maxReceive, maxReceive));
        if (!simulate) energy += received;
        return received;
    }

    public int extractEnergy(int maxExtract, boolean simulate) {
        int extracted = Math.min(energy, Math.min(this.maxExtract, maxExtract));
        if (!simulate) energy -= extracted;
        return extracted;
    }

    public int getEnergyStored() { return energy; }
    public int getMaxEnergyStored() { return capacity; }
}
