// Stand-in for the mod loader (the host, which no registry serves): keeps the tick handlers by side.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.relauncher.Side;

public class TickRegistry
{
    public static final Map<ITickHandler, Side> handlers = new LinkedHashMap<ITickHandler, Side>();

    public static void registerTickHandler(ITickHandler handler, Side side)
    {
        handlers.put(handler, side);
    }
}
