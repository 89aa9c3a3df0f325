// Stand-in for the game (the host, which no registry serves): a 3D vector (c, d, e).
package unnamed;

public class aoj
{
    public double c, d, e;

    private aoj(double x, double y, double z)
    {
        c = x;
        d = y;
        e = z;
    }

    public static aoj a(double x, double y, double z)
    {
        return new aoj(x, y, z);
    }

    /** Rotates about the x axis. */
    public void a(float angle)
    {
        double cos = Math.cos(angle), sin = Math.sin(angle), y = d * cos + e * sin;
        e = e * cos - d * sin;
        d = y;
    }

    /** Rotates about the y axis. */
    public void b(float angle)
    {
        double cos = Math.cos(angle), sin = Math.sin(angle), x = c * cos + e * sin;
        e = e * cos - c * sin;
        c = x;
    }

    public aoj c(double x, double y, double z)
    {
        return new aoj(c + x, d + y, e + z);
    }
}
