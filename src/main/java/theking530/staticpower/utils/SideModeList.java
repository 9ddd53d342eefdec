package theking530.staticpower.utils;

/**
 * What a machine does on one of its sides: nothing special, take in, or push out.
 */
public class SideModeList {

	public enum Mode {
		Regular, Input, Output
	}
}
