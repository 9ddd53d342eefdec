/*
 * Draws the fusion furnace item as a cube in the entity, held, first-person and inventory
 * contexts. renderItem wraps a context-specific translation and rotation in a matrix push/pop and
 * then calls drawFront. drawFront draws a ModelBlock with the machine side texture on faces 0, 1,
 * 2, 4 and 5 and the fusion furnace front texture on face 3.
 */
package theking530.staticpower.client.render.items;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import theking530.staticpower.client.model.ModelBlock;

@SideOnly(Side.CLIENT)
public class ItemRenderFusionFurnace implements IItemRenderer {
    ResourceLocation sides = new ResourceLocation("staticpower", "textures/blocks/MachineSide.png");
    ResourceLocation front = new ResourceLocation("staticpower", "textures/blocks/FusionFurnaceFront.png");
    float pixel = 1.0f / 16.0f;
    float texel = (1.0f / 16.0f);

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        // All render types are accepted, but renderItem draws only four; any other returns without
        // drawing.
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType renderType, ItemStack itemStack, ItemRendererHelper helper) {
        return true;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        switch (type) {
            case ENTITY: {
                GL11.glPushMatrix();
                // A shift of half a block on x and z centres the 0..1 cube on the entity.
                GL11.glTranslated(-0.5, -0.0, -0.5);
                drawFront();
                GL11.glPopMatrix();
                return;
            }
            case EQUIPPED: {
                GL11.glPushMatrix();
                GL11.glScalef(1, 1, 1);
                // After the 180 degree turn about y, this shift maps (x, z) to (1 - x, 1 - z).
                // Corner 0,0 ends at 1,1, so the cube is reversed in place.
                GL11.glTranslated(1, 0, 1);
                GL11.glRotated(-180, 0, 1, 0);
                drawFront();
                GL11.glPopMatrix();
                return;
            }
            case EQUIPPED_FIRST_PERSON: {
                GL11.glPushMatrix();
                // Together with the 270 degree turn, (x, z) becomes (1 - z, x). A corner at x 0, z
                // 0 ends at x 1, z 0.
                GL11.glTranslated(1, 0, 0);
                GL11.glRotated(270, 0, 1, 0);
                drawFront();
                GL11.glPopMatrix();
                return;
            }
            case INVENTORY: {
                GL11.glPushMatrix();
                // Rotating first makes the translation act in the turned frame. The result is
                // corner 0,0,0 at -1,-0.9,0, with y spanning -0.9..0.1.
                GL11.glRotated(90, 0, 1, 0);
                GL11.glTranslated(0.0, -0.9F, -1);
                drawFront();
                GL11.glPopMatrix();
                return;
            }

            default:
                return;
        }
    }

    public void drawFront() {
        ModelBlock model = new ModelBlock();
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_LIGHTING);

        // Five faces take the side texture; face 3 is drawn last so it alone gets the front
        // texture bound just before it.
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(sides);
        model.drawBlock(0);
        model.drawBlock(1);
        model.drawBlock(2);
        model.drawBlock(4);
        model.drawBlock(5);
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(front);
        model.drawBlock(3);

        GL11.glEnable(GL11.GL_LIGHTING);
        // White colour and lighting are restored before the matrix is popped.
        GL11.glColor3f(1.0f, 1.0f, 1.0f);
        GL11.glPopMatrix();
    }

}
