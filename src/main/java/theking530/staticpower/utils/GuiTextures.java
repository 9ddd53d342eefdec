/*
 * Holds the locations of two screen backgrounds under the staticpower domain, as shared constants
 * that screens bind.
 */
package theking530.staticpower.utils;

import net.minecraft.util.ResourceLocation;

/**
 * The backgrounds of the mod's screens.
 */
public class GuiTextures {
	public static final ResourceLocation BLOCK_BREAKER_GUI = new ResourceLocation("staticpower", "textures/gui/BlockBreakerGUI.png");
	public static final ResourceLocation BATTERY_GUI = new ResourceLocation("staticpower", "textures/gui/BatteryGUI.png");
}
