// Stand-in for the game (the host, which no registry serves): an open screen.
package unnamed;

public class aul
{
}
