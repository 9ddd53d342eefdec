package theking530.staticpower.client.gui.widgets;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureMap;

import org.lwjgl.opengl.GL11;

import theking530.staticpower.StaticPower;
import theking530.staticpower.machines.BaseMachine;
import theking530.staticpower.network.MachineSettingsMessage;
import theking530.staticpower.utils.SideModeList;
import theking530.staticpower.utils.SidePicker;

/**
 * Tab of a machine screen with a button for each side of the machine, drawn as an unfolded block
 * with the given block's icons and each side's mode. A click turns that side Regular, Input,
 * Output and back to Regular on the server's machine; dragging turns the preview.
 */
public class GuiSideConfigTab {

	// Places in the panel of the buttons for Front, Back, Left, Right, Top and Bottom
	private static final int[][] BUTTONS = { { 24, 24 }, { 60, 24 }, { 6, 24 }, { 42, 24 }, { 24, 6 }, { 24, 42 } };
	// The icon side drawn on each button, Front as the block's item shows it
	private static final int[] ICON_SIDES = { 3, 2, 4, 5, 1, 0 };
	private static final int[] MODE_COLOURS = { 0x00000000, 0x802060FF, 0x80FF8020 };

	public GuiTab BLUE_TAB;
	public int GROWTH_STATE;
	public int ROTATION_X;
	public int ROTATION_Y;

	private Block block;
	private BaseMachine machine;
	private int lastX;
	private int lastY;

	public GuiSideConfigTab(int guiLeft, int guiTop, Block block) {
		BLUE_TAB = new GuiTab(guiLeft, guiTop, 0, 82, 64, 0xFF2040A0);
		this.block = block;
	}

	public void updateTab(int width, int height, int xSize, int ySize, FontRenderer font, BaseMachine machine) {
		this.machine = machine;
		BLUE_TAB.updateTab(width, height, xSize, ySize);
		GROWTH_STATE = BLUE_TAB.GROWTH_STATE;
	}

	public void drawTab() {
		BLUE_TAB.drawTab();
		if (BLUE_TAB.GROWTH_STATE == 1) {
			// Turn the preview around its middle
			GL11.glPushMatrix();
			GL11.glTranslatef(BLUE_TAB.getPanelLeft() + 41, BLUE_TAB.TAB_TOP + 32, 0);
			GL11.glRotatef(ROTATION_X, 1, 0, 0);
			GL11.glRotatef(ROTATION_Y, 0, 1, 0);
			GL11.glTranslatef(-(BLUE_TAB.getPanelLeft() + 41), -(BLUE_TAB.TAB_TOP + 32), 0);
			// Block icons lie on the blocks atlas, not on the screen's background
			Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);
			for (SidePicker.BlockSide side : SidePicker.BlockSide.values()) {
				int left = getButtonLeft(side);
				int top = getButtonTop(side);
				// func_73734_a leaves its colour set, so each icon starts from white
				GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				BLUE_TAB.func_94065_a(left, top, block.func_149691_a(ICON_SIDES[side.ordinal()], 0), 16, 16);
				GuiTab.func_73734_a(left, top, left + 16, top + 16, MODE_COLOURS[machine.getModeFromBlockSide(side).ordinal()]);
			}
			GL11.glPopMatrix();
		}
	}

	public void mouseInteraction(int x, int y, int button) {
		lastX = x;
		lastY = y;
		if (!BLUE_TAB.mouseInteraction(x, y, button) && BLUE_TAB.GROWTH_STATE == 1) {
			for (SidePicker.BlockSide side : SidePicker.BlockSide.values()) {
				if (GuiTab.isInside(x, y, getButtonLeft(side), getButtonTop(side), 16, 16)) {
					int meta = machine.func_145831_w().func_72805_g(machine.field_145851_c, machine.field_145848_d, machine.field_145849_e);
					int worldSide = machine.getWorldSide(side, meta);
					MachineSettingsMessage message = new MachineSettingsMessage(machine);
					message.sideModes[worldSide] = (message.sideModes[worldSide] + 1) % SideModeList.Mode.values().length;
					StaticPower.network.sendToServer(message);
				}
			}
		}
		GROWTH_STATE = BLUE_TAB.GROWTH_STATE;
	}

	public void mouseDrag(int x, int y, int button, long time) {
		if (BLUE_TAB.GROWTH_STATE == 1) {
			ROTATION_Y += x - lastX;
			ROTATION_X += y - lastY;
		}
		lastX = x;
		lastY = y;
	}

	private int getButtonLeft(SidePicker.BlockSide side) {
		return BLUE_TAB.getPanelLeft() + BUTTONS[side.ordinal()][0];
	}

	private int getButtonTop(SidePicker.BlockSide side) {
		return BLUE_TAB.TAB_TOP + BUTTONS[side.ordinal()][1];
	}
}
