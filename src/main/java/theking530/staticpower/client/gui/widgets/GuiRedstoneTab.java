/*
 * Wraps a GuiTab at header index 1 and copies its GROWTH_STATE after each update or click so the
 * screen can read the state. updateTab must run before drawTab or a click, because it supplies the
 * font and machine both use. Each redstone mode gets a 48x16 button in a column. A click sends the
 * machine's current settings with only the redstone mode changed. The highlighted button follows
 * machine.getRedstoneMode(), not the click itself.
 */
package theking530.staticpower.client.gui.widgets;

import net.minecraft.client.gui.FontRenderer;

import theking530.staticpower.StaticPower;
import theking530.staticpower.machines.BaseMachine;
import theking530.staticpower.network.MachineSettingsMessage;
import theking530.staticpower.utils.RedstoneModeList;

/**
 * Tab of a machine screen with a button for each redstone mode. A click on one sends that mode to
 * the server's machine.
 */
public class GuiRedstoneTab {

	public GuiTab RED_TAB;
	public int GROWTH_STATE;

	private FontRenderer font;
	private BaseMachine machine;

	public GuiRedstoneTab(int guiLeft, int guiTop) {
		RED_TAB = new GuiTab(guiLeft, guiTop, 1, 60, 68, 0xFFA02020);
	}

	public void updateTab(int width, int height, int xSize, int ySize, FontRenderer font, BaseMachine machine) {
		this.font = font;
		this.machine = machine;
		RED_TAB.updateTab(width, height, xSize, ySize);
		GROWTH_STATE = RED_TAB.GROWTH_STATE;
	}

	public void drawTab() {
		RED_TAB.drawTab();
		if (RED_TAB.GROWTH_STATE == 1) {
			// One button per enum constant, so adding a mode adds a button; the panel is 68 pixels
			// high, which holds three 20-pixel rows.
			for (RedstoneModeList.RedstoneMode mode : RedstoneModeList.RedstoneMode.values()) {
				int top = getButtonTop(mode);
				// The machine's mode is drawn lighter
				int colour = mode == machine.getRedstoneMode() ? 0xFFE07070 : 0xFF602020;
				GuiTab.func_73734_a(getButtonLeft(), top, getButtonLeft() + 48, top + 16, colour);
				font.func_78276_b(mode.name(), getButtonLeft() + 4, top + 4, 0xFFFFFF);
			}
		}
	}

	public void mouseInteraction(int x, int y, int button) {
		// A click on the header only toggles the tab and is not also tested against the buttons,
		// which answer only while the state is 1 and not while the panel is closing.
		if (!RED_TAB.mouseInteraction(x, y, button) && RED_TAB.GROWTH_STATE == 1) {
			for (RedstoneModeList.RedstoneMode mode : RedstoneModeList.RedstoneMode.values()) {
				if (GuiTab.isInside(x, y, getButtonLeft(), getButtonTop(mode), 48, 16)) {
					// Starts from the machine's present settings so the side modes go back
					// unchanged.
					MachineSettingsMessage message = new MachineSettingsMessage(machine);
					// The ordinal is sent, and BaseMachine reads it back with
					// values()[REDSTONE_MODE], so reordering RedstoneMode changes what each stored
					// number means.
					message.redstoneMode = mode.ordinal();
					StaticPower.network.sendToServer(message);
				}
			}
		}
		GROWTH_STATE = RED_TAB.GROWTH_STATE;
	}

	private int getButtonLeft() {
		return RED_TAB.getPanelLeft() + 6;
	}

	private int getButtonTop(RedstoneModeList.RedstoneMode mode) {
		// Buttons are 20 pixels apart: ordinal 2 puts the top at TAB_TOP + 46.
		return RED_TAB.TAB_TOP + 6 + mode.ordinal() * 20;
	}
}
