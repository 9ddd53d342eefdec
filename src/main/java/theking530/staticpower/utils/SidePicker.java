package theking530.staticpower.utils;

/**
 * The sides of a machine relative to the way its front faces.
 */
public class SidePicker {

	public enum BlockSide {
		Front, Back, Left, Right, Top, Bottom
	}
}
