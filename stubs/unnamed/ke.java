// Stand-in for the game (the host, which no registry serves): math helpers.
package unnamed;

public class ke
{
    public static float a(float radians)
    {
        return (float) Math.sin(radians);
    }

    public static float b(float radians)
    {
        return (float) Math.cos(radians);
    }

    public static int c(double value)
    {
        return (int) Math.floor(value);
    }
}
