// Stand-in for the game (the host, which no registry serves): an item. Items are kept by id, so a stack
// finds its item; the methods below the constructor are the plain item's answers that items override.
package unnamed;

import java.util.Random;

public class up
{
    public static final up[] byId = new up[32000];
    protected static Random d = new Random();

    public static final up l = new up(262).b("arrow");
    public static final up n = new up(264).b("diamond");
    public static final up o = new up(265).b("ingotIron");
    public static final up p = new up(266).b("ingotGold");
    public static final up D = new up(280).b("stick");
    public static final up aF = new up(334).b("leather");
    public static final up aX = new up(352).b("bone");
    public static final up bm = new up(367).b("rottenFlesh");
    public static final up bQ = new up(388).b("rareDrop");

    public final int cj;
    /** Stack limit. */
    public int ck = 64;
    public int icon;
    public tj tab;
    private String name;
    private int maxDamage;

    public up(int id)
    {
        cj = id;
        byId[id] = this;
    }

    public String a()
    {
        return "item." + name;
    }

    public up b(String newName)
    {
        name = newName;
        return this;
    }

    public up c(int iconIndex)
    {
        icon = iconIndex;
        return this;
    }

    public up e(int max)
    {
        maxDamage = max;
        return this;
    }

    public int m()
    {
        return maxDamage;
    }

    public up a(tj creativeTab)
    {
        tab = creativeTab;
        return this;
    }

    public String getTextureFile()
    {
        return null;
    }

    /** Dig speed against the block. */
    public float a(ur stack, amq block)
    {
        return 1.0F;
    }

    /** Hit an entity with the item. */
    public boolean a(ur stack, md target, md attacker)
    {
        return false;
    }

    /** Damage against the entity. */
    public int a(lq target)
    {
        return 1;
    }

    /** Held like a tool. */
    public boolean n_()
    {
        return false;
    }

    public vs b_(ur stack)
    {
        return vs.a;
    }

    /** Ticks the item may be used for. */
    public int c_(ur stack)
    {
        return 0;
    }

    /** Right-click. */
    public ur a(ur stack, yc world, qx player)
    {
        return stack;
    }

    /** Released after use. */
    public void a(ur stack, yc world, qx player, int ticksLeft)
    {
    }

    /** Can harvest the block. */
    public boolean a(amq block)
    {
        return false;
    }

    /** Enchantability. */
    public int c()
    {
        return 0;
    }

    /** Can be repaired with the material. */
    public boolean a(ur stack, ur material)
    {
        return false;
    }

    /** Each tick while in an inventory. */
    public void a(ur stack, yc world, lq holder, int slot, boolean held)
    {
    }
}
