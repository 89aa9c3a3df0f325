// Stand-in for the mod loader (the host, which no registry serves): handed to a mod's Init method.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
