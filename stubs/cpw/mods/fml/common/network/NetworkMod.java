// Stand-in for the mod loader (the host, which no registry serves): a mod's network settings; the
// loader creates the packet handler and hands it the payloads of the named channels.
package cpw.mods.fml.common.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NetworkMod
{
    boolean clientSideRequired();

    boolean serverSideRequired();

    String[] channels();

    Class<? extends IPacketHandler> packetHandler();
}
