package theking530.staticpower.assists;

/**
 * The tiers of the mod's machines, lowest first.
 */
public enum Tier {
	STATIC, ENERGIZED, LUMUM
}
