// Stand-in for the mod loader (the host, which no registry serves): posted when a living entity dies
// and drops its loot.
package net.minecraftforge.event.entity.living;

import unnamed.md;

public class LivingDropsEvent
{
    public final md entityLiving;

    public LivingDropsEvent(md entity)
    {
        this.entityLiving = entity;
    }
}
