// Stand-in for the game (the host, which no registry serves): an entity, with its position, world,
// bounding box, size, motion and dead flag.
package unnamed;

public class lq
{
    public double t, u, v;
    public double motionX, motionY, motionZ;
    public yc p;
    public Box D = new Box(0, 0, 0, 0, 0, 0);
    /** Width and height. */
    public float N = 0.6F, O = 1.8F;
    /** Dead. */
    public boolean L;

    public lq(yc world)
    {
        p = world;
    }

    /** Sets the position and moves the bounding box with it. */
    public void b(double x, double y, double z)
    {
        t = x;
        u = y;
        v = z;
        D = new Box(x - N / 2, y, z - N / 2, x + N / 2, y + O, z + N / 2);
    }

    /** Attacks the entity; one that is not living takes no harm. */
    public boolean a(lh source, int amount)
    {
        return false;
    }
}
