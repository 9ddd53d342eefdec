/*
 * Client screen for the block breaker. It wraps a ContainerBlockBreaker over the player inventory
 * and the tile entity, then draws a textured background, the machine name and the inventory label,
 * and hosts three side tabs. Each update passes the screen size, font and tile entity into the
 * tabs and then keeps the tabs mutually exclusive. Clicks and drags go to the base container first
 * and then to the tabs.
 */
package theking530.staticpower.machines.blockbreaker;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;

import org.lwjgl.opengl.GL11;

import theking530.staticpower.blocks.ModBlocks;
import theking530.staticpower.client.gui.widgets.GuiInfoTab;
import theking530.staticpower.client.gui.widgets.GuiRedstoneTab;
import theking530.staticpower.client.gui.widgets.GuiSideConfigTab;
import theking530.staticpower.utils.GuiTextures;

public class GuiBlockBreaker extends GuiContainer {

	public GuiSideConfigTab SIDE_TAB = new GuiSideConfigTab(field_147003_i, field_147009_r, ModBlocks.StaticBattery);
	public GuiRedstoneTab REDSTONE_TAB = new GuiRedstoneTab(field_147003_i, field_147009_r);
	public GuiInfoTab INFO_TAB = new GuiInfoTab(field_147003_i, field_147009_r);

	private TileEntityBlockBreaker blockBreaker;

	public GuiBlockBreaker(InventoryPlayer invPlayer, TileEntityBlockBreaker teBlockBreaker) {
        super(new ContainerBlockBreaker(invPlayer, teBlockBreaker));
        blockBreaker = teBlockBreaker;
        
        // Width and height used for the background blit, for centering the title and for placing
        // the inventory label.
        field_146999_f = 176;
        field_147000_g = 166;
    }

	@Override
	public void func_73876_c() {
		// Update the configurations of all tabs
		SIDE_TAB.updateTab(this.field_146294_l, this.field_146295_m, this.field_146999_f, this.field_147000_g, this.field_146289_q, blockBreaker);
		REDSTONE_TAB.updateTab(this.field_146294_l, this.field_146295_m, this.field_146999_f, this.field_147000_g, this.field_146289_q, blockBreaker);
		INFO_TAB.updateTab(this.field_146294_l, this.field_146295_m, this.field_146999_f, this.field_147000_g, this.field_146289_q, blockBreaker);
		
		// Do logic for opening mutually exclusive tabs
		if (INFO_TAB.GROWTH_STATE == 1) {
			// When the info tab is in state 1, the other two tabs are forced to state 2. The
			// redstone check then does the same to the side tab, so info wins over redstone, and
			// redstone wins over side config.
			REDSTONE_TAB.RED_TAB.GROWTH_STATE = 2;
			SIDE_TAB.BLUE_TAB.GROWTH_STATE = 2;
		}
		if (REDSTONE_TAB.GROWTH_STATE == 1) {
			SIDE_TAB.BLUE_TAB.GROWTH_STATE = 2;
		}				
	}

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    	super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * A custom name is drawn as it is; otherwise the default key is translated. The title is
     * centered at y 6, and the inventory label sits at y 166 - 96 + 3 = 73.
     */
    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
    	// Get the name of the machine
        String name = this.blockBreaker.func_145818_k_() ? this.blockBreaker.func_145825_b() : I18n.func_135052_a(this.blockBreaker.func_145825_b(), new Object[0]);
        
        // Draw the name in the center of the x axis
        this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 4210752);
        
        // Draw the players inventory text
        this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory", new Object[0]), 8, this.field_147000_g - 96 + 3, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		// Reset all color settings to default
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    	// The texture must be bound before the blit below. The tabs are drawn after the background
    	// so they appear on top of it.
    	Minecraft.func_71410_x().func_110434_K().func_110577_a(GuiTextures.BLOCK_BREAKER_GUI);
    	
        // Plot the background parts of the GUI that do not get covered up
        func_73729_b(field_147003_i, field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
        
        // Draw the tabs 
        SIDE_TAB.drawTab();
        REDSTONE_TAB.drawTab();
        // Splitting on '=' gives two lines: "Breaks blocks in front of" and "block. ".
        INFO_TAB.drawTab(Arrays.asList("Breaks blocks in front of=block. ".split("=")));
    }
    
    @Override
    protected void func_73864_a(int x, int y, int button) {
    	// Slot clicks are handled first, then each tab gets the same click.
    	super.func_73864_a(x, y, button);
    	
		/* Tab interaction */
		REDSTONE_TAB.mouseInteraction(x, y, button);
		SIDE_TAB.mouseInteraction(x, y, button);			
		INFO_TAB.mouseInteraction(x, y, button);
    }

    @Override
    protected void func_146273_a(int x, int y, int button, long timeSinceLastClick){
    	super.func_146273_a(x, y, button, timeSinceLastClick);   
    	// Only the side configuration tab responds to drags.
    	SIDE_TAB.mouseDrag(x, y, button, timeSinceLastClick);
    }
}
