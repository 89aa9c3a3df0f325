/*
 * Runs a client-side shield and guard mechanic from Forge tick events: tickEnd sends render ticks
 * to the HUD drawing and client ticks to the game logic. The game logic fills and drains a guard
 * gauge held in this instance. It chooses a shield from slots 0-8, fires a one-off vanguard burst,
 * and works with SmartMoving through reflection. Most other state is shared through static fields
 * on galveNo_2, ItemAsgardShield and ItemZedSword. The render pass reads those fields to draw a
 * vanguard charge icon and a row of ten gauge icons.
 */
package galveNo.client;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.lang.reflect.Method;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import galveNo.common.ASAddonConfig;
import galveNo.common.ItemAsgardShield;
import galveNo.common.ItemZedSword;
import galveNo.common.galveNo_2;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import unnamed.BaseMod;
import unnamed.ModLoader;
import unnamed.aoj;
import unnamed.aul;
import unnamed.aum;
import unnamed.ll;
import unnamed.lm;
import unnamed.lq;
import unnamed.md;
import unnamed.qx;
import unnamed.up;


public final class ClientTickHandlerAsgardShield implements ITickHandler
{
	/**
	 * Rises while guarding and drains by 1 or 2 each tick. Reaching 200 sets guardTired, and the
	 * render pass divides it by 20 to get the number of filled icons.
	 */
	int ASGuardGuage = 0;//(0-200max)
	/**
	 * Set from getGildedGuardGuage on the held item. When true the gauge fills by 2 instead of 3
	 * per tick, and its icons start at texture column 18.
	 */
	boolean ASGuardGuageGilded = false;
	/**
	 * True when the held item is an ItemZedSword, which moves the gauge icons to texture column
	 * 36.
	 */
	boolean ASGuardGuageGS = false;

	public ClientTickHandlerAsgardShield()
	{
	}
	
    @Override
    public void tickStart(EnumSet<TickType> type, Object... tickData)
    {
    }
    
    @Override
    public void tickEnd(EnumSet<TickType> type, Object... tickData)
    {
        // Both sides are compared as whole sets, so a branch runs only for a call that carries
        // exactly one of the two types.
        if (type.equals(EnumSet.of(TickType.RENDER)))
        {
            onRenderTick();
        }
        else if (type.equals(EnumSet.of(TickType.CLIENT)))
        {
            // When this value is non-null the tick goes to onTickInGUI, which is empty, so the
            // game logic runs only while it is null.
            aul guiscreen = Minecraft.x().r;

            if (guiscreen != null)
            {
                onTickInGUI(guiscreen);
            }
            else
            {
                onTickInGame();
            }
        }
    }
    
    @Override
	public EnumSet<TickType> ticks() {
		return EnumSet.of(TickType.RENDER, TickType.CLIENT);
	}
			
	@Override
	public String getLabel()
	{
		return null;
	}
        
    public void onRenderTick()
    {
        Minecraft mc = FMLClientHandler.instance().getClient();
        // Returns before any drawing while either field is null, because mc.g, stored as player,
        // and the other field are both used below.
        if (mc.g == null || mc.e == null)
        {
            return;
        } 
        aul guiscreen = Minecraft.x().r;
        // While that value is non-null, drawing goes on only if the chained check on mc.v returns
        // true.
        if (guiscreen != null && !mc.v.b().d()) {
            return;
        }
        mc.t.c();
        qx player = mc.g;
        
// ----- HUD -----
        if(player.bh() && ItemAsgardShield.asgardShieldActive && (!mc.b.h()))
        {
            // a() and b() of the resolution serve as width and height, and x = width / 2 - 8
            // centres the 16-pixel icon.
            aum resolution = new aum(mc.y, mc.c, mc.d);
            int width = resolution.a();
            int height = resolution.b();

            int texture = mc.o.b("/galveNo/AsgardShieldTex/VCGauge.png");
            mc.o.b(texture);

            // Each override step raises the icon by 16 pixels, so override ID 2 draws it 32 pixels
            // higher.
            int VCYOffset = (galveNo_2.HUDVanguardYOverrideID * 16);

            // Picks a 16-pixel column of the texture: a count of 3 gives u = 32, and counts 0 and
            // 1 both end at column 0 after the clamp.
            int VCCharge = (ItemAsgardShield.asgardShieldVanguardCountI * 16) - 16;
                    if(VCCharge < 0)
                    {
                        VCCharge = 0;
                    }

            FMLClientHandler.instance().getClient().v.b(width / 2 - 8, height - 54 - VCYOffset, VCCharge, 0, 16, 16);
        }
        // The third clause keeps the gauge on screen while it drains after guarding stops, as long
        // as ASGuardGuage is non-zero.
        if((player.bh() && ItemAsgardShield.asgardShieldActive && (galveNo_2.guardGaugeActive) && (!mc.b.h()) && mc.b.b()) || (player.bh() && ItemZedSword.zedSwordActive && (galveNo_2.guardGaugeActive) && (!mc.b.h()) && mc.b.b()) || (ASGuardGuage != 0 && (galveNo_2.guardGaugeActive) && (!mc.b.h()) && mc.b.b()))
        {
            int iconIndex = 0;
            int gilded2 = 0;
            int GSword = 0;
            int GGYOffset = (galveNo_2.HUDGuardGaugeYOverrideID * 9);
            // Number of filled icons: a gauge of 130 gives total 6, so slots 0-5 show the filled
            // icon and slots 6-9 the empty one.
            int total = ASGuardGuage / 20;
            if(ASGuardGuageGilded)
            {
                // Gilded moves both icons two 9-pixel columns to the right, giving filled 18 and
                // empty 27.
                gilded2 = 9 + 9;
                iconIndex = 9 + 9;
            }
            else
            {
                gilded2 = 0;
            }
            if(ASGuardGuageGS)
            {
                // Replaces the gilded filled index. With both flags set, the filled icon is 36 and
                // the empty one is 9 + 18 + 36 = 63.
                GSword = 18 + 18;
                iconIndex = 18 + 18;
            }
            else
            {
                GSword = 0;
            }
            for(int slot = 0; slot < 10; slot++)
            {
                aum resolution = new aum(mc.y, mc.c, mc.d);
                int width = resolution.a();
                int height = resolution.b();

                int ggTexture = mc.o.b("/galveNo/AsgardShieldTex/GuardGauge.png");
                mc.o.b(ggTexture);
                    int startX = width / 2 + 10;
                    // Icons are 9 pixels wide but placed 8 apart, starting 10 pixels right of
                    // centre, so neighbouring icons overlap by one pixel.
                    int iconX = startX + (slot * 8);
                    // The row sits 49 pixels above the bottom edge, less 9 per override step, so
                    // override 1 places it at height - 58.
                    int iconY = height - 49 - (GGYOffset);

                // Once slot passes the filled count, iconIndex switches to the empty column and
                // keeps it for the remaining slots, because slot only increases.
                if(total - 1 < slot)
                {
                    iconIndex = 9 + gilded2 + GSword;
                }

                //Moves up one row (9) unless the Y position is overridden
                if(player.al() < 300 && galveNo_2.HUDGuardGaugeYOverrideID == 0)
                {
                    iconY = iconY - 9;
                }
                //Moves up one row (9) when SmartMoving is active but not used for the guard
                if(!galveNo_2.EnableSmartMovingGuardID && galveNo_2.smartMovingModActive)
                {
                    iconY = iconY - 9;
                }

                FMLClientHandler.instance().getClient().v.b(iconX, iconY, iconIndex, 0, 9, 9);

            }
        }
        
    }

	public void onTickInGame()
	{
        Minecraft mc = FMLClientHandler.instance().getClient();
        if (mc.g == null || mc.e == null)
        {
            return;
        } 
        qx player = mc.g;
        //client side
        galveNo_2.playerGPS = player.aq;
        // phantomClock is read only when MinecraftServer.D() is non-null and ServerOn is false.
        if(MinecraftServer.D() != null) 
        {
            if(!galveNo_2.ServerOn)
            {
                galveNo_2.phantomClock = MinecraftServer.D().a(0).u();
            }
        }

        // All the logic below, including gauge fill and drain, runs only while player.bS() is
        // non-null.
        if(player.bS() != null)
        {
        // sHeld is read once here and reused by the toggle, burst and gauge checks below, even
        // after the slot loop has changed index c.
        up sHeld = player.bJ.g().b();
		
			//smartmoving
            List list      = ModLoader.getLoadedMods();
            Iterator iter   = list.iterator();
            while (iter.hasNext())
            {
                BaseMod mod = (BaseMod) iter.next();

                if ("mod_SmartMoving".equals(mod.getName()))
                {
                    try {
                        Class siClass = mod.getClass();
                        // Methods are looked up by name on every tick. If one is missing or a call
                        // throws, the empty catch skips the rest of the block before
                        // smartMovingModActive is set.
                        Method m1 = siClass.getMethod("getInstance", qx.class);
                        Object instance = m1.invoke(mod, Minecraft.x().g);
                        Class clazz = instance.getClass();
                        Method getExhaustion = clazz.getMethod("getExhaustion");
                        Method addExhaustion = clazz.getMethod("addExhaustion", float.class);
                        Method setMaxExaustionForAction = clazz.getMethod("setMaxExhaustionForAction", float.class);
                        Method setmaxExaustionToStart = clazz.getMethod("setMaxExhaustionToStartAction", float.class);
                        float exhaustion = (Float)getExhaustion.invoke(instance);

                        galveNo_2.smartMovingModActive = true;

                        // With the SmartMoving guard enabled, the built-in gauge is switched off,
                        // which stops its fill, drain and drawing below, and exhaustion takes
                        // over.
                        if(galveNo_2.EnableSmartMovingGuardID == true)
                        {
                            galveNo_2.guardGaugeActive = false;
                        }

                        if(galveNo_2.EnableSmartMovingGuardID == true && galveNo_2.smartMovingModActive == true)
                        {
                            // While guarding with an active shield or sword, 2.35 exhaustion is
                            // added on each tick where the value read at the start of the tick is
                            // 100 or less.
                            if(exhaustion <= 100.00F && player.bh())
                            {
                                if(ItemAsgardShield.asgardShieldActive || ItemZedSword.zedSwordActive)
                                {
                                    addExhaustion.invoke(instance, 2.35F); 
                                    setMaxExaustionForAction.invoke(instance, 100.00F);
                                    setmaxExaustionToStart.invoke(instance, 11.11F);
                                }
                           }
                            if(!galveNo_2.shieldBroke)
                            {                
                                // Tiredness starts at 66.66 and clears only at 33.33 or below, so
                                // values in between keep the previous state. player.bO() is called
                                // on every tick at or above 66.66.
                                if(exhaustion >= 66.66F)
                                {
                                    galveNo_2.guardTired = true;
                                    player.bO();
                                }
                                if(exhaustion <= 33.33F && galveNo_2.guardTired)
                                {
                                    galveNo_2.guardTired = false;
                                }
                            }
                        }     
                    } catch (Exception e) { }
                    break;
                }   
            }

            // This scans slots 0-8. Unreadable slots are skipped through the caught exception. A
            // later match overwrites an earlier one, so the last suitable shield is selected.
            if(!ItemAsgardShield.asgardShieldActive && !galveNo_2.guardTired && player.bh() && (!(sHeld instanceof ItemZedSword)) && (!ASAddonConfig.ASShieldToToggle(sHeld)))
            {
                for(int iSH = 0; iSH < 9; iSH++)
                {
                    up sHeldStack = null;
                    try {sHeldStack = player.bJ.a[iSH].b();} catch(NullPointerException npe){ continue; }

                    if(sHeldStack instanceof ItemAsgardShield && (!(sHeldStack instanceof ItemZedSword)) && !galveNo_2.shieldBroke)
                    {
                        // Each nested check excludes one named shield unless its flag is set: the
                        // two ASSpectralShield names need phantomActive, and the two
                        // ASSpectralRevShield names need spectralActive.
                        if(!"item.ASSpectralShield".equals(sHeldStack.a()) || ItemAsgardShield.phantomActive)
                        {
                            if(!"item.ASSpectralShieldGilded".equals(sHeldStack.a()) || ItemAsgardShield.phantomActive)
                            {
                                if(!"item.ASSpectralRevShield".equals(sHeldStack.a()) || ItemAsgardShield.spectralActive)
                                {
                                    if(!"item.ASSpectralRevShieldGilded".equals(sHeldStack.a()) || ItemAsgardShield.spectralActive)
                                    {
                                        player.bJ.c = iSH;
                                    }
                                }
                            }
                        }
                    }
                }                   
	        }
            // The burst fires once, since the flag and charge count are cleared at the end of this
            // block. The gauge is halved there too, so 150 becomes 75.
            if(player.bh() && ItemAsgardShield.asgardShieldActive && ItemAsgardShield.vandgaurd && player.ah() && !(sHeld instanceof ItemZedSword))
            {
                player.aR();

                Random rand = new Random();
					
                        // Each of the five particles gets a motion vector and an offset vector,
                        // both rotated by player.A and player.z multiplied by pi/180. The offset
                        // is then moved to the player's position.
                        for(int i = 0; i < 5; ++i)
                        {
                            rand = new Random();
                            aoj motion = aoj.a((rand.nextFloat() - 0.5D) * 0.1D, Math.random() * 0.1D + 0.1D, 0.0D);
                            motion.a(-player.A * (float)Math.PI / 180.0F);
                            motion.b(-player.z * (float)Math.PI / 180.0F);
                            aoj position = aoj.a((rand.nextFloat() - 0.5D) * 0.3D, -rand.nextFloat() * 0.6D - 0.3D, 0.6D);
                            position.a(-player.A * (float)Math.PI / 180.0F);
                            position.b(-player.z * (float)Math.PI / 180.0F);
                            position = position.c(player.t, player.u + player.e(), player.v);
                            player.p.a("instantSpell", position.c, position.d, position.e, motion.c, motion.d + 0.05D, motion.e);
                        }
                        // (r1 - r2) * 0.7 + 1 lies between 0.3 and 1.7, and doubling it gives a
                        // pitch between 0.6 and 3.4.
                        player.p.a(player, "random.break", 0.2F, ((rand.nextFloat() - rand.nextFloat()) * 0.7F + 1.0F) * 2.0F);
                    for (int i = 0; i < mc.e.e.size(); ++i)
                    {
                        lq entity = (lq)mc.e.A().get(i);

                        // Qualifying entities are not the player, have L false, pass player.n and
                        // have player.e(entity) below 36.0. Only md instances among them receive
                        // three 200-tick effects, the third at amplifier 2.
                        if (entity != player && !entity.L &&  player.n(entity) && player.e(entity) < 36.0F)
                        {
                            if (entity instanceof md)
                            {
                                ((md)entity).d(new lm(ll.d.H, 200, 0));
                                ((md)entity).d(new lm(ll.k.H, 200, 0));
                                ((md)entity).d(new lm(ll.t.H, 200, 2));
                                mc.b.a(player, entity);
                                mc.g.bH();
                            }
                        }
                    }

                ASGuardGuage = ASGuardGuage / 2;
                ItemAsgardShield.vandgaurd = false;
                ItemAsgardShield.asgardShieldVanguardCountI = 0;
            }
            // Fill adds 3 per tick, or 2 when gilded, but the drain below still removes 1, so the
            // net gain is 2 or 1. From 0, a plain shield reaches 200 on the 100th tick.
            if(player.bh() && ItemAsgardShield.asgardShieldActive && (galveNo_2.guardGaugeActive) && (!mc.b.h()) ||player.bh() && ItemZedSword.zedSwordActive && (galveNo_2.guardGaugeActive) && (!mc.b.h()))
            {
                if(ASGuardGuage < 200)
                {
                    ASGuardGuageGilded = ItemAsgardShield.getGildedGuardGuage(sHeld);
                    if(sHeld instanceof ItemZedSword)
                    {
                        ASGuardGuageGS = true;
                    }
                    else
                    {
                        ASGuardGuageGS = false;
                    }
                    if(!ASGuardGuageGilded)
                        {
                            ASGuardGuage++;
                        }
                    ASGuardGuage++;
                    ASGuardGuage++;
                }
                if(ASGuardGuage >= 200)
                {
                    galveNo_2.guardTired = true;
                    player.bO();
                }
            }

           // The drain runs on every tick while the gauge is non-zero, even while guarding: 1 per
           // tick, or 2 when tired. From 200, a tired gauge reaches 60 and clears tiredness after
           // 70 ticks.
           if(ASGuardGuage != 0 && (galveNo_2.guardGaugeActive) && (!mc.b.h()))
           {
                ASGuardGuage--;
                if(galveNo_2.guardTired)
                    {
                        ASGuardGuage--;
                    }
                if(ASGuardGuage <= 60.00)
                {
                    galveNo_2.guardTired = false;
                }
            }
                
            // Cleared at the end of the tick, so a value set elsewhere affects only the next run
            // of the slot scan and the SmartMoving checks above.
            if(galveNo_2.shieldBroke)
            {
                galveNo_2.shieldBroke = false;
            }
            
            if(player.L)
            {
                ItemAsgardShield.asgardShieldActive = false;
                galveNo_2.guardTired = false;
            }
        }
    }

    /**
     * Called in place of the game logic while the screen value is non-null. Because it is empty,
     * gauge fill and drain pause during that time.
     */
    public void onTickInGUI(aul guiscreen){
    }
}
