// Stand-in for the game (the host, which no registry serves): enchantment look-ups.
package unnamed;

public class xe
{
    /** The level of the enchantment on the stack, 0 when it has none. */
    public static int a(int enchantmentId, ur stack)
    {
        return stack.enchantments.getOrDefault(enchantmentId, 0);
    }
}
