// Stand-in for the game (the host, which no registry serves): a mob that teleports itself, so it moves without the free-space test and is never confused.
package unnamed;

public class qo extends mi
{
    public qo(yc world)
    {
        super(world);
    }
}
