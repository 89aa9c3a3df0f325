// Stand-in for the mod loader (the host, which no registry serves): receives a payload packet.
package cpw.mods.fml.common.network;

import unnamed.ce;
import unnamed.di;

public interface IPacketHandler
{
    void onPacketData(ce manager, di packet, Player player);
}
