// Stand-in for the game (the host, which no registry serves): a flying mob that shoots large fireballs.
package unnamed;

public class qa extends md
{
    public qa(yc world)
    {
        super(world);
    }
}
