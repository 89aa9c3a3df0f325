// Stand-in for the game (the host, which no registry serves): a small fireball.
package unnamed;

public class re extends rg
{
    public re(yc world, md shooter, double dx, double dy, double dz)
    {
        super(world, shooter, dx, dy, dz);
    }
}
