// Stand-in for the game (the host, which no registry serves): an arrow, leaving its shooter at the
// given speed.
package unnamed;

public class qz extends lq
{
    public final md shooter;
    public final float speed;

    public qz(yc world, md shooter, float speed)
    {
        super(world);
        this.shooter = shooter;
        this.speed = speed;
        b(shooter.t, shooter.u + shooter.O * 0.85, shooter.v);
    }
}
