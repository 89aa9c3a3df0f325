/*
 * A sword item whose stats and effects are picked at construction from a tool material and a
 * special-type code, with the chosen code kept as the zedSwordType string. The hit handler, the
 * block handler and the per-tick handler branch on that string. The right-click method holds the
 * item in use and sets the static zedSwordActive flag; the release method clears it. The per-tick
 * method sets the static phantomActive and spectralActive flags from galveNo_2 state, and both b_
 * and the right-click method read them, so every instance shares these flags.
 */
package galveNo.common;

import java.util.Random;

import unnamed.amq;
import unnamed.aoj;
import unnamed.ke;
import unnamed.lq;
import unnamed.md;
import unnamed.qx;
import unnamed.tj;
import unnamed.up;
import unnamed.uq;
import unnamed.ur;
import unnamed.vs;
import unnamed.vu;
import unnamed.yc;

public class ItemZedSword extends vu {
	/**
	 * One generator shared by all instances and passed to enderFx; the right-click particle loop
	 * replaces it with a fresh Random.
	 */
	private static Random rand = new Random();
	private int weaponDamage;
	private final uq toolMaterial;
	private float damageMultiplier;
	/**
	 * Indexed by which material branch matches in the constructor, e.g. uq.a takes index 0, giving
	 * 0.9.
	 */
	private static float[] damageMultipliers = new float[5];
	private static amq[] blocksEffectiveAgainst = new amq[0];
	public float zedSwordKnockback;
	public static boolean zedSwordActive = false;
	/**
	 * Last value of player.bS().j() seen while in use, so particles and expEater run only when
	 * that value rises; the release method resets it to 0.
	 */
	private int shieldDurabilityChange;
	public String zedSwordType;
	private int specialNumber;
	public static boolean phantomActive = false;
	public static boolean spectralActive = false;
	/**
	 * Static, so every livingmetal instance adds to one shared count.
	 */
	public static int zedSwordCleaveCount = 0;

	static {
		damageMultipliers[0] = 0.9F;
		damageMultipliers[1] = 0.85F;
		damageMultipliers[2] = 0.8F;
		damageMultipliers[3] = 0.75F;
		damageMultipliers[4] = 0.85F;
	}

	public ItemZedSword(int id, uq enumtoolmaterial, int specialType) {
		super(id, enumtoolmaterial);
		ck = 1;
		toolMaterial = enumtoolmaterial;
		shieldDurabilityChange = 0;
		// Types 6, 7 and 10 add 2 below, e.g. c() of 2 gives 6, or 8 for chaos; a(lq) returns this
		// value.
		weaponDamage = 4 + enumtoolmaterial.c();
		specialNumber = specialType;
		a(tj.j);

		// Normal Item Stats
		if (enumtoolmaterial == uq.a) {
			// Integer halving makes this about 1.5 times a(), e.g. a() of 33 gives 33 + 16 = 49,
			// then multiplied by the override value; a material matching none of the five branches
			// leaves damageMultiplier and zedSwordKnockback at 0.
			e((enumtoolmaterial.a() + (enumtoolmaterial.a() / 2))
					* galveNo_2.EquipmentDuriablityOverrideID);
			damageMultiplier = damageMultipliers[0];
			zedSwordKnockback = -0.1F;
		}

		if (enumtoolmaterial == uq.b) {
			e((enumtoolmaterial.a() + (enumtoolmaterial.a() / 2))
					* galveNo_2.EquipmentDuriablityOverrideID);
			damageMultiplier = damageMultipliers[1];
			zedSwordKnockback = -0.1F;
		}

		if (enumtoolmaterial == uq.c) {
			e((enumtoolmaterial.a() + (enumtoolmaterial.a() / 2))
					* galveNo_2.EquipmentDuriablityOverrideID);
			damageMultiplier = damageMultipliers[2];
			zedSwordKnockback = -0.1F;
		}

		if (enumtoolmaterial == uq.d) {
			e((enumtoolmaterial.a() + (enumtoolmaterial.a() / 2))
					* galveNo_2.EquipmentDuriablityOverrideID);
			damageMultiplier = damageMultipliers[3];
			zedSwordKnockback = -0.1F;
		}

		if (enumtoolmaterial == uq.e) {
			e((enumtoolmaterial.a() + (enumtoolmaterial.a() / 2))
					* galveNo_2.EquipmentDuriablityOverrideID);
			damageMultiplier = damageMultipliers[4];
			zedSwordKnockback = -0.1F;
		}

		// Custom Item Stats
		if (specialType == 1) {
			// These run after the material branch, so m() already holds the value set above. Type
			// 5 leaves it unchanged, and codes 0, 8, 9 and others set no zedSwordType, which stays
			// null; the "literal".equals checks elsewhere tolerate that.
			e(m() + 1271);
			zedSwordType = "nether";
		}

		if (specialType == 2) {
			e(m() + 1454);
			zedSwordType = "ender";
		}

		if (specialType == 3) {
			e(m() + 64);
			zedSwordType = "skull";
		}

		if (specialType == 4) {
			e(m() - 48);
			zedSwordType = "patchwork";
		}

		if (specialType == 5) {
			zedSwordType = "livingmetal";
		}

		if (specialType == 6) {
			e(m() + 34);
			zedSwordType = "spectral";
			weaponDamage += 2;
		}

		if (specialType == 7) {
			e(m() + 34);
			zedSwordType = "spectral(Solar)";
			weaponDamage += 2;
		}

		if (specialType == 10) {
			e(m() + 300);
			weaponDamage += 2;
			zedSwordType = "chaos";
		}
	}

	public String getTextureFile() {
		return "/galveNo/AsgardShieldTex/ZedSwords.png";
	}

	public float a(ur itemstack, amq block)
    {
        // Only a block whose cm equals amq.Z.cm gets 15; every other block gets 1.5.
        return block.cm == amq.Z.cm ? 15.0F : 1.5F;
    }

	/**
	 * Always returns true; chaos returns early, so it skips the a(1, attacker) call and passes 0
	 * instead.
	 */
	public boolean a(ur itemstack, md target, md attacker) {
		if ("ender".equals(zedSwordType)) {
			enderFx(target.p, (int) Math.round(target.t),
					(int) Math.round(target.u), (int) Math.round(target.v),
					rand);
		}

		if ("skull".equals(zedSwordType)) {
			target.p.a("cloud", target.t, target.u + 1, target.v, 0, 0, 0);
		}

		if ("chaos".equals(zedSwordType)) {
			target.c(3);

			target.p.f(
					2004,
					(int) Math.round(target.t - 0.5),
					(int) Math.round(target.u + 0.5),
					(int) Math.round(target.v), 0);

			itemstack.a(0, attacker);

			// target.z is turned into radians and passed to ke.a and ke.b; each result is scaled
			// by zedSwordKnockback * 0.5, which is -0.05 for every material branch, and the middle
			// argument is fixed at 0.1.
			target.g(-ke.a((target.z * (float)Math.PI)
					/ 180F)
					* zedSwordKnockback * 0.5F, 0.1D,
					ke.b((target.z * (float)Math.PI) / 180F)
							* zedSwordKnockback * 0.5F);

			return true;
		}

		itemstack.a(1, attacker);
		target.g(-ke.a((target.z * (float)Math.PI)
				/ 180F)
				* zedSwordKnockback * 0.5F, 0.1D,
				ke.b((target.z * (float)Math.PI) / 180F)
						* zedSwordKnockback * 0.5F);

		return true;
	}

	public boolean onBlockDestroyed(ur itemstack, int i, int j, int k,
			int l, md entityLiving) {
		if ("chaos".equals(zedSwordType)) {
			// Chaos passes 0 here where other types pass 2; both paths return true.
			itemstack.a(0, entityLiving);
			return true;
		}

		itemstack.a(2, entityLiving);
		return true;
	}

	public int a(lq par1Entity) {
		return weaponDamage;
	}

	public float getDamageMultiplier() {
		return damageMultiplier;
	}

	public boolean n_() {
		return true;
	}

	/*
	 * Use action of the item: blocking, unless a spectral sword is
	 * currently inactive.
	 */
    public vs b_(ur itemstack)
    {
        // Each spectral variant checks its own flag: plain spectral reads phantomActive, Solar
        // reads spectralActive.
        return (("spectral".equals(zedSwordType)) && (!phantomActive)) || (("spectral(Solar)".equals(zedSwordType)) && (!spectralActive)) ? vs.a : vs.d;
    }

	// Maximum use duration of the item.
    public int c_(ur itemstack)
    {
        return 72000;
    }

    public ur a(ur itemstack, yc world, qx player)
	{
        // Needs either the smart-moving pair or guardGaugeActive, plus guardTired false and a
        // non-null player.bS(); otherwise the stack is returned with nothing else done.
        if ((galveNo_2.smartMovingModActive && galveNo_2.EnableSmartMovingGuardID || galveNo_2.guardGaugeActive) && !galveNo_2.guardTired && player.bS() != null)
        {
        	// Same test as b_, so an inactive spectral sword neither starts use nor sets
        	// zedSwordActive.
        	if ((("spectral".equals(zedSwordType)) && (!phantomActive)) || (("spectral(Solar)".equals(zedSwordType)) && (!spectralActive)))
        	{
	            return itemstack;
        	}

            player.a(itemstack, c_(itemstack));
            zedSwordActive = true;

            int remaining = player.bS().j();

            // Trace: stored 0, remaining 5 runs the block and stores 5; a later 5 is skipped; a
            // later 7 runs it again.
            if (shieldDurabilityChange < remaining)
            {
            	if (("chaos").equals(zedSwordType) && remaining > 0)
            	{
            		expEater(itemstack, player, 0.5F);
            	}
                shieldDurabilityChange = remaining;

                // Five particles: a random offset and motion are rotated by player.A, then
                // player.z, and the offset is moved to the player's position raised by player.e().
                for (int particle = 0; particle < 5; particle++)
                {
                	rand = new Random();

                	aoj motion = aoj.a((rand.nextFloat() - 0.5D) * 0.1D, Math.random() * 0.1D + 0.1D, 0.0D);
                    motion.a(-player.A * (float)Math.PI / 180.0F);
                    motion.b(-player.z * (float)Math.PI / 180.0F);
                    aoj position = aoj.a((rand.nextFloat() - 0.5D) * 0.3D, -rand.nextFloat() * 0.6D - 0.3D, 0.6D);
                    position.a(-player.A * (float)Math.PI / 180.0F);
                    position.b(-player.z * (float)Math.PI / 180.0F);
                    position = position.c(player.t, player.u + player.e(), player.v);
                    player.p.a("iconcrack_" + player.bS().b().cj, position.c, position.d, position.e, motion.c, motion.d + 0.05D, motion.e);
                }
            }

			if ("ender".equals(zedSwordType)) {
				enderFx(player.p, (int) Math.round(player.t),
						(int) Math.round(player.u - 1D),
						(int) Math.round(player.v), rand);
			}

        }

        return itemstack;
    }

	public void a(ur par1ItemStack, yc par2World, qx par3EntityPlayer, int par4)
	{
		// Clearing the stored value lets the next use fire on the first positive reading again.
		zedSwordActive = false;
		shieldDurabilityChange = 0;
		return;
	}

	public boolean a(amq par1Block)
	{
		return par1Block.cm == amq.Z.cm;
	}

	// Enchantability of the tool material.
    public int c()
    {
        return toolMaterial.e();
    }

    @Override
    public boolean a(ur item, ur material)
    {
        // Compares material.c with a block cm or an item cj for each special number; only number 0
        // falls through to toolMaterial.f() and then super, and any other unlisted number returns
        // false.
        if (((specialNumber == 10) || (specialNumber == 2)) && (material.c == amq.as.cm))
        {
            return true;
        }
        if ((specialNumber == 1) && (material.c == amq.bD.cm))
        {
            return true;
        }
        if ((specialNumber == 3) && (material.c == up.aX.cj))
        {
            return true;
        }
        if ((specialNumber == 4) && (material.c == up.bm.cj))
        {
            return true;
        }
        if ((specialNumber == 5) && (material.c == ASAddonConfig.ASAddonHSLivingmetalIngot.cj))
        {
            return true;
        }
        if ((specialNumber == 6) && (material.c == ASAddonConfig.ASAddonHSSpectralGlassBlock.cm))
        {
            return true;
        }
        if ((specialNumber == 7) && (material.c == ASAddonConfig.ASAddonHSSpectralGlassRevBlock.cm))
        {
            return true;
        }
        if (specialNumber == 0)
        {
            return toolMaterial.f() == material.c ? true : super.a(item, material);
        }
        return false;
    }

    public void a(ur par1ItemStack, yc par2World, lq par3Entity, int slot, boolean par5)
    {
        // Both checks run in order, so when playerGPS is -1 or 1 the later branch wins with c(21)
        // and phantomActive true; otherwise phantomClock true gives c(22) and false.
        if ("spectral".equals(zedSwordType))
        {
        	if (galveNo_2.playerGPS != -1 || galveNo_2.playerGPS != 1)
            {
                if (galveNo_2.phantomClock)
                {
                    c(22);
                    phantomActive = false;
                }

                if (!galveNo_2.phantomClock)
                {
                    c(21);
                    phantomActive = true;
                }
            }

            if (galveNo_2.playerGPS == -1 || galveNo_2.playerGPS == 1)
            {
                c(21);
                phantomActive = true;
            }
        }

		// The reverse of plain spectral: phantomClock true gives c(23) and spectralActive true,
		// and playerGPS of -1 or 1 forces that same state.
		if ("spectral(Solar)".equals(zedSwordType))
        {
			if (galveNo_2.playerGPS != -1 || galveNo_2.playerGPS != 1)
			{
				if (galveNo_2.phantomClock)
                {
                    c(23);
                    spectralActive = true;
                }

                if (!galveNo_2.phantomClock)
                {
                    c(24);
                    spectralActive = false;
                }
            }

            if (galveNo_2.playerGPS == -1 || galveNo_2.playerGPS == 1)
            {
                c(23);
                spectralActive = true;
            }
        }

		// Runs only while h() holds, no sword is in use and j() is above 0; every 150th such call
		// lowers j() by one, e.g. 10 becomes 9.
		if (("livingmetal".equals(zedSwordType)) && (par1ItemStack.h() && (!zedSwordActive) && (par1ItemStack.j() > 0))) {
            zedSwordCleaveCount += 1;

            if (zedSwordCleaveCount >= 150)
            {
                int livingmetalRepair = par1ItemStack.j();
                livingmetalRepair--;
                par1ItemStack.b(livingmetalRepair);
                zedSwordCleaveCount = 0;
            }
		}
	}

	/**
	 * Returns false and changes nothing unless cg is positive. Example: production 0.5 with cb()
	 * of 10 lowers cg by 0.05, and cf is then recomputed from the new cg. When cg falls to 0 or
	 * below while ce is positive, ce drops by one and cg restarts at 1.
	 */
	public boolean expEater(ur par1ItemStack, qx par2EntityPlayer, float production)
    {
        if (par2EntityPlayer.cg > 0.0F)
        {
            par2EntityPlayer.cg += (-production) / par2EntityPlayer.cb();
            par2EntityPlayer.cf = (int)(par2EntityPlayer.cf - (-par2EntityPlayer.cg) / par2EntityPlayer.cb());

            if (par1ItemStack.h())
            {
                par1ItemStack.b(0);
            }

            if (par2EntityPlayer.cg <= 0.0F && par2EntityPlayer.ce > 0)
            {
                par2EntityPlayer.ce--;
                par2EntityPlayer.cg = 1.0F;
            }
            return true;
        }

        return false;
    }

  	/**
  	 * Spawns three "portal" particles, each at the block center shifted 0.25 along x and z in a
  	 * random sign.
  	 */
  	public void enderFx(yc par1World, int par2, int par3,
  			int par4, Random par5Random) {
  		for (int i = 0; i < 3; i++) {
  			double unusedCoord = par2 + par5Random.nextFloat();
  			double y = par3 + par5Random.nextFloat();
  			unusedCoord = par4 + par5Random.nextFloat();
  			double motionX = 0.0D;
  			double motionY = 0.0D;
  			double motionZ = 0.0D;
  			// nextInt(2) of 0 gives -1 and 1 gives +1; the same sign sets the direction of the
  			// horizontal motion that replaces the first random value.
  			int dirX = par5Random.nextInt(2) * 2 - 1;
  			int dirZ = par5Random.nextInt(2) * 2 - 1;
  			motionX = (par5Random.nextFloat() - 0.5D) * 0.125D;
  			motionY = (par5Random.nextFloat() - 0.5D) * 0.125D;
  			motionZ = (par5Random.nextFloat() - 0.5D) * 0.125D;
  			double z = par4 + 0.5D + 0.25D * dirZ;
  			motionZ = par5Random.nextFloat() * 1.0F * dirZ;
  			double x = par2 + 0.5D + 0.25D * dirX;
  			motionX = par5Random.nextFloat() * 1.0F * dirX;

  			par1World.a("portal", x, y, z, motionX,
  					motionY, motionZ);
  		}
  	}
    
}
