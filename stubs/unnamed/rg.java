// Stand-in for the game (the host, which no registry serves): a large fireball, heading from its
// shooter along the given direction.
package unnamed;

public class rg extends lq
{
    public final md shooter;

    public rg(yc world, md shooter, double dx, double dy, double dz)
    {
        super(world);
        this.shooter = shooter;
        b(shooter.t, shooter.u, shooter.v);
        motionX = dx;
        motionY = dy;
        motionZ = dz;
    }
}
