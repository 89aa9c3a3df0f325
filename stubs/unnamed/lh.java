// Stand-in for the game (the host, which no registry serves): a damage source, with its type name
// ("mob", "player", "arrow", "fireball", ...), the attacker if any, and whether it is unblockable or fire.
package unnamed;

public class lh
{
    public static final lh k = new lh("generic", null, false, false);

    private final String type;
    private final lq attacker;
    private final boolean unblockable, fire;

    public lh(String type, lq attacker, boolean unblockable, boolean fire)
    {
        this.type = type;
        this.attacker = attacker;
        this.unblockable = unblockable;
        this.fire = fire;
    }

    public static lh a(md mob)
    {
        return new lh("mob", mob, false, false);
    }

    public static lh a(qx player)
    {
        return new lh("player", player, false, false);
    }

    public boolean c()
    {
        return unblockable;
    }

    public lq g()
    {
        return attacker;
    }

    public String l()
    {
        return type;
    }

    public boolean k()
    {
        return fire;
    }
}
