// Stand-in for the game's integrated server (the host, which no registry serves): D() is the running
// one, or null when the client plays on a remote server.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import unnamed.yc;

public class MinecraftServer
{
    public static MinecraftServer running;
    private final Map<Integer, yc> worlds = new HashMap<Integer, yc>();

    public static MinecraftServer D()
    {
        return running;
    }

    /** The world of the dimension. */
    public yc a(int dimension)
    {
        return worlds.computeIfAbsent(dimension, d -> new yc());
    }
}
