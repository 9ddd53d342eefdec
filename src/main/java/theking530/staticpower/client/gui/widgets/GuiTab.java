package theking530.staticpower.client.gui.widgets;

import net.minecraft.client.gui.Gui;

/**
 * A tab on the right edge of a screen: a 24x24 header in a column of headers, which opens the tab
 * on a click and closes it on the next, and a panel drawn to the right of that column. GROWTH_STATE
 * is 0 closed, 1 open (the panel grows) and 2 closing (the panel shrinks, then it reads 0).
 */
public class GuiTab extends Gui {

	public static final int HEADER_SIZE = 24;
	public static final int GROWTH_SPEED = 8;

	public int GROWTH_STATE;
	public int TAB_LEFT;
	public int TAB_TOP;
	public int PANEL_WIDTH;

	private int index;
	private int maxWidth;
	private int panelHeight;
	private int colour;

	// index is the place of the header in the column, from the top
	public GuiTab(int guiLeft, int guiTop, int index, int maxWidth, int panelHeight, int colour) {
		this.index = index;
		this.maxWidth = maxWidth;
		this.panelHeight = panelHeight;
		this.colour = colour;
		place(guiLeft, guiTop, 176);
	}

	private void place(int guiLeft, int guiTop, int xSize) {
		TAB_LEFT = guiLeft + xSize;
		TAB_TOP = guiTop + 4 + index * (HEADER_SIZE + 2);
	}

	/*
	 * Follows the screen's position and grows or shrinks the panel
	 */
	public void updateTab(int width, int height, int xSize, int ySize) {
		place((width - xSize) / 2, (height - ySize) / 2, xSize);

		if (GROWTH_STATE == 1) {
			PANEL_WIDTH = Math.min(maxWidth, PANEL_WIDTH + GROWTH_SPEED);
		}
		else if (GROWTH_STATE == 2) {
			PANEL_WIDTH = Math.max(0, PANEL_WIDTH - GROWTH_SPEED);
			if (PANEL_WIDTH == 0) {
				GROWTH_STATE = 0;
			}
		}
	}

	public void drawTab() {
		func_73734_a(TAB_LEFT, TAB_TOP, TAB_LEFT + HEADER_SIZE, TAB_TOP + HEADER_SIZE, colour);
		if (PANEL_WIDTH > 0) {
			func_73734_a(getPanelLeft(), TAB_TOP, getPanelLeft() + PANEL_WIDTH, TAB_TOP + panelHeight, colour);
		}
	}

	/*
	 * A click on the header opens a closed or closing tab and closes an open one. Returns whether
	 * the click was on the header.
	 */
	public boolean mouseInteraction(int x, int y, int button) {
		if (isInside(x, y, TAB_LEFT, TAB_TOP, HEADER_SIZE, HEADER_SIZE)) {
			GROWTH_STATE = GROWTH_STATE == 1 ? 2 : 1;
			return true;
		}
		return false;
	}

	public int getPanelLeft() {
		return TAB_LEFT + HEADER_SIZE;
	}

	public static boolean isInside(int x, int y, int left, int top, int width, int height) {
		return x >= left && x < left + width && y >= top && y < top + height;
	}
}
