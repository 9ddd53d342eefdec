/*
 * Draws a collapsible tab at header index 2 that lists the given text lines, 12 pixels apart,
 * inside its panel while the tab is open.
 */
package theking530.staticpower.client.gui.widgets;

import java.util.List;

import net.minecraft.client.gui.FontRenderer;

import theking530.staticpower.machines.BaseMachine;

/**
 * Tab of a machine screen that shows the lines it is given while open.
 */
public class GuiInfoTab extends GuiTab {

	private FontRenderer font;

	public GuiInfoTab(int guiLeft, int guiTop) {
		super(guiLeft, guiTop, 2, 160, 40, 0xFF20A040);
	}

	public void updateTab(int width, int height, int xSize, int ySize, FontRenderer font, BaseMachine machine) {
		// drawTab uses this font, so updateTab must run before the first drawTab that finds the
		// tab open.
		this.font = font;
		updateTab(width, height, xSize, ySize);
	}

	public void drawTab(List<String> lines) {
		drawTab();
		if (GROWTH_STATE == 1) {
			for (int i = 0; i < lines.size(); i++) {
				// Line i is drawn at TAB_TOP + 6 + 12*i; the third line sits at TAB_TOP + 30.
				font.func_78276_b(lines.get(i), getPanelLeft() + 6, TAB_TOP + 6 + i * 12, 0xFFFFFF);
			}
		}
	}
}
