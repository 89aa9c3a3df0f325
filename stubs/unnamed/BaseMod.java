// Stand-in for the other mod loader (which no registry serves): a mod it loaded, named by its class.
package unnamed;

public class BaseMod
{
    public String getName()
    {
        return getClass().getSimpleName();
    }
}
