// Stand-in for the game (the host, which no registry serves): an item stack lying in the world.
package unnamed;

public class ItemEntity extends lq
{
    public final ur stack;

    public ItemEntity(yc world, ur stack)
    {
        super(world);
        this.stack = stack;
    }
}
