/*
 * Holds static settings for the mod: item ID fields and item and block references that other code
 * reads and writes, plus four fixed lists of unlocalized item names. Static initializers fill the
 * lists when the class loads, so they are complete before any call to ASShieldToToggle. That
 * method compares one item's name against all 54 entries (6 + 3 + 35 + 10) and reports whether any
 * list contains it.
 */
package galveNo.common;

import unnamed.amq;
import unnamed.up;

public class ASAddonConfig {
	
	/**
	 * Each ID field starts at 0, and no code in this class assigns it, so it keeps that value
	 * until other code sets it.
	 */
	public static int ItemAsgardShieldNetherID;
	public static int ItemAsgardShieldNetherGildedID;
	public static int ItemAsgardShieldEnderID;
	public static int ItemAsgardShieldEnderGildedID;
	public static int ItemZedSwordNetherID;
	public static int ItemZedSwordEnderID;
	
	public static int ItemAsgardShieldSkullID;
	public static int ItemAsgardShieldSkullGildedID;
	public static int ItemAsgardShieldPatchworkID;
	public static int ItemAsgardShieldPatchworkGildedID;
	public static int ItemZedSwordSkullID;
	public static int ItemZedSwordPatchworkID;
	public static int ItemAsgardShieldLivingmetalID;
	public static int ItemAsgardShieldLivingmetalGildedID;
	public static int ItemAsgardShieldSpectralID;
	public static int ItemAsgardShieldSpectralGildedID;
	public static int ItemAsgardShieldSpectralRevID;
	public static int ItemAsgardShieldSpectralRevGildedID;
	public static int ItemZedSwordLivingmetalID;
	public static int ItemZedSwordSpectralID;
	public static int ItemZedSwordSpectralRevID;
	
	/**
	 * These object references stay null until assigned, since this class never sets them.
	 */
	public static up ASAddHSSoulkeeperFilled;
	public static up ASAddHSSoulkeeperEmpty;
	public static up ASAddonHSLivingmetalIngot;
	public static amq ASAddonHSSpectralGlassBlock;
	public static amq ASAddonHSSpectralGlassRevBlock;
	public static int ItemAsgardShieldChaosID;
	public static int ItemAsgardShieldChaosGildedID;
	public static int ItemZedSwordChaosID;
	
    /**
     * Dependencies
     */
    public static final String DEPENDENCY_CORE = "required-after:AsgardShield_Core@";
    public static final String DEPENDENCY_ASAddonHarkenScythe = "required-after:HarkenScythe_Core@";
    
    /**
     * Each array's size matches its entry count exactly; adding a name without enlarging the array
     * throws ArrayIndexOutOfBoundsException while the class is loading.
     */
    private static String[] HarkenScytheMod = new String [6];
		static {
			HarkenScytheMod[0] = "item.HSWoodScythe";
			HarkenScytheMod[1] = "item.HSStoneScythe";
			HarkenScytheMod[2] = "item.HSIronScythe";
			HarkenScytheMod[3] = "item.HSDiamondScythe";
			HarkenScytheMod[4] = "item.HSGoldScythe";
			HarkenScytheMod[5] = "item.HSLivingmetalScythe";
		}
    
    private static String[] ChainzMod = new String [3];
		static {
			ChainzMod[0] = "item.CHGarroteWire";
			ChainzMod[1] = "item.CHSlingshot";
			ChainzMod[2] = "item.CHFiberWiredSlingshot";
		}
		
	/**
	 * Holds seven weapon groups of five in the same material order, so index = group * 5 +
	 * material; for example, iron-spear is 2 * 5 + 2 = 12.
	 */
	private static String[] BalkonsWeaponMod = new String [35];
		static {
			BalkonsWeaponMod[0] = "item.musket";
			BalkonsWeaponMod[1] = "item.musketbayonet";
			BalkonsWeaponMod[2] = "item.crossbow";
			BalkonsWeaponMod[3] = "item.blowgun";
			BalkonsWeaponMod[4] = "item.blunderbuss";
			BalkonsWeaponMod[5] = "item.wood-boomerang";
			BalkonsWeaponMod[6] = "item.stone-boomerang";
			BalkonsWeaponMod[7] = "item.iron-boomerang";
			BalkonsWeaponMod[8] = "item.diamond-boomerang";
			BalkonsWeaponMod[9] = "item.gold-boomerang";
			
			BalkonsWeaponMod[10] = "item.wood-spear";
			BalkonsWeaponMod[11] = "item.stone-spear";
			BalkonsWeaponMod[12] = "item.iron-spear";
			BalkonsWeaponMod[13] = "item.diamond-spear";
			BalkonsWeaponMod[14] = "item.gold-spear";
			
			BalkonsWeaponMod[15] = "item.wood-halberd";
			BalkonsWeaponMod[16] = "item.stone-halberd";
			BalkonsWeaponMod[17] = "item.iron-halberd";
			BalkonsWeaponMod[18] = "item.diamond-halberd";
			BalkonsWeaponMod[19] = "item.gold-halberd";
			
			BalkonsWeaponMod[20] = "item.wood-warhammer";
			BalkonsWeaponMod[21] = "item.stone-warhammer";
			BalkonsWeaponMod[22] = "item.iron-warhammer";
			BalkonsWeaponMod[23] = "item.diamond-warhammer";
			BalkonsWeaponMod[24] = "item.gold-warhammer";
			
			BalkonsWeaponMod[25] = "item.wood-knife";
			BalkonsWeaponMod[26] = "item.stone-knife";
			BalkonsWeaponMod[27] = "item.iron-knife";
			BalkonsWeaponMod[28] = "item.diamond-knife";
			BalkonsWeaponMod[29] = "item.gold-knife";

			BalkonsWeaponMod[30] = "item.wood-flail";
			BalkonsWeaponMod[31] = "item.stone-flail";
			BalkonsWeaponMod[32] = "item.iron-flail";
			BalkonsWeaponMod[33] = "item.diamond-flail";
			BalkonsWeaponMod[34] = "item.gold-flail";

		}

	/**
	 * Holds two groups of five, using the same tier order in both, so the same tier sits 5 slots
	 * apart.
	 */
	private static String[] MineFantasyMod = new String [10];
		static {
			MineFantasyMod[0] = "item.warpickIron";
			MineFantasyMod[1] = "item.warpickSteel";
			MineFantasyMod[2] = "item.warpickDragon";
			MineFantasyMod[3] = "item.warpickIgnotumite";
			MineFantasyMod[4] = "item.warpickOrnate";
			
			MineFantasyMod[5] = "item.morningstarIron";
			MineFantasyMod[6] = "item.morningstarSteel";
			MineFantasyMod[7] = "item.morningstarDragon";
			MineFantasyMod[8] = "item.morningstarIgnotumite";
			MineFantasyMod[9] = "item.morningstarOrnate";
		}
    

	/**
	 * Returns true as soon as any list holds a string equal to the item's name, otherwise false.
	 * The order of the loops has no effect on the result. item must not be null. A null name
	 * matches nothing, because equals(null) is false. For example, "item.iron-halberd" misses the
	 * first two lists and matches BalkonsWeaponMod[17], giving true, while "item.ironSword" gives
	 * false.
	 */
	public static boolean ASShieldToToggle(up item) {
				
		String itemName =  item.a(); // unlocalized item name
		
		for(int i = 0; i < HarkenScytheMod.length; i++) {
			// The match is exact and case-sensitive, with no trimming or prefix matching.
			if (HarkenScytheMod[i].equals(itemName)) {
				return true;
			}
		}
		for(int i = 0; i < ChainzMod.length; i++) {
			if (ChainzMod[i].equals(itemName)) {
				return true;
			}
		}
		for(int i = 0; i < BalkonsWeaponMod.length; i++) {
			if (BalkonsWeaponMod[i].equals(itemName)) {
				return true;
			}
		}
		for(int i = 0; i < MineFantasyMod.length; i++) {
			if (MineFantasyMod[i].equals(itemName)) {
				return true;
			}
		}
		return false;
	}

}
