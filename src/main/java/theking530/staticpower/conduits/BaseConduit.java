package theking530.staticpower.conduits;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * A conduit block; the wrench turns its metadata.
 */
public class BaseConduit extends Block {
	public BaseConduit(Material material) {
		super(material);
	}
}
