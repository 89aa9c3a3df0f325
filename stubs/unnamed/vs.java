// Stand-in for the game (the host, which no registry serves): what using an item does; a nothing, d block.
package unnamed;

public enum vs
{
    a, d
}
