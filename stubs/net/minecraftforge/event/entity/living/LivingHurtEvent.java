// Stand-in for the mod loader (the host, which no registry serves): posted when a living entity is
// hurt; handlers may rewrite the amount.
package net.minecraftforge.event.entity.living;

import unnamed.lh;
import unnamed.md;

public class LivingHurtEvent
{
    public final md entityLiving;
    public final lh source;
    public int ammount;

    public LivingHurtEvent(md entity, lh source, int ammount)
    {
        this.entityLiving = entity;
        this.source = source;
        this.ammount = ammount;
    }
}
