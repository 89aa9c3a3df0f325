// Stand-in for the game (the host, which no registry serves): a stack of an item or block, with its
// size, damage and enchantments.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ur
{
    /** Stack size; a stack worn past its item's durability loses one. */
    public int a;
    /** Item or block id. */
    public int c;
    private int damage;
    /** Enchantment id to level. */
    public final Map<Integer, Integer> enchantments = new HashMap<Integer, Integer>();

    public ur(up item)
    {
        this(item, 1);
    }

    public ur(up item, int size)
    {
        c = item.cj;
        a = size;
    }

    public ur(amq block, int size)
    {
        c = block.cm;
        a = size;
    }

    /** Wears the stack by the amount; past the item's durability one item of the stack breaks. */
    public void a(int amount, md user)
    {
        if (!h())
        {
            return;
        }
        damage += amount;
        if (damage > b().m())
        {
            a--;
            damage = 0;
        }
    }

    public up b()
    {
        return up.byId[c];
    }

    public String a()
    {
        return b().a();
    }

    public boolean h()
    {
        return b().m() > 0;
    }

    public int j()
    {
        return damage;
    }

    public void b(int value)
    {
        damage = value;
    }
}
