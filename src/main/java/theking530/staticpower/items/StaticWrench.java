/*
 * An item that serves as the mod's wrench and also meets two outside wrench and hammer tool
 * contracts. On the server side, using it on a conduit block without sneaking steps that block's
 * metadata through a three-value cycle. Sneaking use swings the arm and dismantles any block that
 * allows it. The tool-interface checks accept every user and position.
 */
package theking530.staticpower.items;

import buildcraft.api.tools.IToolWrench;

import cofh.api.block.IDismantleable;
import cofh.api.item.IToolHammer;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import theking530.staticpower.conduits.BaseConduit;
import theking530.staticpower.StaticPower;

public class StaticWrench extends Item implements IToolWrench, IToolHammer{
		

public static Item StaticWrench;

public StaticWrench()
{
this.func_77625_d(1);

this.func_77637_a(StaticPower.StaticPower);
this.func_77655_b("StaticWrench");
// Drops the first five characters of the name set just above before adding the mod prefix.
this.func_111206_d("staticpower:"+ this.func_77658_a().substring(5));

}

public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
{
	//Server
	if(!world.field_72995_K)
		{	
		//Rotation of the block
		if(stack!=null&&player.func_70093_af()==false)
		{
		Block block = world.func_147439_a(x, y, z);
		if(block instanceof BaseConduit)
		{
		// Traced: metadata 0 becomes 1 and 1 becomes 2. Metadata 2 is written as 3, then reset to
		// 0, so the values cycle 0, 1, 2.
		int meta=world.func_72805_g(x, y, z);			
		world.func_72921_c(x, y, z, meta+1,3);
		if (meta > 1){
			world.func_72921_c(x, y, z, 0,3);
		}
		}
		}
		
		if(stack!=null&&player.func_70093_af())
		{
			player.func_71038_i();
			if (world.func_147439_a(x, y, z) instanceof IDismantleable) {
				IDismantleable block = (IDismantleable) world.func_147439_a(x, y, z);
				if (block.canDismantle(player, world, x, y, z)) {
					block.dismantleBlock(player, world, x, y, z, true);
					// Only a successful dismantle returns true. Rotation and every other path fall
					// through to false.
					return true;
				}
			}
		}
		
	}

	return false;
}

public void playWrenchSound(World world, EntityPlayer player, int x,int y,int z)
{
	// The pitch is random, from 0.5 up to just under 2.5.
	world.func_72956_a(player, "random.pop", 0.3F, (float) (0.5 + Math.random()*2));
}


@Override
public boolean canWrench(EntityPlayer player, int x, int y, int z)
{
	// Every player and position is accepted.
	return true;
}

@Override
public void wrenchUsed(EntityPlayer player, int x, int y, int z)
{
	player.func_71038_i();
}

@Override
public boolean isUsable(ItemStack item, EntityLivingBase user, int x, int y, int z) {
	return true;
}

@Override
public void toolUsed(ItemStack item, EntityLivingBase user, int x, int y, int z) {
	
}
}
