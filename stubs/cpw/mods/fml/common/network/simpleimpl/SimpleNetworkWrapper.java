// Stand-in for FML's SimpleNetworkWrapper. The host is server and client at once: a message sent
// to the server is written into a ByteBuf with its discriminator, read back into a new message and
// handed to the handler registered for the server side, with the client's player as sender.
package cpw.mods.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;

public class SimpleNetworkWrapper {
    private final String channel;
    private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<Integer, Class<? extends IMessage>>();
    private final Map<Integer, IMessageHandler> serverHandlers = new HashMap<Integer, IMessageHandler>();

    public SimpleNetworkWrapper(String channel) { this.channel = channel; }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        discriminators.put(type, discriminator);
        types.put(discriminator, type);
        if (side == Side.SERVER) {
            try {
                serverHandlers.put(discriminator, handler.newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot make handler " + handler, e);
            }
        }
    }

    public void sendToServer(IMessage message) {
        Integer discriminator = discriminators.get(message.getClass());
        if (discriminator == null) throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on " + channel);
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);

        int received = buf.readUnsignedByte();
        IMessageHandler handler = serverHandlers.get(received);
        if (handler == null) throw new IllegalStateException("No server handler for discriminator " + received + " on " + channel);
        try {
            IMessage copy = types.get(received).newInstance();
            copy.fromBytes(buf);
            handler.onMessage(copy, new MessageContext(new NetHandlerPlayServer(Minecraft.func_71410_x().field_71439_g), Side.SERVER));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make message " + types.get(received), e);
        }
    }
}
