/*
 * Screen for a battery, opened through GUI id 1. It draws a fixed 176x166 background texture, then
 * two lines centred across that width: the name of the block at the battery's position and its
 * stored and maximum RF. The numbers come from the client's copy of the tile entity, so they show
 * what its last update packet carried.
 */
package theking530.staticpower.machines.batteries;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;

import org.lwjgl.opengl.GL11;

import theking530.staticpower.machines.batteries.tileentities.TileEntityBattery;
import theking530.staticpower.utils.GuiTextures;

/**
 * Screen for a battery: a 176x166 background, the battery's name and its charge.
 */
public class GuiBattery extends GuiContainer {

	private TileEntityBattery battery;

	public GuiBattery(InventoryPlayer invPlayer, TileEntityBattery battery) {
		// The screen builds its own container on the client to pair with the one GuiHandler makes
		// on the server.
		super(new ContainerBattery(invPlayer, battery));
		this.battery = battery;
		field_146999_f = 176;
		field_147000_g = 166;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		// The name is taken from the block in the world rather than the tile entity, so each tier
		// shows its own localized name under its unlocalized name plus ".name".
		Block block = battery.func_145831_w().func_147439_a(battery.field_145851_c, battery.field_145848_d, battery.field_145849_e);
		String name = I18n.func_135052_a(block.func_149739_a() + ".name", new Object[0]);
		// Centring: x = 176 / 2 - textWidth / 2, so a 40-pixel string starts at 68.
		this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 4210752);
		String charge = battery.storage.getEnergyStored() + " / " + battery.storage.getMaxEnergyStored() + " RF";
		this.field_146289_q.func_78276_b(charge, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(charge) / 2, 30, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		// Resets the colour so earlier draw calls don't tint the background texture.
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(GuiTextures.BATTERY_GUI);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
