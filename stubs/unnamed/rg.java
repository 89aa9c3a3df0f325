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
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (length > 0)
        {
            motionX = dx / length * 0.1;
            motionY = dy / length * 0.1;
            motionZ = dz / length * 0.1;
        }
    }
}
