// The start. The mod is a plug-in and its host (the game and its mod loader) can't be had, so this
// does the loader's part and no more: it creates the mod, fills its @SidedProxy field with the client
// side's class, creates the @NetworkMod packet handler for its channels, calls the @Mod.PreInit method
// with a config file in the given folder, then the @Mod.Init method. main() also prints what the mod
// registered.
package start;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;

import galveNo.common.galveNo_2;

import net.minecraftforge.common.MinecraftForge;

import unnamed.up;

public final class LoadMod
{
    public final Object mod;
    public final File configFile;
    /** The packet handler of each channel the mod listens on. */
    public final Map<String, IPacketHandler> packetHandlers = new LinkedHashMap<String, IPacketHandler>();

    private LoadMod(Class<?> modClass, File configDir) throws Exception
    {
        mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getFields())
        {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null)
            {
                field.set(null, Class.forName(proxy.clientSide()).getDeclaredConstructor().newInstance());
            }
        }
        NetworkMod network = modClass.getAnnotation(NetworkMod.class);
        IPacketHandler handler = network.packetHandler().getDeclaredConstructor().newInstance();
        for (String channel : network.channels())
        {
            packetHandlers.put(channel, handler);
        }
        configFile = new File(configDir, modClass.getAnnotation(Mod.class).modid() + ".cfg");
        call(Mod.PreInit.class, new FMLPreInitializationEvent(configFile));
        call(Mod.Init.class, new FMLInitializationEvent());
    }

    private void call(Class<? extends Annotation> phase, Object event) throws Exception
    {
        for (Method method : mod.getClass().getMethods())
        {
            if (method.isAnnotationPresent(phase))
            {
                method.invoke(mod, event);
            }
        }
    }

    /** Loads the mod as the loader would on a client, with its config file in the folder. */
    public static LoadMod load(File configDir) throws Exception
    {
        return new LoadMod(galveNo_2.class, configDir);
    }

    public static void main(String[] args) throws Exception
    {
        LoadMod loaded = load(new File(args.length > 0 ? args[0] : "target/config"));
        System.out.println("config file: " + loaded.configFile);
        for (Map.Entry<Object, String> named : LanguageRegistry.names.entrySet())
        {
            up item = (up) named.getKey();
            System.out.println("item " + item.cj + " " + item.a() + " \"" + named.getValue() + "\" max durability " + item.m());
        }
        for (GameRegistry.Recipe recipe : GameRegistry.recipes)
        {
            System.out.println("recipe -> " + recipe.output.a());
        }
        for (Map.Entry<ITickHandler, ?> tick : TickRegistry.handlers.entrySet())
        {
            System.out.println("tick handler: " + tick.getKey().getClass().getName() + " (" + tick.getValue() + ")");
        }
        for (Object listener : MinecraftForge.EVENT_BUS.listeners)
        {
            System.out.println("event listener: " + listener.getClass().getName());
        }
        for (Map.Entry<String, IPacketHandler> channel : loaded.packetHandlers.entrySet())
        {
            System.out.println("packet handler: " + channel.getKey() + " -> " + channel.getValue().getClass().getName());
        }
    }
}
