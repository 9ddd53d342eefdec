package theking530.staticpower.machines.batteries.tileentities;

/**
 * The Energized tier battery: 500000 RF.
 */
public class TileEntityEnergizedBattery extends TileEntityBattery {

	public TileEntityEnergizedBattery() {
		super(500000);
	}
}
