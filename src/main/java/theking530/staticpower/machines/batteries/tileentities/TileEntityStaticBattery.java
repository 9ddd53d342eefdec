package theking530.staticpower.machines.batteries.tileentities;

/**
 * The Static tier battery: 100000 RF.
 */
public class TileEntityStaticBattery extends TileEntityBattery {

	public TileEntityStaticBattery() {
		super(100000);
	}
}
