// Stand-in for the game (the host, which no registry serves): a world, with its entities, block ids and
// daytime; it records the particles, sounds and effects it is asked to play so a run can see them.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class yc
{
    /** A client's copy of the world. */
    public boolean I;
    public boolean daytime;
    /** The loaded entities. */
    public final List<lq> e = new ArrayList<lq>();
    public final List<String> particles = new ArrayList<String>();
    public final List<String> sounds = new ArrayList<String>();
    public final List<Integer> auxEffects = new ArrayList<Integer>();
    private final Map<List<Integer>, Integer> blocks = new HashMap<List<Integer>, Integer>();

    public void a(String particle, double x, double y, double z, double vx, double vy, double vz)
    {
        particles.add(particle);
    }

    public void f(int effect, int x, int y, int z, int data)
    {
        auxEffects.add(effect);
    }

    public void a(lq at, String sound, float volume, float pitch)
    {
        sounds.add(sound);
    }

    public void a(double x, double y, double z, String sound, float volume, float pitch)
    {
        sounds.add(sound);
    }

    /** Whether the block lies inside the world's height. */
    public boolean f(int x, int y, int z)
    {
        return y >= 0 && y < 256;
    }

    public int a(int x, int y, int z)
    {
        return blocks.getOrDefault(List.of(x, y, z), 0);
    }

    public void setBlock(int x, int y, int z, int id)
    {
        blocks.put(List.of(x, y, z), id);
    }

    /** The boxes of the solid blocks that the box touches. */
    public List<Box> a(lq entity, Box box)
    {
        List<Box> hits = new ArrayList<Box>();
        for (int[] at : blocksIn(box))
        {
            if (amq.p[a(at[0], at[1], at[2])].cB.c())
            {
                hits.add(new Box(at[0], at[1], at[2], at[0] + 1, at[1] + 1, at[2] + 1));
            }
        }
        return hits;
    }

    /** Whether any liquid block lies in the box. */
    public boolean d(Box box)
    {
        for (int[] at : blocksIn(box))
        {
            if (amq.p[a(at[0], at[1], at[2])].cB.liquid)
            {
                return true;
            }
        }
        return false;
    }

    private List<int[]> blocksIn(Box box)
    {
        List<int[]> found = new ArrayList<int[]>();
        for (int x = ke.c(box.a); x <= ke.c(box.d); x++)
        {
            for (int y = ke.c(box.b); y <= ke.c(box.e); y++)
            {
                for (int z = ke.c(box.c); z <= ke.c(box.f); z++)
                {
                    if (a(x, y, z) != 0)
                    {
                        found.add(new int[] {x, y, z});
                    }
                }
            }
        }
        return found;
    }

    public boolean d(lq entity)
    {
        entity.p = this;
        e.add(entity);
        return true;
    }

    /** The entities other than the given one whose boxes touch the box. */
    public List<lq> b(lq except, Box box)
    {
        List<lq> found = new ArrayList<lq>();
        for (lq entity : e)
        {
            if (entity != except && entity.D.intersects(box))
            {
                found.add(entity);
            }
        }
        return found;
    }

    public List<lq> A()
    {
        return e;
    }

    public boolean u()
    {
        return daytime;
    }
}
