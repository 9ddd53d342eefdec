package theking530.staticpower.utils;

/**
 * The chat colour codes the tooltips use; each prints as its code.
 */
public enum EnumTextFormatting {
	WHITE("\u00a7f"), GREEN("\u00a7a"), RED("\u00a7c");

	private final String code;

	EnumTextFormatting(String code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return code;
	}
}
