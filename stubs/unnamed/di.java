// Stand-in for the game (the host, which no registry serves): a payload packet on a named channel.
package unnamed;

public class di
{
    public String a;
    public byte[] c;

    public di(String channel, byte[] payload)
    {
        a = channel;
        c = payload;
    }
}
