// Stand-in for the game (the host, which no registry serves): a mob that shoots arrows.
package unnamed;

public class qn extends mi
{
    public qn(yc world)
    {
        super(world);
    }
}
