// Stand-in for the game's launcher (the host program, which can't be had here). It loads the mod
// class as FML does on the client side: it sets the @Mod.Instance field, fills the @SidedProxy
// fields with the client proxies, calls the pre-init and init event handlers, reads the mod's lang
// file and registers the icons of its blocks and items. Each start() then makes a world and a player.
package host;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public final class HostLoader {
    public static final String MOD_CLASS = "theking530.staticpower.StaticPower";
    private static Object mod;

    public final World world = new World(false);
    public final EntityPlayer player = new EntityPlayer(world);

    private HostLoader() {
        Minecraft.func_71410_x().field_71439_g = player;
        Minecraft.func_71410_x().func_147108_a(null);
    }

    /** Loads the mod once, then gives a fresh world and player. */
    public static synchronized HostLoader start() throws Exception {
        if (mod == null) mod = load(Class.forName(MOD_CLASS));
        return new HostLoader();
    }

    static Object load(Class<?> type) throws Exception {
        Mod info = type.getAnnotation(Mod.class);
        if (info == null) throw new IllegalArgumentException(type + " has no @Mod");
        I18n.load(info.modid());
        Object instance = type.newInstance();
        for (Field field : type.getDeclaredFields()) {
            Object target = Modifier.isStatic(field.getModifiers()) ? null : instance;
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(target, instance);
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) field.set(target, Class.forName(proxy.clientSide()).newInstance());
        }
        fire(instance, new FMLPreInitializationEvent());
        fire(instance, new FMLInitializationEvent());
        TextureMap blockIcons = new TextureMap("textures/blocks");
        TextureMap itemIcons = new TextureMap("textures/items");
        for (Block block : GameRegistry.blocks.values()) block.func_149651_a(blockIcons);
        for (Item item : GameRegistry.items.values()) item.func_94581_a(itemIcons);
        return instance;
    }

    private static void fire(Object instance, Object event) throws Exception {
        for (Method method : instance.getClass().getDeclaredMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.isAnnotationPresent(Mod.EventHandler.class) && params.length == 1 && params[0] == event.getClass()) {
                method.setAccessible(true);
                method.invoke(instance, event);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Loaded " + MOD_CLASS);
        print("Items", GameRegistry.items);
        print("Blocks", GameRegistry.blocks);
        print("Tile entities", GameRegistry.tileEntities);
    }

    private static void print(String title, Map<String, ?> registered) {
        System.out.println(title + " (" + registered.size() + "):");
        for (Map.Entry<String, ?> entry : registered.entrySet()) {
            Object value = entry.getValue();
            System.out.println("  " + entry.getKey() + " -> " + (value instanceof Class ? ((Class<?>) value).getName() : value.getClass().getName()));
        }
    }
}
