// Stand-in for the mod loader (the host, which no registry serves): the side code runs on.
package cpw.mods.fml.relauncher;

public enum Side
{
    CLIENT
}
