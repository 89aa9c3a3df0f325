// Stand-in for the mod loader (the host, which no registry serves): keeps the display names mods give.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

public class LanguageRegistry
{
    public static final Map<Object, String> names = new LinkedHashMap<Object, String>();

    public static void addName(Object thing, String name)
    {
        names.put(thing, name);
    }
}
