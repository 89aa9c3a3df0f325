// Stand-in for the game (the host, which no registry serves): the player, with inventory, experience,
// the item in use, air, exhaustion and look angles.
package unnamed;

public class qx extends md
{
    /** Pitch in degrees. */
    public float A;
    /** Dimension: 0 the overworld, -1 and 1 the other two. */
    public int aq;
    public final Inventory bJ = new Inventory();
    /** Experience bar (0 to 1), total and level. */
    public float cg;
    public int cf, ce;
    public int air = 300;
    public float exhaustion;
    public boolean sneaking;
    public int swings;
    public ur inUse;
    public int inUseTicks;

    public qx(yc world)
    {
        super(world);
    }

    /** Eye height. */
    public float e()
    {
        return 1.62F;
    }

    public float e(lq other)
    {
        double dx = other.t - t, dy = other.u - u, dz = other.v - v;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** True when no solid block stands on the line from this player's eyes to the other entity. */
    public boolean n(lq other)
    {
        double dx = other.t - t, dy = other.u + other.O * 0.85 - u - e(), dz = other.v - v;
        int steps = (int) Math.ceil(e(other) * 4);
        for (int step = 1; step < steps; step++)
        {
            double f = (double) step / steps;
            int id = p.a(ke.c(t + dx * f), ke.c(u + e() + dy * f), ke.c(v + dz * f));
            if (id != 0 && amq.p[id].cB.c())
            {
                return false;
            }
        }
        return true;
    }

    /** Wet: any liquid in the bounding box. */
    public boolean H()
    {
        return p.d(D);
    }

    public void j(float amount)
    {
        exhaustion += amount;
    }

    /** The unit vector the player looks along. */
    public aoj i(float partialTick)
    {
        float yaw = z * (float) Math.PI / 180F, pitch = A * (float) Math.PI / 180F;
        return aoj.a(-ke.a(yaw) * ke.b(pitch), -ke.a(pitch), ke.b(yaw) * ke.b(pitch));
    }

    public boolean ah()
    {
        return sneaking;
    }

    /** Swings the arm. */
    public void aR()
    {
        swings++;
    }

    public int al()
    {
        return air;
    }

    public void a(ur stack, int ticks)
    {
        inUse = stack;
        inUseTicks = ticks;
    }

    public boolean bh()
    {
        return inUse != null;
    }

    /** Stops using the item, telling the item it was released. */
    public void bO()
    {
        ur stack = inUse;
        inUse = null;
        if (stack != null)
        {
            stack.b().a(stack, p, this, inUseTicks);
        }
    }

    /** Called after the player attacked an entity; the stand-in has nothing more to do. */
    public void bH()
    {
    }

    public ur bS()
    {
        return bJ.g();
    }

    /** Destroys the held stack; an item in use that was that stack is no longer used. */
    public void bT()
    {
        if (inUse == bJ.g())
        {
            inUse = null;
        }
        bJ.a[bJ.c] = null;
    }

    /** Experience needed for the next level. */
    public int cb()
    {
        return 10 + ce * 2;
    }
}
