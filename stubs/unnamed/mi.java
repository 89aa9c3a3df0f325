// Stand-in for the game (the host, which no registry serves): a creature that can take an attack target.
package unnamed;

public class mi extends md
{
    public lq target;

    public mi(yc world)
    {
        super(world);
    }

    public void b(lq newTarget)
    {
        target = newTarget;
    }
}
