// Stand-in for the game (the host, which no registry serves): a creative-inventory tab.
package unnamed;

public class tj
{
    public static final tj j = new tj();
}
