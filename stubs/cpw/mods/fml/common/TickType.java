// Stand-in for the mod loader (the host, which no registry serves): RENDER is each frame, CLIENT each
// game tick of the client.
package cpw.mods.fml.common;

public enum TickType
{
    RENDER, CLIENT
}
