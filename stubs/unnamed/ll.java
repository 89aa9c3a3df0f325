// Stand-in for the game (the host, which no registry serves): the potions the mod hands out, by id H.
package unnamed;

public class ll
{
    public static final ll d = new ll(1), k = new ll(2), t = new ll(3), p = new ll(4), q = new ll(5);

    public final int H;

    private ll(int id)
    {
        H = id;
    }
}
