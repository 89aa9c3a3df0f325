// Stand-in for the game (the host, which no registry serves): a living entity, with health, yaw, fire
// and potion effects.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class md extends lq
{
    /** Yaw in degrees. */
    public float z;
    public int health = 20;
    public int fireTicks;
    public final Map<Integer, lm> effects = new HashMap<Integer, lm>();

    public md(yc world)
    {
        super(world);
    }

    @Override
    public boolean a(lh source, int amount)
    {
        health -= amount;
        return true;
    }

    /** Sets on fire for the given seconds. */
    public void c(int seconds)
    {
        fireTicks = seconds * 20;
    }

    public boolean af()
    {
        return fireTicks > 0;
    }

    /** Puts the fire out. */
    public void B()
    {
        fireTicks = 0;
    }

    /** Adds to the motion. */
    public void g(double dx, double dy, double dz)
    {
        motionX += dx;
        motionY += dy;
        motionZ += dz;
    }

    public void d(lm effect)
    {
        effects.put(effect.id, effect);
    }

    public boolean a(ll potion)
    {
        return effects.containsKey(potion.H);
    }

    /** Drops count of the item with this id into the world where the entity stands. */
    public void b(int id, int count)
    {
        ItemEntity drop = new ItemEntity(p, new ur(up.byId[id], count));
        drop.b(t, u, v);
        p.d(drop);
    }
}
