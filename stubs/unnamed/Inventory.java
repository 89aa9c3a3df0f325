// Stand-in for the game (the host, which no registry serves): the player's inventory; slots 0 to 8 are
// the hotbar and c is the selected one.
package unnamed;

public class Inventory
{
    public final ur[] a = new ur[36];
    public int c;

    public ur g()
    {
        return a[c];
    }

    /** Adds to a stack of the same item that has room, else to the first empty slot. */
    public boolean a(ur stack)
    {
        for (ur slot : a)
        {
            if (slot != null && slot.c == stack.c && slot.a + stack.a <= slot.b().ck)
            {
                slot.a += stack.a;
                return true;
            }
        }
        for (int i = 0; i < a.length; i++)
        {
            if (a[i] == null)
            {
                a[i] = stack;
                return true;
            }
        }
        return false;
    }

    public boolean e(int id)
    {
        for (ur slot : a)
        {
            if (slot != null && slot.c == id)
            {
                return true;
            }
        }
        return false;
    }
}
