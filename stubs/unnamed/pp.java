// Stand-in for the game (the host, which no registry serves): a second mob the ender perk never teleports.
package unnamed;

public class pp extends mi
{
    public pp(yc world)
    {
        super(world);
    }
}
