// Stand-in for the game (the host, which no registry serves): a sword, one to a stack, lasting as many
// uses as its material.
package unnamed;

public class vu extends up
{
    public vu(int id, uq material)
    {
        super(id);
        ck = 1;
        e(material.a());
    }
}
