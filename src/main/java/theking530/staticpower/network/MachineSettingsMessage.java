package theking530.staticpower.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import theking530.staticpower.machines.BaseMachine;

/**
 * Sent by a machine screen's tabs to the server: the machine's position, its redstone mode and its
 * six side modes. The handler sets them on the machine and marks the block for update, so the
 * clients follow through the description packet.
 */
public class MachineSettingsMessage implements IMessage {

	public int x;
	public int y;
	public int z;
	public int redstoneMode;
	public int[] sideModes = new int[6];

	public MachineSettingsMessage() {
	}

	// Starts from the machine's current settings
	public MachineSettingsMessage(BaseMachine machine) {
		x = machine.field_145851_c;
		y = machine.field_145848_d;
		z = machine.field_145849_e;
		redstoneMode = machine.REDSTONE_MODE;
		sideModes = machine.getSideModes();
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		redstoneMode = buf.readByte();
		for (int i = 0; i < 6; i++) {
			sideModes[i] = buf.readByte();
		}
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		buf.writeByte(redstoneMode);
		for (int i = 0; i < 6; i++) {
			buf.writeByte(sideModes[i]);
		}
	}

	public static class Handler implements IMessageHandler<MachineSettingsMessage, IMessage> {

		@Override
		public IMessage onMessage(MachineSettingsMessage message, MessageContext ctx) {
			World world = ctx.getServerHandler().field_147369_b.field_70170_p;
			TileEntity te = world.func_147438_o(message.x, message.y, message.z);
			if (te instanceof BaseMachine) {
				((BaseMachine) te).setSettings(message.redstoneMode, message.sideModes);
				world.func_147471_g(message.x, message.y, message.z);
			}
			return null;
		}
	}
}
