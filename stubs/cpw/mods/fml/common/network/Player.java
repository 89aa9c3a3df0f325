// Stand-in for the mod loader (the host, which no registry serves): the player a packet came from.
package cpw.mods.fml.common.network;

public interface Player
{
}
