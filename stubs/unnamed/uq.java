// Stand-in for the game (the host, which no registry serves): tool materials - wood, stone, iron,
// diamond, gold - with their uses, damage, enchantability and repair item.
package unnamed;

public enum uq
{
    a(60, 0, 15), b(130, 1, 5), c(250, 2, 14), d(1560, 3, 10), e(33, 0, 22);

    private final int uses, damage, enchantability;

    uq(int uses, int damage, int enchantability)
    {
        this.uses = uses;
        this.damage = damage;
        this.enchantability = enchantability;
    }

    public int a()
    {
        return uses;
    }

    public int c()
    {
        return damage;
    }

    public int e()
    {
        return enchantability;
    }

    /** The id of the item or block that repairs tools of this material. */
    public int f()
    {
        switch (this)
        {
            case a: return amq.A.cm;
            case b: return amq.z.cm;
            case c: return up.o.cj;
            case d: return up.n.cj;
            default: return up.p.cj;
        }
    }
}
