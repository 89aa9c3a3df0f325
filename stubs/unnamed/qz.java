// Stand-in for the game (the host, which no registry serves): an arrow, leaving its shooter along the
// shooter's yaw at the given speed.
package unnamed;

public class qz extends lq
{
    public final md shooter;

    public qz(yc world, md shooter, float speed)
    {
        super(world);
        this.shooter = shooter;
        b(shooter.t, shooter.u + shooter.O * 0.85, shooter.v);
        motionX = -ke.a(shooter.z * (float) Math.PI / 180F) * speed;
        motionZ = ke.b(shooter.z * (float) Math.PI / 180F) * speed;
    }
}
