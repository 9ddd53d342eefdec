package theking530.staticpower.machines.batteries.tileentities;

/**
 * The Lumum tier battery: 1000000 RF.
 */
public class TileEntityLumumBattery extends TileEntityBattery {

	public TileEntityLumumBattery() {
		super(1000000);
	}
}
