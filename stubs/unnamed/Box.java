// Stand-in for the game (the host, which no registry serves): an axis-aligned box, a-c the low corner
// (x, y, z) and d-f the high one.
package unnamed;

public class Box
{
    public final double a, b, c, d, e, f;

    public Box(double a, double b, double c, double d, double e, double f)
    {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /** This box grown by the amounts on each side. */
    public Box b(double x, double y, double z)
    {
        return new Box(a - x, b - y, c - z, d + x, e + y, f + z);
    }

    public boolean intersects(Box o)
    {
        return o.d > a && o.a < d && o.e > b && o.b < e && o.f > c && o.c < f;
    }
}
