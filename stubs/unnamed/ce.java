// Stand-in for the game (the host, which no registry serves): a network connection.
package unnamed;

public class ce
{
}
