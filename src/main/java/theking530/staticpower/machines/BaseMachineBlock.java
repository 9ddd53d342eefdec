package theking530.staticpower.machines;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;

import theking530.staticpower.StaticPower;

/**
 * Base of the machine blocks: a BlockContainer on the mod's creative tab.
 */
public abstract class BaseMachineBlock extends BlockContainer {

	protected BaseMachineBlock(Material material) {
		super(material);
		this.func_149647_a(StaticPower.StaticPower);
	}
}
