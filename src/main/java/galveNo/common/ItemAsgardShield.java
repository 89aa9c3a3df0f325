/*
 * Defines a shield item whose stats are fixed once in the constructor from a material, a variant
 * number and a booster type, and whose later behaviour branches on the asgardShieldType string
 * that those choices set. The use override starts a 72000-long use, advances the static vanguard
 * counter, may drain player experience and spawns particles. The release override resets that
 * shared static state and moves the hotbar selection to another weapon. The per-tick override
 * switches icon indices and sets phantomActive/spectralActive from galveNo_2 fields, which b_ and
 * the use override read. All static fields are shared by every instance.
 */
package galveNo.common;

import java.util.Random;

import unnamed.amq;
import unnamed.aoj;
import unnamed.ke;
import unnamed.lq;
import unnamed.md;
import unnamed.qo;
import unnamed.qx;
import unnamed.tj;
import unnamed.up;
import unnamed.uq;
import unnamed.ur;
import unnamed.vs;
import unnamed.vu;
import unnamed.xe;
import unnamed.yc;

public class ItemAsgardShield extends vu

{
    
    /**
     * Shared by enderFx callers and the teleport helpers; several loops assign a new Random to it
     * on each pass, so it is replaced rather than drawn from as one sequence.
     */
    private static Random rand = new Random();

    /**
     * Returned by a(lq). Built from material c()/2 plus offsets, e.g. if c() gave 4, wood would
     * get 1 + 2 = 3, the chaos variant adds 2 and booster type 2 adds 1.
     */
    private int weaponDamage;

    private final uq toolMaterial;

    /**
     * Picked from damageMultipliers by material, then lowered by 0.05 for booster type 2 (iron 0.8
     * becomes 0.75); only getDamageMultiplier exposes it.
     */
    private float damageMultiplier;

    /**
     * Indices 0 to 3 match the wood, stone, iron and diamond branches of the constructor.
     */
    private static float[] damageMultipliers = new float[5];

    private static amq[] blocksEffectiveAgainst;

    /**
     * Scaled by 0.5 in the hit override; the booster subtracts 0.1, so wood's -0.1 becomes -0.2
     * and the applied factor goes from -0.05 to -0.1.
     */
    public float asgardShieldKnockback;

    /**
     * Added to toolMaterial.e()/3 in c(); it is 2 only for booster type 2, otherwise it keeps its
     * default of 0.
     */
    private int myEnchantBooster;
    
    /**
     * True only for booster type 2; selects the second set of icon indices in the per-tick
     * override.
     */
    private boolean gBooster = false;

    /**
     * Static: set true when use starts and cleared on release, so one shield in use is seen by
     * every instance, including the livingmetal repair check.
     */
    public static boolean asgardShieldActive;

    /**
     * Latches true once asgardShieldVanguardCountI reaches 7, which stops further counting until
     * the release override clears it.
     */
    public static boolean vandgaurd;

    public static int asgardShieldVanguardCountI;
    
    /**
     * Last value read from entityplayer.bS().j(); the counting and spark branch of the use
     * override runs only when a new reading is larger, and the release override resets it to 0.
     */
    private int shieldDurabilityChange;
    
    public int asgardShieldGuardGaugeCountMax;
    
    public int asgardShieldGuardGaugeCount;
    
    /**
     * Stays null for variant 0 and any variant number not listed; every comparison is written as
     * "literal".equals(asgardShieldType), so null simply matches nothing.
     */
    public String asgardShieldType;
    
    /**
     * Raw shieldVariant, kept for the repair-item check a(ur, ur).
     */
    private int specialNumber;
    
    /**
     * Written by the per-tick override and read by b_ and the use override to decide whether the
     * spectral shields can be used.
     */
    public static boolean phantomActive;
    
    public static boolean spectralActive;
    
    /**
     * Counts matching per-tick calls for livingmetal shields, and both livingmetal names share it;
     * it resets after reaching 150.
     */
    public static int shieldCleaveCount;

    static

    {

        blocksEffectiveAgainst = new amq[] {

        };

        asgardShieldActive = false;

        vandgaurd = false;
        
        phantomActive = false;
        
        spectralActive = false;
        
        shieldCleaveCount = 0;

        damageMultipliers[0] = 0.9f;

        damageMultipliers[1] = 0.85f;

        damageMultipliers[2] = 0.8f;

        damageMultipliers[3] = 0.75f;

        damageMultipliers[4] = 0.20f;

       // effectiveBlocks

        blocksEffectiveAgainst = new amq[] {

        };

    }
    
    /**
     * Exact item names for which getGildedGuardGuage returns true.
     */
    private static String[] GildedShields = new String[] {
        "item.ASWoodShieldGilded",
        "item.ASStoneShieldGilded",
        "item.ASIronShieldGilded",
        "item.ASDiamondShieldGilded",
        "item.ASNetherShieldGilded",
        "item.ASEnderShieldGilded",
        "item.ASSkullShieldGilded",
        "item.ASPatchworkShieldGilded",
        "item.ASLivingmetalShieldGilded",
        "item.ASSpectralShieldGilded",
        "item.ASSpectralRevShieldGilded"
    };

    /**
     * Material branches are independent ifs: a material other than uq.a to uq.d skips the base e()
     * call and leaves damage, multiplier and knockback at 0. Variant branches then call e(m() +
     * n), adding onto what m() returns, and the booster block runs last, so its +128 stacks on the
     * variant's offset (chaos with booster: +300 then +128).
     */
    public ItemAsgardShield(int itemId, uq enumtoolmaterial, int boosterType, int shieldVariant)

    {

        super(itemId, enumtoolmaterial);

        ck = 1;

        toolMaterial = enumtoolmaterial;
        
        specialNumber = shieldVariant;
        
        asgardShieldGuardGaugeCountMax = 100;
        
        asgardShieldGuardGaugeCount = 0;
        
        a(tj.j);

    if (enumtoolmaterial == uq.a)
    { // Wood
            e(enumtoolmaterial.a() * 2 * galveNo_2.EquipmentDuriablityOverrideID);
            damageMultiplier = damageMultipliers[0];
            asgardShieldKnockback = -0.1f;
            weaponDamage = 1 + enumtoolmaterial.c() / 2;

    }

         if (enumtoolmaterial == uq.b) { // Stone

            e(enumtoolmaterial.a() * galveNo_2.EquipmentDuriablityOverrideID);
            damageMultiplier = damageMultipliers[1];
            asgardShieldKnockback = -0.2f;
            weaponDamage = 2 + enumtoolmaterial.c() / 2;

  }

          if (enumtoolmaterial == uq.c) { // Iron

            e(enumtoolmaterial.a() * galveNo_2.EquipmentDuriablityOverrideID);
            damageMultiplier = damageMultipliers[2];
            asgardShieldKnockback = -0.1f;
            weaponDamage = enumtoolmaterial.c() / 2;

  }

         if (enumtoolmaterial == uq.d) { // Diamond

            // Integer division happens before the multiply, so an a() of 7 gives 3 times the
            // galveNo_2 factor.
            e(enumtoolmaterial.a() / 2 * galveNo_2.EquipmentDuriablityOverrideID);
            damageMultiplier = damageMultipliers[3];
            asgardShieldKnockback = -0.1f;
            weaponDamage = enumtoolmaterial.c() / 2;

}

         if (shieldVariant == 1) {
        	 //Nether
        	e(m() + 119);
        	asgardShieldType = "nether";
         }
         if (shieldVariant == 2) {
        	 //Ender
             e(m() + 185);
             asgardShieldType = "ender";
              }
         if (shieldVariant == 3) {
        	 //skull
             e(m() + 43);
             asgardShieldType = "skull";
              }
         if (shieldVariant == 4) {
        	 //patchwork
             e(m() - 64);
             asgardShieldType = "patchwork";
              }
         // Livingmetal only sets its type and adds no offset.
         if (shieldVariant == 5) {
        	 //livingmetal
             asgardShieldType = "livingmetal";
              }
         if (shieldVariant == 6) {
        	 //spectral 
             e(m() + 34);
             asgardShieldType = "spectral";
              }
         if (shieldVariant == 7) {
        	 //spectral(Solar) 
             e(m() + 34);
             asgardShieldType = "spectral(Solar)";
              }
         if (shieldVariant == 10)
         {
        	//Special +300 Durability.
            e(m() + 300);
            weaponDamage = weaponDamage + 2;
            asgardShieldType = "chaos";
         }
         if (boosterType == 2)
         {
        	 e(m() + 128); //+128 Durability. 
             weaponDamage = weaponDamage + 1;
        	 myEnchantBooster = 2;
        	 damageMultiplier = damageMultiplier - 0.05F;
        	 asgardShieldKnockback = asgardShieldKnockback - 0.1F;
        	 gBooster = true;
         }
    }
    
    @Override
    public String getTextureFile()
    {
        return "/galveNo/AsgardShieldTex/AsgardShields.png";
    }

    @Override
    public float a(ur stack, amq i)

    {

        // Compares block ids through cm rather than object identity: 15 for the block matching
        // amq.Z, 1.5 for any other.
        return i.cm == amq.Z.cm ? 15F : 1.5F;

    }

    /**
     * Adds per-type effects on a hit: ender spawns portal particles around the target, skull
     * spawns a cloud one unit above it, and chaos calls c(3) on the target, fires world event
     * 2004, passes 0 instead of 1 to itemstack.a and returns early. Every path pushes the target
     * with x and z taken from ke.a/ke.b of its angle z converted from degrees to radians, times
     * knockback and 0.5, and a y of 0.1.
     */
    @Override
    public boolean a(ur itemstack, md entityliving, md entityliving1)

    {
        if ("ender".equals(asgardShieldType))
        {
        	enderFx(entityliving.p, (int) Math.round(entityliving.t), (int) Math.round(entityliving.u), (int) Math.round(entityliving.v), rand);
        }
        if ("skull".equals(asgardShieldType))
        {
        	entityliving.p.a("cloud", entityliving.t, entityliving.u + 1, entityliving.v, 0d, 0d, 0d);
        }
        if ("chaos".equals(asgardShieldType))
        {
        	entityliving.c(3);
            entityliving.p.f(2004, (int) Math.round(entityliving.t - 0.5), (int) Math.round(entityliving.u + 0.5), (int) Math.round(entityliving.v), 0); //Destructify
            itemstack.a(0, entityliving1);
            entityliving.g(-ke.a((entityliving.z * (float)Math.PI) / 180F) * asgardShieldKnockback * 0.5F, 0.1D, ke.b((entityliving.z * (float)Math.PI) / 180F) * asgardShieldKnockback * 0.5F);
            return true;
        } else
        itemstack.a(1, entityliving1);

        entityliving.g(-ke.a((entityliving.z * (float)Math.PI) / 180F) * asgardShieldKnockback * 0.5F, 0.1D, ke.b((entityliving.z * (float)Math.PI) / 180F) * asgardShieldKnockback * 0.5F);

        return true;

     }

    /**
     * Chaos passes 0 to itemstack.a and every other type passes 3; both return true.
     */
    public boolean onBlockDestroyed(ur itemstack, int i, int j, int k, int l, md entityliving)
    {
    	 if ("chaos".equals(asgardShieldType))
         {
        	 itemstack.a(0, entityliving);
             return true;
         } else
        	 itemstack.a(3, entityliving);
        	 
             return true;
     }

    @Override
    public int a(lq entity)

    {

        return weaponDamage;

    }
    
    public float getDamageMultiplier()

    {

        return damageMultiplier;

    }

    @Override
    public boolean n_()

    {

        return true;

    }
    
    @Override
    public vs b_(ur itemstack)

    {
    	// && binds tighter than ||, so this reads (spectral and not phantomActive) or
    	// (spectral(Solar) and not spectralActive); use at 341 repeats the same test so both
    	// agree.
    	if (("spectral".equals(asgardShieldType)) && !phantomActive || ("spectral(Solar)".equals(asgardShieldType)) && !spectralActive)
    	{
    		return vs.a;
    	} else
    	{
    		 return vs.d;
    	}
    }



    @Override
    public int c_(ur itemstack)

    {

        // Passed to entityplayer.a at 346 as the use length.
        return 72000;

    }

    @Override
    public ur a(ur itemstack, yc world, qx entityplayer)

    {

        // Returns the stack unchanged unless either smart-moving is active with its guard option
        // enabled or guardGaugeActive is set, and also guardTired is false and bS() is non-null;
        // later calls on bS() rely on this null check.
        if (!(galveNo_2.smartMovingModActive && galveNo_2.EnableSmartMovingGuardID || galveNo_2.guardGaugeActive)
        
        || galveNo_2.guardTired ||entityplayer.bS() == null)
        {
        	return itemstack;
        }
        

        
        if (("spectral".equals(asgardShieldType)) && !phantomActive || ("spectral(Solar)".equals(asgardShieldType)) && !spectralActive)
    	{
    		return itemstack;
    	}

        entityplayer.a(itemstack, c_(itemstack));

        asgardShieldActive = true;
        int durability = entityplayer.bS().j();
        // Storing the reading at 371 means repeated calls with an unchanged value skip this block,
        // so the counter advances once per increase.
        if (shieldDurabilityChange < durability)
        {
        	 if (asgardShieldVanguardCountI < 7 && vandgaurd != true)
        	 {
        		 // Ward level L gives an L*10 percent extra increment (level 3 passes for rolls 1
        		 // to 30 of 1 to 100), so the counter can move by 2; the >= 7 test covers the jump
        		 // from 6 to 8.
        		 if (xe.a(galveNo_2.HarkenScytheWardAugID, itemstack) > 0)
        	    	{
        	    		int augLvl = xe.a(galveNo_2.HarkenScytheWardAugID, itemstack);
        	    		Random diceRoller = new Random();
        	    		int wardChance = diceRoller.nextInt(100) + 1;
        	    		if (augLvl*10 >= wardChance) {asgardShieldVanguardCountI++;}
        	    	}
        		 asgardShieldVanguardCountI ++;
        		 if (asgardShieldVanguardCountI >= 7)
        		 {
        			 vandgaurd = true;
        		 }
        	 }
        	 if ("chaos".equals(asgardShieldType) && durability > 0)
             {
        		 expEater(itemstack, entityplayer, 0.5F);
        	 }
        	 shieldDurabilityChange = durability;
        	 // Each of the five particles gets a velocity and offset rotated by the player's
        	 // angles A and z in radians, and the offset is moved to the player position plus e()
        	 // height; the particle name is built from "iconcrack_" and the cj of bS().b().
        	 for (int sparkIndex = 0; sparkIndex < 5; sparkIndex++)
           	 {
           		 rand = new Random();
           		 aoj sparkVelocity = aoj.a((rand.nextFloat() - 0.5D) * 0.1D, Math.random() * 0.1D + 0.1D, 0.0D);
           		 sparkVelocity.a(-entityplayer.A * (float)Math.PI / 180.0F);
                    sparkVelocity.b(-entityplayer.z * (float)Math.PI / 180.0F);
                    aoj sparkPosition = aoj.a((rand.nextFloat() - 0.5D) * 0.3D, -rand.nextFloat() * 0.6D - 0.3D, 0.6D);
                    sparkPosition.a(-entityplayer.A * (float)Math.PI / 180.0F);
                    sparkPosition.b(-entityplayer.z * (float)Math.PI / 180.0F);
                    sparkPosition = sparkPosition.c(entityplayer.t, entityplayer.u + entityplayer.e(), entityplayer.v);
                    entityplayer.p.a("iconcrack_" + entityplayer.bS().b().cj, sparkPosition.c, sparkPosition.d, sparkPosition.e, sparkVelocity.c, sparkVelocity.d + 0.05D, sparkVelocity.e);
           	 }
        	 
        }
        
        ur cheldItem = entityplayer.bJ.g();

    	Random diceRoller = new Random();
    	
        for (int rollIndex = 0; rollIndex < 1; rollIndex++)
    	{
    	// Stores a 1 to 100 roll in the shared galveNo_2.roll; with perk 2 and af() true, rolls 50
    	// to 100 (51 of 100 values) or holding the stone gilded shield trigger B(), a cloud and
    	// the fizz sound.
    	galveNo_2.roll = diceRoller.nextInt(100) + 1;
    	}
        if((galveNo_2.asgardShieldPerk == 2 && entityplayer.af() && galveNo_2.roll >= 50) || (galveNo_2.asgardShieldPerk == 2 && entityplayer.af() && cheldItem.c == galveNo_2.AsgardShieldStoneGilded.cj))
    	 {
    		entityplayer.B();
    		world.a("cloud", entityplayer.t, entityplayer.u, entityplayer.v, 0, 0, 0);
    		world.a(entityplayer, "random.fizz", 1F, 1F / (d.nextFloat() * 0.4F + 1.2F) + 0.5F);
    	 } 
        // netherFlameCollect is cleared only when the B() call changes af() to false.
        if ("nether".equals(asgardShieldType) && entityplayer.af() && galveNo_2.netherFlameCollect)
        {
            entityplayer.B();
            if (entityplayer.af() != true)
            {
            	galveNo_2.netherFlameCollect = false;
            }
         }
        if ("ender".equals(asgardShieldType))
        {
        	enderFx(entityplayer.p, (int) Math.round(entityplayer.t), (int) Math.round(entityplayer.u - 1), (int) Math.round(entityplayer.v), rand);
        }
        return itemstack;

}

/**
 * Does nothing unless a use is active. It resets all shared use state, then scans hotbar slots 0
 * to 8 and selects the first whose item is a vu but not an ItemAsgardShield, an ItemZedSword or
 * one ASShieldToToggle flags; if none match, the selection stays.
 */
@Override
public void a(ur itemstack, yc world, qx entityplayer, int i)
{
	if (asgardShieldActive)
    {
        asgardShieldActive = false;
        asgardShieldVanguardCountI = 0;
        shieldDurabilityChange = 0;
        vandgaurd = false;

        if (entityplayer.bS() != null) {
        	
        	entityplayer.bJ.g();
        
        for (int loopItem = 0; loopItem < 9; loopItem++) {
        	
        	up loopStack;
 
        	// The catch skips slots whose chain throws NullPointerException, such as empty slots.
        	try {loopStack = entityplayer.bJ.a[loopItem].b();} catch(NullPointerException e){continue;}
        	
        	if (loopStack instanceof vu && !(loopStack instanceof ItemAsgardShield) && !(loopStack instanceof ItemZedSword) && !(ASAddonConfig.ASShieldToToggle(loopStack))){
        		entityplayer.bJ.c = loopItem;
        		return;
        	}
        	
        	}}
    }
}

    @Override
    public boolean a(amq block)
    {
    	// Returns false for every block.
    	return false;

    }

    @Override
    public int c()

    {

        // E.g. if e() gave 15: 15/3 = 5, plus the booster's 2 gives 7.
        return toolMaterial.e() / 3 + myEnchantBooster;

    }   

    @Override
	public boolean a(ur par1ItemStack, ur par2ItemStack)
	{
    	// If the variant is 10 or 2 and the second stack's id is amq.as, this is skipped and true
    	// is returned. Otherwise each variant from 1 to 7 (except 2) accepts one id, variant 0
    	// accepts toolMaterial.f() or defers to super, and anything else, such as variant 2 with a
    	// different item, returns false.
    	if (specialNumber != 10 && specialNumber != 2 || par2ItemStack.c != amq.as.cm)
    	{
    	if (specialNumber == 1 && par2ItemStack.c == amq.bD.cm)
    	{
    		return true;
    	}
    	else
    	if (specialNumber == 3 && par2ItemStack.c == up.aX.cj)
    	{
    		return true;
    	} else
    	if (specialNumber == 4 && par2ItemStack.c == up.bm.cj)
    	{
    		return true;
    	} else
    	if (specialNumber == 5 && par2ItemStack.c == ASAddonConfig.ASAddonHSLivingmetalIngot.cj)
    	{
    		return true;
    	} else
    	if (specialNumber == 6 && par2ItemStack.c == ASAddonConfig.ASAddonHSSpectralGlassBlock.cm)
    	{
    		return true;
    	} else
    	if (specialNumber == 7 && par2ItemStack.c == ASAddonConfig.ASAddonHSSpectralGlassRevBlock.cm)
    	{
    		return true;
    	} else
    	if (specialNumber == 0)
    	{
    	if (this.toolMaterial.f() == par2ItemStack.c)
        {
            return true;
        }
    	return super.a(par1ItemStack, par2ItemStack);
    	} else
    	return false;
    	} else
    	return true;
    }

@Override
/**
 * Called each tick as long the item is on a player inventory. Uses by maps to check if is on a player hand and update it's contents.
 */
public void a(ur par1ItemStack, yc par2World, lq par3Entity, int par4, boolean par5)
{
	// The four blocks pick an icon with c(): without the booster spectral uses 37 when active and
	// 38 when not, and solar uses 39 and 40. With the booster these become 53/54 and 55/56. A set
	// phantomClock makes spectral inactive and solar active.
	if (("spectral".equals(asgardShieldType)) && gBooster == false)
	{
	if (galveNo_2.playerGPS != -1 || galveNo_2.playerGPS != 1)
	{
	if (galveNo_2.phantomClock)
	{
		c(38);
		phantomActive = false;
	}
	if (galveNo_2.phantomClock == false)
	{
		c(37);
		phantomActive = true;
	}
	}
	// Runs after the clock checks, so playerGPS of -1 or 1 ends with the active icon and the
	// active flag.
	if (galveNo_2.playerGPS == -1 || galveNo_2.playerGPS == 1)
	{
		c(37);
		phantomActive = true;
	}
	}
	if (("spectral(Solar)".equals(asgardShieldType)) && gBooster == false)
	{
	if (galveNo_2.playerGPS != -1 || galveNo_2.playerGPS != 1)
	{
	if (galveNo_2.phantomClock)
	{
		c(39);
		spectralActive = true;
	}
	if (galveNo_2.phantomClock == false)
	{
		c(40);
		spectralActive = false;
	}
	}
	if (galveNo_2.playerGPS == -1 || galveNo_2.playerGPS == 1)
	{
		c(39);
		spectralActive = true;
	}
	}
	if (("spectral".equals(asgardShieldType)) && gBooster)
	{
	if (galveNo_2.playerGPS != -1 || galveNo_2.playerGPS != 1)
	{
	if (galveNo_2.phantomClock)
	{
		c(54);
		phantomActive = false;
	}
	if (galveNo_2.phantomClock == false)
	{
		c(53);
		phantomActive = true;
	}
	}
	if (galveNo_2.playerGPS == -1 || galveNo_2.playerGPS == 1)
	{
		c(53);
		phantomActive = true;
	}
	}
	if (("spectral(Solar)".equals(asgardShieldType)) && gBooster)
	{
	if (galveNo_2.playerGPS != -1 || galveNo_2.playerGPS != 1)
	{
	if (galveNo_2.phantomClock)
	{
		c(55);
		spectralActive = true;
	}
	if (galveNo_2.phantomClock == false)
	{
		c(56);
		spectralActive = false;
	}
	}
	if (galveNo_2.playerGPS == -1 || galveNo_2.playerGPS == 1)
	{
		c(55);
		spectralActive = true;
	}
	}
	
	// While not in use, j() is positive and h() is true, each matching call advances the shared
	// counter; at 150 the stack is set to j() - 1 and the count restarts.
	if ("item.ASLivingmetalShield".equals(par1ItemStack.a()) && par1ItemStack.h() && !asgardShieldActive && !(par1ItemStack.j() <= 0)) {
    	shieldCleaveCount++;
    	if (shieldCleaveCount >= 150)
    	{
    	int livingmetalRepair = par1ItemStack.j() - 1;
        par1ItemStack.b(livingmetalRepair);
    	shieldCleaveCount = 0;}
    	}
	if ("item.ASLivingmetalShieldGilded".equals(par1ItemStack.a()) && par1ItemStack.h() && !asgardShieldActive && !(par1ItemStack.j() <= 0)) {
    	shieldCleaveCount++;
    	if (shieldCleaveCount >= 150)
    	{
    	int livingmetalRepair = par1ItemStack.j() - 1;
        par1ItemStack.b(livingmetalRepair);
    	shieldCleaveCount = 0;}
    	}

}
    
    /**
     * Spawns three portal particles: x and z sit at the block centre shifted 0.25 by a random
     * sign, and their velocities have a random size from 0 to 1 with that same sign, so particles
     * move away from the centre; y velocity stays within plus or minus 0.0625.
     */
    public void enderFx (yc world, int x, int y, int z, Random random)
    {
    	
    	for (int loopFX = 0; loopFX < 3; ++loopFX)
        {
            double spawnX = x + random.nextFloat();
            double spawnY = y + random.nextFloat();
            spawnX = z + random.nextFloat();
            double velX = 0.0D;
            double velY = 0.0D;
            double velZ = 0.0D;
            int signX = random.nextInt(2) * 2 - 1;
            int signZ = random.nextInt(2) * 2 - 1;
            velX = (random.nextFloat() - 0.5D) * 0.125D;
            velY = (random.nextFloat() - 0.5D) * 0.125D;
            velZ = (random.nextFloat() - 0.5D) * 0.125D;
            double portalZ = z + 0.5D + 0.25D * signZ;
            velZ = random.nextFloat() * 1.0F * signZ;
            double portalX = x + 0.5D + 0.25D * signX;
            velX = random.nextFloat() * 1.0F * signX;
            world.a("portal", portalX, spawnY, portalZ, velX, velY, velZ);
        }
    }
    
    /**
     * Works only while cg is above 0. It removes amount / cb() from cg (0.5 with cb() of 10
     * removes 0.05), adjusts cf, calls b(0) on the stack if h() holds, and when cg reaches 0 with
     * ce above 0 it lowers ce by one and refills cg to 1.0. It returns true when experience was
     * spent.
     */
    public boolean expEater (ur itemStack, qx player, float amount)
    {
    	if (player.cg > 0.0F)
        {
            player.cg += -amount / player.cb(); //getXpNeededForNextLevel
            player.cf = (int) (player.cf - (-player.cg) / player.cb());

            if (itemStack.h())
            {
                itemStack.b(0); //setItemDamage
            }

            if (player.cg <= 0.0F && player.ce > 0)
            {
                --player.ce;
                player.cg = 1.0F;
            }
            return true;
        }
    	return false;
    }
    
    static boolean teleportRandomly(lq entity, qx player)
    {
        // Horizontal offsets fall within plus or minus 12; the vertical offset is an integer from
        // -12 to 11.
        double targetX = entity.t + (rand.nextDouble() - 0.5D) * 24.0D;
        double targetY = entity.u + (rand.nextInt(24) - 12);
        double targetZ = entity.v + (rand.nextDouble() - 0.5D) * 24.0D;
        return teleportTo(entity, player, targetX, targetY, targetZ);
    }
    
    /**
     * Moves the entity to the target first, then if entity.p.f holds at that block, steps down
     * until the block below has a nonzero id whose cB.c() is true. Any failure restores the start
     * position and returns false. On success it draws 128 portal particles along the path and
     * plays sounds at both ends.
     */
    static boolean teleportTo(lq entity, qx player, double x, double y, double z)
    {
        double startX = entity.t;
        double startY = entity.u;
        double startZ = entity.v;
        entity.t = x;
        entity.u = y;
        entity.v = z;
        boolean teleported = false;
        int blockX = ke.c(entity.t);
        int blockY = ke.c(entity.u);
        int blockZ = ke.c(entity.v);

        if (entity.p.f(blockX, blockY, blockZ))
        {
            boolean foundGround = false;

            // The blockY > 0 guard ends the descent at 0 with foundGround still false.
            while (!foundGround && blockY > 0)
            {
                int groundId = entity.p.a(blockX, blockY - 1, blockZ); //getBlockId
                if (groundId != 0 && amq.p[groundId].cB.c()) //blockMaterial.getIsSolid
                {
                    foundGround = true;
                }
                else
                {
                    --entity.u;
                    --blockY;
                }
            }

            if (foundGround)
            {
                entity.b(entity.t, entity.u, entity.v); //setPosition

                // These entities skip the free-space check
                if (entity instanceof qo)
                {
                    short particleCount = 128;

                    for (int particleIndex = 0; particleIndex < particleCount; ++particleIndex)
                    {
                        rand = new Random();
                        // Goes from 0 at index 0 to 1 at index 127 (index 64 gives about 0.504),
                        // spreading the particles from the start to the target.
                        double frac = particleIndex / (particleCount - 1.0D);
                        float jx = (rand.nextFloat() - 0.5F) * 0.2F;
                        float jy = (rand.nextFloat() - 0.5F) * 0.2F;
                        float jz = (rand.nextFloat() - 0.5F) * 0.2F;
                        double posX = startX + (entity.t - startX) * frac + (rand.nextDouble() - 0.5D) * entity.N * 2.0D;
                        double posY = startY + (entity.u - startY) * frac + rand.nextDouble() * entity.O;
                        double posZ = startZ + (entity.v - startZ) * frac + (rand.nextDouble() - 0.5D) * entity.N * 2.0D;
                        entity.p.a("portal", posX, posY, posZ, jx, jy, jz);
                    }

                    entity.p.a(startX, startY, startZ, "mob.endermen.portal", 1.0F, 1.0F);
                    entity.p.a(entity, "mob.endermen.portal", 1.0F, 1.0F);
                    player.p.f(2003, (int) Math.round(player.t - 0.5), (int) Math.round(player.u + 0.5), (int) Math.round(player.v), 0); //playAuxSFX
                    return true;
                }

                // Success for other entities needs no colliding boxes from entity.p.a and no
                // liquid in entity.D.
                if (entity.p.a(entity, entity.D).isEmpty() && !entity.p.d(entity.D)) //getIsAnyLiquid
                {
                    teleported = true;
                }
            }
        }

        if (!teleported)
        {
            entity.b(startX, startY, startZ);
            return false;
        }
        else
        {
            short particleCount = 128;

            for (int soundIndex = 0; soundIndex < particleCount; ++soundIndex)
            {
                rand = new Random();
            	double frac = soundIndex / (particleCount - 1.0D);
                float jx = (rand.nextFloat() - 0.5F) * 0.2F;
                float jy = (rand.nextFloat() - 0.5F) * 0.2F;
                float jz = (rand.nextFloat() - 0.5F) * 0.2F;
                // Despite the names, these three values are particle positions interpolated along
                // the path, and jx, jy and jz are the velocities.
                double velX = startX + (entity.t - startX) * frac + (rand.nextDouble() - 0.5D) * entity.N * 2.0D;
                double velY = startY + (entity.u - startY) * frac + rand.nextDouble() * entity.O;
                double velZ = startZ + (entity.v - startZ) * frac + (rand.nextDouble() - 0.5D) * entity.N * 2.0D;
                entity.p.a("portal", velX, velY, velZ, jx, jy, jz);
            }

            entity.p.a(startX, startY, startZ, "mob.endermen.portal", 1.0F, 1.0F);
            entity.p.a(entity, "mob.endermen.portal", 1.0F, 1.0F);
            player.p.f(2003, (int) Math.round(player.t - 0.5), (int) Math.round(player.u + 0.5), (int) Math.round(player.v), 0); //playAuxSFX
            return true;
        }
    }
    public static int getGuardGuageMax(up item)
    {
    	// Returns 200 for any item; the parameter is not read.
    	return 200;
    }
    public static boolean getGildedGuardGuage(up item)
    {
    	// Exact, case-sensitive match against GildedShields; a null name never equals an entry, so
    	// it returns false.
    	String itemName = item.a();
    	for (int i = 0; i < GildedShields.length; i++)
    	{
    		if (GildedShields[i].equals(itemName))
    		{
    			return true;
    		}
    	}
    	return false;
    }
}
