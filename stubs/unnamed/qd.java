// Stand-in for the game (the host, which no registry serves): a mob the ender perk never teleports.
package unnamed;

public class qd extends mi
{
    public qd(yc world)
    {
        super(world);
    }
}
