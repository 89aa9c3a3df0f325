// Stand-in for the other mod loader (which no registry serves): the mods it has loaded.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ModLoader
{
    public static final List<BaseMod> mods = new ArrayList<BaseMod>();

    public static List<BaseMod> getLoadedMods()
    {
        return mods;
    }
}
