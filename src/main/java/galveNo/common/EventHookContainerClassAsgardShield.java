/*
 * Forge event listeners. For entities of type qx, the listener replaces incoming hurt damage with
 * galveNo_2.calcDamage's result. For entities of type qn, it sometimes adds one extra drop when
 * they die.
 */
package galveNo.common;

import java.util.Random;

import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import unnamed.qn;
import unnamed.qx;
import unnamed.up;

public class EventHookContainerClassAsgardShield 
{
	@ForgeSubscribe
	public void livingHurt(LivingHurtEvent event)
	{
		
		// Other entities keep their original damage untouched.
		if (!(event.entityLiving instanceof qx))
	    {
	        return;
	    }	       
	    qx eventPlayer = (qx) event.entityLiving;
	   		
	    event.ammount = galveNo_2.calcDamage(event.source, event.ammount, eventPlayer);

	}
	
	@ForgeSubscribe
    public void LivingDrops(LivingDropsEvent event)
    {
		if(event.entityLiving instanceof qn)
		{
		    Random diceRoller = new Random();
		    // nextInt(100) + 1 yields 1 to 100, and six of those values reach 95 or more, which
		    // gives a 6% chance.
		    int roll = diceRoller.nextInt(100) + 1;
		    // rolls of 95..100 give the extra drop
		    if(roll >= 95)
		    {
		    	event.entityLiving.b(up.bQ.cj, 1);
		    }
		}
    }
	
}
