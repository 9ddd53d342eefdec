/*
 * Draws a battery item as a unit cube (0..1 on each axis) in the entity, held, first-person and
 * inventory contexts. The two textures are picked once from the Tier in the constructor.
 * renderItem applies a per-context offset inside its own matrix push/pop and then calls
 * checkAndRenderSides. That method draws the faces at y 0 and y 1 with topBottom and the four
 * vertical faces with sides. Neither field is changed after construction, so each Tier needs its
 * own renderer instance.
 */
package theking530.staticpower.client.render.items;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import theking530.staticpower.assists.Tier;

@SideOnly(Side.CLIENT)
public class ItemRenderBattery implements IItemRenderer {
    /**
     * Texture drawn on the horizontal faces; assigned only by the constructor.
     */
    ResourceLocation topBottom;
    ResourceLocation sides;

    public ItemRenderBattery(Tier tier) {
        // Choose the texture based off the battery tier.
        switch (tier) {
            case STATIC:
                topBottom = new ResourceLocation("staticpower", "textures/blocks/StaticBatteryTop.png");
                sides = new ResourceLocation("staticpower", "textures/blocks/StaticBatterySides.png");
                break;
            case ENERGIZED:
                topBottom = new ResourceLocation("staticpower", "textures/blocks/EnergizedBatteryTop.png");
                sides = new ResourceLocation("staticpower", "textures/blocks/EnergizedBatterySides.png");
                break;
            case LUMUM:
                topBottom = new ResourceLocation("staticpower", "textures/blocks/LumumBatteryTop.png");
                sides = new ResourceLocation("staticpower", "textures/blocks/LumumBatterySides.png");
                break;
            // Any Tier value without its own case falls back to the STATIC pair, so neither
            // texture field is left null.
            default:
                topBottom = new ResourceLocation("staticpower", "textures/blocks/StaticBatteryTop.png");
                sides = new ResourceLocation("staticpower", "textures/blocks/StaticBatterySides.png");
                break;

        }

    }

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        // Claims every render type, but renderItem draws only the four cases it lists; any other
        // type reaches its default branch and draws nothing.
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
                // The cube spans 0..1, so shifting by half a block on x and z centres it on the
                // entity: x 0..1 becomes -0.5..0.5.
                GL11.glTranslated(-0.5, -0.0, -0.5);
                checkAndRenderSides();
                GL11.glPopMatrix();
                return;
            }
            case EQUIPPED: {
                GL11.glPushMatrix();
                // A scale of 1 and a zero translation leave the matrix as it was, so the held cube
                // is drawn at the origin unchanged.
                GL11.glScalef(1, 1, 1);
                GL11.glTranslated(0, 0, 0);
                checkAndRenderSides();
                GL11.glPopMatrix();
                return;
            }
            case EQUIPPED_FIRST_PERSON: {
                GL11.glPushMatrix();
                checkAndRenderSides();
                GL11.glPopMatrix();
                return;
            }
            case INVENTORY: {
                GL11.glPushMatrix();
                // Lowers the cube by 0.1 in the inventory slot, so y spans -0.1..0.9.
                GL11.glTranslated(0.0, -0.1F, 0.0);
                checkAndRenderSides();
                GL11.glPopMatrix();
                return;
            }

            default:
                return;
        }
    }

    /**
     * Order matters: topBottom is passed to field_71446_o.func_110577_a before faces 0 and 1 are
     * drawn, and sides before faces 2 to 5, because each draw uses whatever texture was bound
     * last. Lighting is switched off for all six faces and switched back on at the end, whatever
     * state the caller had it in.
     */
    public void checkAndRenderSides() {
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_LIGHTING);
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(topBottom);
        drawTopAndBottom(0);
        drawTopAndBottom(1);
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(sides);
        drawSides(2);
        drawSides(3);
        drawSides(4);
        drawSides(5);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();
    }

    /**
     * Opens a Tessellator draw, adds four corners of one horizontal face, then closes the draw.
     * Side 1 gives the face at y 0 and side 0 the face at y 1; any other value opens and closes
     * the draw with no corners.
     */
    public void drawTopAndBottom(int side) {
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        GL11.glPushMatrix();

        if (side == 1) {
            tessellator.func_78374_a(0, 0, 1, 0, 1);
            tessellator.func_78374_a(0, 0, 0, 0, 0);
            tessellator.func_78374_a(1, 0, 0, 1, 0);
            tessellator.func_78374_a(1, 0, 1, 1f, 1f);
        }
        if (side == 0) {
            tessellator.func_78374_a(1, 1, 1, 1, 1);
            tessellator.func_78374_a(1, 1, 0, 1, 0);
            tessellator.func_78374_a(0, 1, 0, 0, 0);
            tessellator.func_78374_a(0, 1, 1, 0, 1);
        }

        tessellator.func_78381_a();
        GL11.glPopMatrix();
    }

    /**
     * Side 2 is the face at z 0, 3 the face at z 1, 4 the face at x 0 and 5 the face at x 1.
     * Values outside 2..5 draw nothing.
     */
    public void drawSides(int side) {
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        GL11.glPushMatrix();
        if (side == 2) {
            tessellator.func_78374_a(0, 0, 0, 0, 0);
            tessellator.func_78374_a(0, 1, 0, 0, 1);
            tessellator.func_78374_a(1, 1, 0, 1, 1);
            tessellator.func_78374_a(1, 0, 0, 1, 0);
        }

        if (side == 5) {
            tessellator.func_78374_a(1, 0, 0, 0, 0);
            tessellator.func_78374_a(1, 1, 0, 0, 1);
            tessellator.func_78374_a(1, 1, 1, 1f, 1);
            tessellator.func_78374_a(1, 0, 1, 1f, 0);
        }
        if (side == 4) {
            tessellator.func_78374_a(0, 0, 1, 0, 0);
            tessellator.func_78374_a(0, 1, 1, 0, 1);
            tessellator.func_78374_a(0, 1, 0, 1, 1);
            tessellator.func_78374_a(0, 0, 0, 1, 0);
        }
        if (side == 3) {
            // Here the last two values run 0,0 then 0,1, 1,1 and 1,0 while y runs 1,0,0,1. So the
            // texture's 0 edge lies along the top of this face, whereas on face 2 that value
            // follows y directly.
            tessellator.func_78374_a(0, 1, 1, 0, 0);
            tessellator.func_78374_a(0, 0, 1, 0, 1);
            tessellator.func_78374_a(1, 0, 1, 1, 1);
            tessellator.func_78374_a(1, 1, 1, 1, 0);
        }
        tessellator.func_78381_a();
        GL11.glPopMatrix();
    }

}
