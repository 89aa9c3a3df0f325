package galveNo.common;

import unnamed.lq;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

/** A fresh world with a player standing in it, and the mod's shared guard state as at the start of play. */
public class Scene
{
    public final yc world = new yc();
    public final qx player = new qx(world);

    public Scene()
    {
        player.b(0, 64, 0);
        world.d(player);
        ItemAsgardShield.asgardShieldActive = false;
        ItemAsgardShield.vandgaurd = false;
        ItemAsgardShield.asgardShieldVanguardCountI = 0;
        ItemZedSword.zedSwordActive = false;
        galveNo_2.guardTired = false;
        galveNo_2.guardGaugeActive = true;
        galveNo_2.livingmetalAura = 0;
    }

    /** Puts a stack of the item in the hotbar slot, selects it and right-clicks with it. */
    public ur raise(up item, int slot)
    {
        ur stack = new ur(item);
        player.bJ.a[slot] = stack;
        player.bJ.c = slot;
        item.a(stack, world, player);
        return stack;
    }

    public <T extends lq> T spawn(T entity, double x, double z)
    {
        entity.b(x, 64, z);
        world.d(entity);
        return entity;
    }
}
