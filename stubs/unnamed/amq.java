// Stand-in for the game (the host, which no registry serves): a block, kept by id, with its material.
// Each block has a plain item of the same id, so a stack of it finds an item.
package unnamed;

public class amq
{
    public static final amq[] p = new amq[4096];

    public static final amq z = new amq(4, true, false);
    public static final amq A = new amq(5, true, false);
    public static final amq Z = new amq(30, false, false);
    public static final amq as = new amq(41, true, false);
    public static final amq au = new amq(51, false, false);
    public static final amq bD = new amq(88, true, false);

    public final int cm;
    public final Material cB;

    public amq(int id, boolean solid, boolean liquid)
    {
        cm = id;
        cB = new Material(solid, liquid);
        p[id] = this;
        new up(id).b("tile" + id);
    }

    public static class Material
    {
        public final boolean liquid;
        private final boolean solid;

        Material(boolean solid, boolean liquid)
        {
            this.solid = solid;
            this.liquid = liquid;
        }

        public boolean c()
        {
            return solid;
        }
    }
}
