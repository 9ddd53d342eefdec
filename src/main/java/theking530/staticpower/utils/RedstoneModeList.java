package theking530.staticpower.utils;

/**
 * How a machine answers redstone: Ignore always works, Low only without power, High only with it.
 */
public class RedstoneModeList {

	public enum RedstoneMode {
		Ignore, Low, High
	}
}
