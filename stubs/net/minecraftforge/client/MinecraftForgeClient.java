// Stand-in for the mod loader (the host, which no registry serves): loads a texture ahead of use.
package net.minecraftforge.client;

import net.minecraft.client.Minecraft;

public class MinecraftForgeClient
{
    /** Reads the image from the classpath into the client's texture manager; a missing one fails. */
    public static void preloadTexture(String path)
    {
        Minecraft.x().o.b(path);
    }
}
