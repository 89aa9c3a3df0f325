// Stand-in for the game (the host, which no registry serves): a mob that shoots small fireballs.
package unnamed;

public class qg extends mi
{
    public qg(yc world)
    {
        super(world);
    }
}
