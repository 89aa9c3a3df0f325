/*
 * Registers a set of shields and giant swords, then decides how much incoming damage a player
 * takes while holding one. preInit reads item IDs and options from the Forge configuration into
 * static fields. load builds the items from those IDs, names them and adds crafting recipes, so
 * preInit must run first. calcDamage handles each hit: it first spends any livingmetalAura pool,
 * then picks a block chance and perk from the held item, rolls 1 to 100, and on a block splits the
 * damage into a returned part and a part passed to heldStack.a. The perks share the static roll,
 * rand, livingmetalAura and flag fields across calls, and perk 7 uses confuse to redirect a
 * creature.
 */
package galveNo.common;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.MinecraftForge;

import unnamed.amq;
import unnamed.aoj;
import unnamed.lh;
import unnamed.ll;
import unnamed.lm;
import unnamed.lq;
import unnamed.md;
import unnamed.mi;
import unnamed.pp;
import unnamed.qa;
import unnamed.qd;
import unnamed.qg;
import unnamed.qn;
import unnamed.qo;
import unnamed.qx;
import unnamed.qz;
import unnamed.re;
import unnamed.rg;
import unnamed.up;
import unnamed.uq;
import unnamed.ur;

/**
 * The network annotation makes the mod required on clients and optional on servers, and sends the
 * GenericRandom channel to CommonPacketHandlerAsgardShield.
 */
@Mod(modid="AsgardShield_Core", name="AsgardShield", version="1.1.3")
@NetworkMod(clientSideRequired = true, serverSideRequired = false,
channels={"GenericRandom"},
packetHandler = CommonPacketHandlerAsgardShield.class)

public class galveNo_2 {
	
	
	// Runs in Forge's pre-initialisation phase, before load. It fills the static ID and option
	// fields that load and calcDamage read later.
	@Mod.PreInit
	public void preInit(FMLPreInitializationEvent event)
	{
		// The suggested file is the per-mod config path. load() reads it when it exists, so values
		// a user edited win over the defaults given below.
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();
		
		//ItemIDs
		ItemAsgardShieldWoodID = config.get("Core", "AsgardShields- Wooden Shield", 24500).getInt();
		// Each get creates the key with its default when the key is absent and otherwise returns
		// the stored value. Changing a default here only affects configs that do not already hold
		// the key.
		ItemAsgardShieldWoodGildedID = config.get("Core", "AsgardShields- Gilded Wooden Shield", 24501).getInt();
		ItemAsgardShieldStoneID = config.get("Core", "AsgardShields- Stone Shield", 24502).getInt();
		ItemAsgardShieldStoneGildedID = config.get("Core", "AsgardShields- Gilded Stone Shield", 24503).getInt();
		ItemAsgardShieldIronID = config.get("Core", "AsgardShields- Iron Shield", 24504).getInt();
		ItemAsgardShieldIronGildedID = config.get("Core", "AsgardShields- Gilded Iron Shield", 24505).getInt();
		ItemAsgardShieldDiamondID = config.get("Core", "AsgardShields- Diamond Shield", 24506).getInt();
		ItemAsgardShieldDiamondGildedID = config.get("Core", "AsgardShields- Gilded Diamond Shield", 24507).getInt();
		
		// The giant swords continue the default ID run after the eight shields, using 24508 to
		// 24512.
		ItemZedSwordWoodID = config.get("Core", "ZedSwords- Wooden Giant Sword", 24508).getInt();
		ItemZedSwordStoneID = config.get("Core", "ZedSwords- Stone Giant Sword", 24509).getInt();
		ItemZedSwordIronID = config.get("Core", "ZedSwords- Iron Giant Sword", 24510).getInt();
		ItemZedSwordGoldID = config.get("Core", "ZedSwords- Golden Giant Sword", 24511).getInt();
		ItemZedSwordDiamondID = config.get("Core", "ZedSwords- Diamond Giant Sword", 24512).getInt();
		
		//Special Mod Support
		EnableSmartMovingGuardID = config.get("Special Mod Support", "Enable SmartMoving Exhaustion", true).getBoolean(true);
		HarkenScytheWardAugID = config.get("Special Mod Support", "Harken Scythe Ward Augment ID", 103).getInt();
		
		//General Settings
		EquipmentDuriablityOverrideID = config.get("general", "Override Equipment Duriablity", 1).getInt();
		// Both HUD offsets default to 0 and are stored as plain ints with no range check here.
		HUDVanguardYOverrideID = config.get("general", "Override HUD Vanguard Count Element y_offset", 0).getInt();
		HUDGuardGaugeYOverrideID = config.get("general", "Override HUD Guard Gauge Element y_offset", 0).getInt();

		//Addon Content Config Setup
		//AS Items
		ASAddonConfig.ItemAsgardShieldNetherID = config.get("item", "Addon Nether-Ender AS- Nether Shield", 24513).getInt();
		// Addon IDs are stored in ASAddonConfig, not in this class. Their defaults are not in
		// declaration order: within each group the giant sword ID sits between its two shield
		// pairs, for example 24515 between the Nether pair 24513-24514 and the Ender pair
		// 24516-24517.
		ASAddonConfig.ItemAsgardShieldNetherGildedID = config.get("item", "Addon Nether-Ender AS- Gilded Nether Shield", 24514).getInt();
		ASAddonConfig.ItemAsgardShieldEnderID = config.get("item", "Addon Nether-Ender AS- Ender Shield", 24516).getInt();
		ASAddonConfig.ItemAsgardShieldEnderGildedID = config.get("item", "Addon Nether-Ender AS- Gilded Ender Shield", 24517).getInt();
		ASAddonConfig.ItemZedSwordNetherID = config.get("item", "Addon Nether-Ender ZS- Nether Giant Sword", 24515).getInt();
		ASAddonConfig.ItemZedSwordEnderID = config.get("item", "Addon Nether-Ender ZS- Ender Giant Sword", 24518).getInt();
		
		ASAddonConfig.ItemAsgardShieldSkullID = config.get("item", "Addon Hallowed AS- Skull Shield", 24519).getInt();
		ASAddonConfig.ItemAsgardShieldSkullGildedID = config.get("item", "Addon Hallowed AS- Gilded Skull Shield", 24520).getInt();
		ASAddonConfig.ItemAsgardShieldPatchworkID = config.get("item", "Addon Hallowed AS- Patchwork Shield", 24522).getInt();
		ASAddonConfig.ItemAsgardShieldPatchworkGildedID = config.get("item", "Addon Hallowed AS- Gilded Patchwork Shield", 24523).getInt();
		ASAddonConfig.ItemZedSwordSkullID = config.get("item", "Addon Hallowed ZS- Skull Giant Sword", 24521).getInt();
		ASAddonConfig.ItemZedSwordPatchworkID = config.get("item", "Addon Hallowed ZS- Patchwork Giant Sword", 24524).getInt();
		
		ASAddonConfig.ItemAsgardShieldLivingmetalID = config.get("item", "Addon HarkenScythe AS- Livingmetal Shield", 24525).getInt();
		ASAddonConfig.ItemAsgardShieldLivingmetalGildedID = config.get("item", "Addon HarkenScythe AS- Gilded Livingmetal Shield", 24526).getInt();
		ASAddonConfig.ItemAsgardShieldSpectralID = config.get("item", "Addon HarkenScythe AS- Spectral Shield (Lunar)", 24528).getInt();
		ASAddonConfig.ItemAsgardShieldSpectralGildedID = config.get("item", "Addon HarkenScythe AS- Gilded Spectral Shield (Lunar)", 24529).getInt();
		ASAddonConfig.ItemAsgardShieldSpectralRevID = config.get("item", "Addon HarkenScythe AS- Spectral Shield (Solar)", 24531).getInt();
		ASAddonConfig.ItemAsgardShieldSpectralRevGildedID = config.get("item", "Addon HarkenScythe AS- Gilded Spectral Shield (Solar)", 24532).getInt();
		ASAddonConfig.ItemZedSwordLivingmetalID = config.get("item", "Addon HarkenScythe ZS- Livingmetal Giant Sword", 24527).getInt();
		ASAddonConfig.ItemZedSwordSpectralID = config.get("item", "Addon HarkenScythe ZS- Spectral Giant Sword (Lunar)", 24530).getInt();
		ASAddonConfig.ItemZedSwordSpectralRevID = config.get("item", "Addon HarkenScythe ZS- Spectral Giant Sword (Solar)", 24533).getInt();

		// save writes the file back, so after the first launch every key requested above appears
		// in the config, including defaults created on this run.
		config.save();
	}
	
	// Shared Random used for sound pitches in the perk effects. The fireball branches of
	// calcDamage assign a new instance to it.
	static Random rand = new Random();
	
	// Holds the last 1..100 roll made by calcDamage. Because it is static, each perk re-roll
	// overwrites the value the block test used, and the last value carries over into the next
	// call.
	static int roll;
	
	//Item deploy Settings
	public static int ItemAsgardShieldWoodID;
	public static int ItemAsgardShieldWoodGildedID;
	public static int ItemAsgardShieldStoneID;
	public static int ItemAsgardShieldStoneGildedID;
	public static int ItemAsgardShieldIronID;
	public static int ItemAsgardShieldIronGildedID;
	public static int ItemAsgardShieldDiamondID;
	public static int ItemAsgardShieldDiamondGildedID;
	
	public static int ItemZedSwordWoodID;
	public static int ItemZedSwordStoneID;
	public static int ItemZedSwordIronID;
	public static int ItemZedSwordGoldID;
	public static int ItemZedSwordDiamondID;
	
	//Block roll Settings
	static int asgardShieldPerk;
	// Both values are assigned only by the lookup at the start of calcDamage. When the held item
	// matches none of its cases, they keep the values from the previous call.
	static int asgardShieldBlockChance;
	
	//Equipment Settings
	public static int EquipmentDuriablityOverrideID;
	
	//Mod Settings
	public static boolean EnableSmartMovingGuardID;
	public static int HarkenScytheWardAugID;
	
	//Special Mod Settings
	public static boolean guardTired = false;
	// calcDamage sets this when a shield's heldStack.a drops to 0 or below while
	// smartMovingModActive and EnableSmartMovingGuardID are both true. Nothing in this class sets
	// it back to false.
	public static boolean shieldBroke = false;
	public static boolean smartMovingModActive = false;
	public static boolean guardGaugeActive = true;
	
	//Gameplay Settings
	static boolean netherFlameCollect = false;
	// Damage-absorbing pool. Perk 10 sets it to 30 for gilded shields or 20 for plain ones, and
	// the first step of calcDamage spends it against incoming damage until it reaches 0.
	public static int livingmetalAura = 0;
	
	//Spectral Settings
	public static boolean phantomClock;
	
	//Guard Gauge Settings
	public static int playerGPS = 0;
	public static boolean ServerOn = false;
	
	//Client Side HUD Settings
	public static int HUDVanguardYOverrideID;
	public static int HUDGuardGaugeYOverrideID;
		
	// These are assigned in load. calcDamage reads their cj fields on every qualifying hit, so
	// load must have run before the first call.
	public static up AsgardShieldWood; 
	public static up AsgardShieldStone;
	public static up AsgardShieldIron;
	public static up AsgardShieldDiamond;
	public static up AsgardShieldWoodGilded; 
	public static up AsgardShieldStoneGilded;
	public static up AsgardShieldIronGilded;
	public static up AsgardShieldDiamondGilded;
	
	public static up ZedSwordWood;
	public static up ZedSwordStone;
	public static up ZedSwordIron;
	public static up ZedSwordGold;
	public static up ZedSwordDiamond;
	
	
	// Forge injects the client or server class named here before load runs, and load calls
	// registerRenderThings on it first.
	@SidedProxy(clientSide = "galveNo.client.ClientProxyAsgardShield", serverSide = "galveNo.common.CommonProxyAsgardShield")
	public static CommonProxyAsgardShield proxy;
	
	// Runs in Forge's initialisation phase after preInit, so the ID fields already hold their
	// config values when the items below are constructed.
	@Mod.Init
	public void load(FMLInitializationEvent event)
	{
		proxy.registerRenderThings();
		
		// Registers a new EventHookContainerClassAsgardShield on the Forge event bus so that its
		// annotated handlers receive events.
		MinecraftForge.EVENT_BUS.register(new EventHookContainerClassAsgardShield());
		
		// Plain shields pass 1 as the third argument and gilded ones pass 2. calcDamage tells them
		// apart by comparing heldStack.c with each item's cj.
		AsgardShieldWood //Wood Shield (Snatcher)
        	= (new ItemAsgardShield(ItemAsgardShieldWoodID, uq.a, 1, 0))
        	.c(0)
        	.b("ASWoodShield")
        	
        	;
		
		// Stone, iron and diamond follow the wood pattern, with uq.b, uq.c and uq.d and the next
		// values 1 to 3 for c.
		AsgardShieldStone
        	= (new ItemAsgardShield(ItemAsgardShieldStoneID, uq.b, 1, 0))
        	.c(1)
        	.b("ASStoneShield")
        	
        	;
		
		AsgardShieldIron
        	= (new ItemAsgardShield(ItemAsgardShieldIronID, uq.c, 1, 0))
        	.c(2)
        	.b("ASIronShield")
        	
        	;
		
		AsgardShieldDiamond
        	= (new ItemAsgardShield(ItemAsgardShieldDiamondID, uq.d, 1, 0))
        	.c(3)
        	.b("ASDiamondShield")
        	
        	;
		
		// Each gilded shield reuses the uq value of its plain counterpart, passes 2 instead of 1,
		// and takes c values 16 to 19.
		AsgardShieldWoodGilded
    	= (new ItemAsgardShield(ItemAsgardShieldWoodGildedID, uq.a, 2, 0))
    	.c(16)
    	.b("ASWoodShieldGilded")
    	
    	;
	
		AsgardShieldStoneGilded
    		= (new ItemAsgardShield(ItemAsgardShieldStoneGildedID, uq.b, 2, 0))
    		.c(17)
    		.b("ASStoneShieldGilded")
    	
    		;
	
		AsgardShieldIronGilded
    		= (new ItemAsgardShield(ItemAsgardShieldIronGildedID, uq.c, 2, 0))
    		.c(18)
    		.b("ASIronShieldGilded")
    	
    		;
	
		AsgardShieldDiamondGilded
    		= (new ItemAsgardShield(ItemAsgardShieldDiamondGildedID, uq.d, 2, 0))
    		.c(19)
    		.b("ASDiamondShieldGilded")
    	
    		;
		
		// Giant swords take only an ID, a uq value and 0. The golden one uses uq.e, which no
		// shield uses.
		ZedSwordWood
        	= (new ItemZedSword(ItemZedSwordWoodID, uq.a, 0))
        	.c(0)
        	.b("ZSWoodSword")
        	
        	;
		
		ZedSwordStone
        	= (new ItemZedSword(ItemZedSwordStoneID, uq.b, 0))
        	.c(1)
        	.b("ZSStoneSword")
        	
        	;
		
		ZedSwordIron
        	= (new ItemZedSword(ItemZedSwordIronID, uq.c, 0))
        	.c(2)
        	.b("ZSIronSword")
        	
        	;
		
		ZedSwordGold
    		= (new ItemZedSword(ItemZedSwordGoldID, uq.e, 0))
    		.c(3)
    		.b("ZSGoldSword")
    	
    		;
		
		ZedSwordDiamond
        	= (new ItemZedSword(ItemZedSwordDiamondID, uq.d, 0))
        	.c(4)
        	.b("ZSDiamondSword")
        	
        	;
		
        // addName attaches a fixed English display name to each item; the names do not come from
        // the config.
        LanguageRegistry.addName(AsgardShieldWood, "Wooden Shield");
       	LanguageRegistry.addName(AsgardShieldStone, "Stone Shield");
       	LanguageRegistry.addName(AsgardShieldIron, "Iron Shield");
       	LanguageRegistry.addName(AsgardShieldDiamond, "Diamond Shield");
       	LanguageRegistry.addName(AsgardShieldWoodGilded, "Gilded Wooden Shield");
       	LanguageRegistry.addName(AsgardShieldStoneGilded, "Gilded Stone Shield");
       	LanguageRegistry.addName(AsgardShieldIronGilded, "Gilded Iron Shield");
       	LanguageRegistry.addName(AsgardShieldDiamondGilded, "Gilded Diamond Shield");
       	
       	LanguageRegistry.addName(ZedSwordWood, "Wooden Giant Sword");
       	LanguageRegistry.addName(ZedSwordStone, "Stone Giant Sword");
       	LanguageRegistry.addName(ZedSwordIron, "Iron Giant Sword");
       	LanguageRegistry.addName(ZedSwordGold, "Golden Giant Sword");
       	LanguageRegistry.addName(ZedSwordDiamond, "Diamond Giant Sword");
       	
        // Shield shape: X fills row one, the two outer slots of row two and the middle of row
        // three, seven in total, with * in the centre. Only the X ingredient changes between
        // materials.
        GameRegistry.addRecipe(new ur(AsgardShieldWood), 
    	new Object[] {"XXX", "X*X", " X ", 'X', amq.A, '*', up.aF
        	});
       	GameRegistry.addRecipe(new ur(AsgardShieldStone), 
		new Object[] {"XXX", "X*X", " X ", 'X', amq.z, '*', up.aF
		   	});
       	GameRegistry.addRecipe(new ur(AsgardShieldIron), 
		new Object[] {"XXX", "X*X", " X ", 'X', up.o, '*', up.aF
		   	});
       	GameRegistry.addRecipe(new ur(AsgardShieldDiamond), 
		new Object[] {"XXX", "X*X", " X ", 'X', up.n, '*', up.aF
		   	});
       	// Gilded recipes use up.p for X and put the matching plain shield in the * slot, so
       	// crafting one consumes a plain shield of the same material.
       	GameRegistry.addRecipe(new ur(AsgardShieldWoodGilded), 
        	new Object[] {"XXX", "X*X", " X ", 'X', up.p, '*', AsgardShieldWood
            	});
       	GameRegistry.addRecipe(new ur(AsgardShieldStoneGilded), 
    	new Object[] {"XXX", "X*X", " X ", 'X', up.p, '*', AsgardShieldStone
        	});
   		GameRegistry.addRecipe(new ur(AsgardShieldIronGilded), 
    	new Object[] {"XXX", "X*X", " X ", 'X', up.p, '*', AsgardShieldIron
        	});
   		GameRegistry.addRecipe(new ur(AsgardShieldDiamondGilded), 
    	new Object[] {"XXX", "X*X", " X ", 'X', up.p, '*', AsgardShieldDiamond
        	});
       	
       	// Sword shape: six X slots with * in the bottom-left corner. X follows the material, and
       	// the golden sword uses up.p.
       	GameRegistry.addRecipe(new ur(ZedSwordWood), 
        	    new Object[] {" XX", "XXX", "*X ", 'X', amq.A, '*', up.D
        	        	});
      	GameRegistry.addRecipe(new ur(ZedSwordStone), 
    		new Object[] {" XX", "XXX", "*X ", 'X', amq.z, '*', up.D
    		   	});
      	GameRegistry.addRecipe(new ur(ZedSwordIron), 
    		new Object[] {" XX", "XXX", "*X ", 'X', up.o, '*', up.D
    		   	});
      	GameRegistry.addRecipe(new ur(ZedSwordGold), 
    		new Object[] {" XX", "XXX", "*X ", 'X', up.p, '*', up.D
    		   	});
      	GameRegistry.addRecipe(new ur(ZedSwordDiamond), 
    		new Object[] {" XX", "XXX", "*X ", 'X', up.n, '*', up.D
    		   	});
	}
	
	// Returns the damage to apply for damagesource, starting from i. i comes back unchanged when
	// damagesource.c() is true. It is only aura-reduced when bS() is null or the item does not
	// qualify, and otherwise it is the blocked or split amount. On the way the method also changes
	// the stack, the player, the attacker and several static fields.
	public static int calcDamage(lh damagesource, int i, qx entityplayer)
    {
			
        // This check comes before the aura step, so such sources neither spend livingmetalAura nor
        // reach any shield logic.
        if (damagesource.c())
        {
            return i;
        }
        
        final lq attacker = damagesource.g();
		final String namedamagetype = damagesource.l();
        // mdamagetype is the shared lh.k instance. The tests below compare damagesource with it by
        // reference to single out that one source.
        final lh mdamagetype = lh.k;
    	final Boolean fdamagetype = damagesource.k();
        
    	// The aura is spent before anything else, even when the player holds nothing. After
    	// halving, secondHalf equals 2 * (i / 2). For i = 7, i becomes 3 and secondHalf 6. With an
    	// aura of 4, the player takes 6 - 4 = 2 and the aura empties. With an aura of 10, the aura
    	// drops to 4 and the damage becomes 0.
    	if(livingmetalAura > 0)
    	{
    		//avoid alot of damage and then remove from the aura
    		//Shrinking Formula(i / 2 + i - i / 2 * -1)
    		i = i / 2;
    		final int firstHalf = (i) * -1;
    		final int secondHalf = (i + ((firstHalf) * -1));
    		
    		// The two branches cover every aura value, so after this block i is either the
    		// remainder the aura could not cover or 0.
    		if(livingmetalAura < secondHalf)
    		{
    			i = secondHalf - livingmetalAura;
    			livingmetalAura = 0;
    		}
    		
    		else if(livingmetalAura > secondHalf || livingmetalAura == secondHalf)
    		{
    			livingmetalAura = livingmetalAura - secondHalf;
    			i = 0;
    		}
    	}
    	
    	// Keeps i as it stands after the aura step and before any blocking. Perk 6 restores this
    	// value for qd and pp attackers, so the block reduction does not apply to them.
    	final int enderWeakness = i;
    	
    	// Returning here when bS() yields null means the code below can use heldStack without a
    	// null check.
    	if (entityplayer.bS() == null)
        {
        	return i;
        }
    	
        final ur heldStack = entityplayer.bS();
        // Addon items are identified by comparing this string with fixed names such as
        // item.ASNetherShield. The base items are identified by comparing c with each item's cj.
        final String heldName = entityplayer.bS().b().a();
        
        // Only stacks whose item is an ItemAsgardShield or ItemZedSword get past here, and only
        // while one of the two static active flags is set. Otherwise i is returned with just the
        // aura step applied.
        if (heldStack.b() instanceof ItemAsgardShield || heldStack.b() instanceof ItemZedSword)
        {
        	if((ItemAsgardShield.asgardShieldActive) || (ItemZedSword.zedSwordActive))
            {
	        	//Item String stats
	        	if(heldStack.c == AsgardShieldWood.cj)
	            {
	        		// The chance is a percentage tested against a 1..100 roll: 80 means rolls 1 to
	        		// 80 block, and 100 always blocks. Perk codes 1 to 10 select the effect
	        		// branches further down. Each gilded variant gets a higher chance than its
	        		// plain one and the same perk.
	        		asgardShieldBlockChance = 80;
		        	asgardShieldPerk = 1;
	            }
	        	if(heldStack.c == AsgardShieldWoodGilded.cj)
	            {
	        		asgardShieldBlockChance = 90;
		        	asgardShieldPerk = 1;
	            }
	        	if(heldStack.c == AsgardShieldStone.cj)
	            {
	        		asgardShieldBlockChance = 70;
		        	asgardShieldPerk = 2;
	            }
	        	if(heldStack.c == AsgardShieldStoneGilded.cj)
	            {
	        		asgardShieldBlockChance = 80;
		        	asgardShieldPerk = 2;
	            }
	        	if(heldStack.c == AsgardShieldIron.cj)
	            {
	        		asgardShieldBlockChance = 75;
		        	asgardShieldPerk = 3;
	            }
	        	if(heldStack.c == AsgardShieldIronGilded.cj)
	            {
	        		asgardShieldBlockChance = 85;
		        	asgardShieldPerk = 3;
	            }
	        	if(heldStack.c == AsgardShieldDiamond.cj)
	            {
	        		asgardShieldBlockChance = 90;
		        	asgardShieldPerk = 4;
	            }
	        	if(heldStack.c == AsgardShieldDiamondGilded.cj)
	            {
	        		asgardShieldBlockChance = 100;
		        	asgardShieldPerk = 4;
	            }
	        	
	        	// Every giant sword gets 75 here but keeps whatever asgardShieldPerk was set
	        	// before; the sword branches below never read the perk.
	        	if(heldStack.c == ZedSwordWood.cj || heldStack.c == ZedSwordStone.cj || heldStack.c == ZedSwordIron.cj 
	    				|| heldStack.c == ZedSwordGold.cj || heldStack.c == ZedSwordDiamond.cj ||
	    				
	    				"item.ZSNetherSword".equals(heldName) || "item.ZSEnderSword".equals(heldName) || "item.ZSSkullSword".equals(heldName) || "item.ZSPatchworkSword".equals(heldName) ||
	    				"item.ZSLivingmetalSword".equals(heldName) || "item.ZSSpectralSword".equals(heldName) || "item.ZSSpectralRevSword".equals(heldName))
	            {
	        		asgardShieldBlockChance = 75;
	            }
	        	
	        	if("item.ASNetherShield".equals(heldName))
	            {
	        		asgardShieldBlockChance = 75;
		        	asgardShieldPerk = 5;
	            }
	        	if("item.ASNetherShieldGilded".equals(heldName))
	            {
	        		asgardShieldBlockChance = 85;
		        	asgardShieldPerk = 5;
	            }
	        	if("item.ASEnderShield".equals(heldName))
	            {
	        		asgardShieldBlockChance = 75;
		        	asgardShieldPerk = 6;
	            }
	        	if("item.ASEnderShieldGilded".equals(heldName))
	            {
	        		asgardShieldBlockChance = 85;
		        	asgardShieldPerk = 6;
	            }
	        	
	        	if("item.ASSkullShield".equals(heldName))
	            {
	        		asgardShieldBlockChance = 80;
		        	asgardShieldPerk = 7;
	            }
	        	if("item.ASSkullShieldGilded".equals(heldName))
	            {
	        		asgardShieldBlockChance = 90;
		        	asgardShieldPerk = 7;
	            }
	        	
	        	if("item.ASPatchworkShield".equals(heldName))
	            {
	        		asgardShieldBlockChance = 90;
		        	asgardShieldPerk = 9;
	            }
	        	
	        	if("item.ASPatchworkShieldGilded".equals(heldName))
	            {
	        		asgardShieldBlockChance = 100;
		        	asgardShieldPerk = 9;
	            }
	        	
	        	if("item.ASLivingmetalShield".equals(heldName))
	            {
	        		asgardShieldBlockChance = 75;
		        	asgardShieldPerk = 10;
	            }
	        	
	        	if("item.ASLivingmetalShieldGilded".equals(heldName))
	            {
	        		asgardShieldBlockChance = 85;
		        	asgardShieldPerk = 10;
	            }
	        	
	        	if("item.ASSpectralShield".equals(heldName) || "item.ASSpectralRevShield".equals(heldName))
	            {
	        		asgardShieldBlockChance = 90;
		        	asgardShieldPerk = 8;
	            }
	        	
	        	if("item.ASSpectralShieldGilded".equals(heldName) || "item.ASSpectralRevShieldGilded".equals(heldName))
	            {
	        		asgardShieldBlockChance = 100;
		        	asgardShieldPerk = 8;
	            }
	        				
				// Chaos items set only the chance and keep the previous perk; their branches below
				// do not use it.
				if("item.ASChaosShield".equals(heldName))
	            {
	        		asgardShieldBlockChance = 90;
	            }
	        	
	        	if("item.ASChaosShieldGilded".equals(heldName))
	            {
	        		asgardShieldBlockChance = 100;
	            }
	        	
	        	if("item.ZSChaosSword".equals(heldName))
	            {
	        		asgardShieldBlockChance = 100;
	            }
	        	
				// Each one-pass loop in this method draws exactly one value from this Random into
				// the static roll.
				final Random diceRoller = new Random();
				for (int BC=0; BC < 1; BC++)
		        {
		            roll = diceRoller.nextInt(100) + 1;
		        }
		        
	        	// The branches below are tried in order, and the first one that matches returns
	        	// whether or not its roll succeeds. A failed roll returns i with only the aura
	        	// step applied.
	        	if(heldStack.c == AsgardShieldWoodGilded.cj || heldStack.c == AsgardShieldStoneGilded.cj || heldStack.c == AsgardShieldIronGilded.cj 
	    				|| heldStack.c == AsgardShieldDiamondGilded.cj)
	            {
		        	// The block succeeds when the roll does not exceed the chance.
		        	if(asgardShieldBlockChance >= roll)
		        	{
		        		//Shrinking Formula(i / 2 + i - i / 2 * -1)
		        		i = 1 + i >> 1;
		        		// Since + binds tighter than >>, (1 + i) >> 1 is half of i rounded up, so
		        		// 7 becomes 4. With a multiplier of 0.5, firstHalf is (int)(4 * 0.5 * -1)
		        		// = -2 and secondHalf is 4 + 2 = 6. The returned value is -2.
		        		final float damageMultiplier = ((ItemAsgardShield)heldStack.b()).getDamageMultiplier();
			            final int firstHalf = (int)(i * damageMultiplier * -1F);
			            int secondHalf = (i + ((firstHalf) * -1));
			            i = firstHalf;
		        		// Iron perk: on gilded shields the lh.k source adds nothing to the amount,
		        		// and H() being true adds 12 to it.
		        		if(asgardShieldPerk == 3)
		        		{
		        			if(damagesource == mdamagetype)
		        				{secondHalf = 0;}
		        			if(entityplayer.H())
		        				{secondHalf = secondHalf + 12;}
		        		}
		        		// Diamond perk. With no attacker, twice secondHalf goes to heldStack.a and
		        		// the method returns at once, before the break check below. Otherwise a
		        		// fresh roll of 40 or more (61 of the 100 values) triggers a retaliation
		        		// chosen by namedamagetype.
		        		if(asgardShieldPerk == 4)
	        			{
		        			if(attacker == null)
			        		{
			        			heldStack.a(secondHalf * 2, entityplayer);
				                return i;
			        		}
	        				for (int BC=0; BC < 1; BC++)
			                {
			                    roll = diceRoller.nextInt(100) + 1;
			                }
		        			if(roll >= 40)
			            	{
		        				if (namedamagetype == "mob")
		            			{
		        					// For mob and player sources, half of secondHalf is sent back
		        					// to the attacker through attacker.a, together with an lh.a
		        					// built from the player.
		        					attacker.a(lh.a((md) entityplayer), secondHalf / 2);
		            			}
		   		            	if (namedamagetype == "player")
		            			{
		   		            		attacker.a(lh.a(entityplayer), secondHalf / 2);
		            			}
		   		            	if (namedamagetype == "fireball" && attacker instanceof qa)
		   		                {	
		        		    		// dx, dy and dz run from the player toward the attacker. dx
		        		    		// and dz are differences of the t and v fields. dy is the
		        		    		// attacker's D.b plus half its O, minus the player's u plus
		        		    		// half its O.
		        		    		final double dx = attacker.t - entityplayer.t;
		        		            final double dy = (attacker.D.b + attacker.O / 2.0F) - (entityplayer.u + entityplayer.O / 2.0F);
		        		            final double dz = attacker.v - entityplayer.v;
		        		            
		        		            for (int k = 0; k < 1; k++)
		        		            {
		        		            	rand = new Random();
		        		                final rg fireball = new rg(entityplayer.p, entityplayer, dx, dy, dz);
		        		                // Before being handed to entityplayer.p.d, the rg's u is
		        		                // set to the player's u plus half O plus 0.5.
		        		                fireball.u = entityplayer.u + entityplayer.O / 2.0F + 0.5D;
		        		                entityplayer.p.d(fireball);
		        		            }
		        		        }
		           		    	if (namedamagetype == "fireball" && attacker instanceof qg)
			                	{
		           		    		final double dx = attacker.t - entityplayer.t;
		        		            final double dy = (attacker.D.b + attacker.O / 2.0F) - (entityplayer.u + entityplayer.O / 2.0F);
		        		            final double dz = attacker.v - entityplayer.v;
  
		        		            // For qg attackers a re is made instead. It is placed 4.0
		        		            // along the c and e components of i(1.0F) from the player,
		        		            // with the same height offset as the rg above.
		        		            final re smallFireball = new re(entityplayer.p, entityplayer, dx, dy, dz);
		        		            double speed = 4.0D;
		        		            aoj look = entityplayer.i(1.0F);
		        		            smallFireball.t = entityplayer.t + look.c * speed;
		        		            smallFireball.u = entityplayer.u + entityplayer.O / 2.0F + 0.5D;
		        		            smallFireball.v = entityplayer.v + look.e * speed;
		        		            entityplayer.p.d(smallFireball);
			                	}
		           		    	if (namedamagetype == "arrow")//Arrow
			                	{
		           		    		// arrowVelocity works out to (9 + 6) / 3 = 5, so the pitch is
		           		    		// 1 / (r * 0.4 + 1.2) + 2.5, where r is rand.nextFloat(). The
		           		    		// qz receives secondHalf / 3.0F and is passed to
		           		    		// entityplayer.p.d only while entityplayer.p.I is false.
		           		    		float arrowVelocity = 3.0F;
		        		            arrowVelocity = (arrowVelocity * arrowVelocity + arrowVelocity * 2.0F) / 3.0F;
		           		    		qz arrow = new qz(entityplayer.p, entityplayer, secondHalf / 3.0F);
		        		            entityplayer.p.a(entityplayer, "random.bow", 1.0F, 1.0F / (rand.nextFloat() * 0.4F + 1.2F) + arrowVelocity * 0.5F);
		        		            if (!entityplayer.p.I)
		        		            {entityplayer.p.d(arrow);}
			                	}
		        				// After a retaliation the amount is doubled for lh.k and then
		        				// raised by 2. For example, 6 becomes 14 for that source and 8 for
		        				// any other.
		        				if(damagesource == mdamagetype)
		        				{secondHalf = secondHalf * 2;}
		        				secondHalf = secondHalf + 2;
			            	}
	        			}
		        		
		        		// Stone perk: the amount is tripled, but only for lh.k.
		        		if(asgardShieldPerk == 2)
		        		{
		        			if(damagesource == mdamagetype)
		        				{secondHalf = secondHalf * 3;}
		        		}
		        		
		            	// Wood perk on gilded shields: every qz or qn attacker adds a new ur(up.l,
		            	// 1) through bJ.a and plays random.drr. A true fdamagetype adds 15 to the
		            	// amount.
		            	if(asgardShieldPerk == 1)
		        		{
		            		if(attacker instanceof qz || attacker instanceof qn)
		 		            	{
		 			            	entityplayer.bJ.a(new ur(up.l, 1));
		 						    entityplayer.p.a(entityplayer, "random.drr", 1.0F, 1.0F / (rand.nextFloat() * 0.4F + 1.2F) + 0.3F);//hook sound
		 			        	}
		        			
		            		if(fdamagetype)
		        				{secondHalf = secondHalf + 15;}
		        		}
		        		
		        		//Goes through all the if's in case of combinations of attacks
		        		heldStack.a(secondHalf, entityplayer);
		                
			            // The perks run first so that their extra charges stack into this one
			            // call. Once heldStack.a reaches 0 or below, the guard flag is cleared and
			            // entityplayer.bT() runs. shieldBroke is raised only when SmartMoving is
			            // active and its support is enabled in the config.
			            if(heldStack.a <= 0)
			            {
		            		if(smartMovingModActive && EnableSmartMovingGuardID == true)
		        	    	{
		        	    		shieldBroke = true;
		        	    	}
		            		ItemAsgardShield.asgardShieldActive = false;
				            entityplayer.bT();
			            }
		        	}
		            // After a block this holds firstHalf; after a failed roll it still holds the
		            // post-aura value.
		            return i;
	            }
				
				else if(heldStack.c == AsgardShieldWood.cj || heldStack.c == AsgardShieldStone.cj || heldStack.c == AsgardShieldIron.cj 
	    				|| heldStack.c == AsgardShieldDiamond.cj)
	            {
		        	// Plain base shields run the same steps as the gilded branch above; the
		        	// numbers that differ are noted where they occur.
		        	if(asgardShieldBlockChance >= roll)
		        	{
		        		//Shrinking Formula(i / 2 + i - i / 2 * -1)
		        		i = 1 + i >> 1;
		        		final float damageMultiplier = ((ItemAsgardShield)heldStack.b()).getDamageMultiplier();
			            final int firstHalf = (int)(i * damageMultiplier * -1F);
			            int secondHalf = (i + ((firstHalf) * -1));
			            i = (firstHalf);//damage
		        		// On plain iron shields the lh.k amount is halved instead of cleared, so 7
		        		// becomes 3.
		        		if(asgardShieldPerk == 3)
		        		{
		        			if(damagesource == mdamagetype)
		        				{secondHalf = secondHalf / 2;}
		        			if(entityplayer.H())
		        				{secondHalf = secondHalf + 12;}
		        		}
		        		
		        		if(asgardShieldPerk == 4)
	        			{
	        				if(attacker == null)
	        				{
	        					heldStack.a(secondHalf * 2, entityplayer);
					            return i;
	        				}
	        				for (int BC=0; BC < 1; BC++)
			                {
			                    roll = diceRoller.nextInt(100) + 1;
			                }
		        			// Plain diamond shields need a roll of 70 or more to retaliate, which
		        			// is 31 of the 100 values.
		        			if(roll >= 70)
			            	{
		        				if (namedamagetype == "mob")
		            			{
		        					attacker.a(lh.a((md) entityplayer), secondHalf / 2);
		            			}
		   		            	if (namedamagetype == "player")
		            			{
		   		            		attacker.a(lh.a(entityplayer), secondHalf / 2);
		            			}
		   		            	if (namedamagetype == "fireball" && attacker instanceof qa)
		   		                {	
		        		    		final double dx = attacker.t - entityplayer.t;
		        		            final double dy = (attacker.D.b + attacker.O / 2.0F) - (entityplayer.u + entityplayer.O / 2.0F);
		        		            final double dz = attacker.v - entityplayer.v;
		        		            
		        		            for (int k = 0; k < 1; k++)
		        		            {
		        		            	rand = new Random();
		        		                final rg fireball = new rg(entityplayer.p, entityplayer, dx, dy, dz);
		        		                fireball.u = entityplayer.u + entityplayer.O / 2.0F + 0.5D;
		        		                entityplayer.p.d(fireball);
		        		            }
		        		        }
		           		    	if (namedamagetype == "fireball" && attacker instanceof qg)
			                	{
		           		    		final double dx = attacker.t - entityplayer.t;
		        		            final double dy = (attacker.D.b + attacker.O / 2.0F) - (entityplayer.u + entityplayer.O / 2.0F);
		        		            final double dz = attacker.v - entityplayer.v;
  
		        		            final re smallFireball = new re(entityplayer.p, entityplayer, dx, dy, dz);
		        		            double speed = 4.0D;
		        		            aoj look = entityplayer.i(1.0F);
		        		            smallFireball.t = entityplayer.t + look.c * speed;
		        		            smallFireball.u = entityplayer.u + entityplayer.O / 2.0F + 0.5D;
		        		            smallFireball.v = entityplayer.v + look.e * speed;
		        		            entityplayer.p.d(smallFireball);
			                	}
		           		    	if (namedamagetype == "arrow")//Arrow
			                	{
		           		    		float arrowVelocity = 3.0F;
		        		            arrowVelocity = (arrowVelocity * arrowVelocity + arrowVelocity * 2.0F) / 3.0F;
		           		    		qz arrow = new qz(entityplayer.p, entityplayer, secondHalf / 3.0F);
		        		            entityplayer.p.a(entityplayer, "random.bow", 1.0F, 1.0F / (rand.nextFloat() * 0.4F + 1.2F) + arrowVelocity * 0.5F);
		        		            if (!entityplayer.p.I)
		        		            {entityplayer.p.d(arrow);}
			                	}
		           		    	if(damagesource == mdamagetype)
		        				{secondHalf = secondHalf * 2;}
				            	secondHalf = secondHalf + 2;
			            	}
	        			}
		        		
		        		if(asgardShieldPerk == 2)
		        		{
		        			if(damagesource == mdamagetype)
		        				{secondHalf = secondHalf * 3;}
		        		}
		        		
		            	if(asgardShieldPerk == 1)
		        		{
		            			
		        				for (int BC=0; BC < 1; BC++)
				                {
				                    roll = diceRoller.nextInt(100) + 1;
				                }
		        				// Plain wood shields draw a new roll and need 50 or more (51 of
		        				// 100) for the qz or qn reward. Since && binds tighter than ||,
		        				// each attacker type is paired with its own roll test.
		        				if(attacker instanceof qz && roll >= 50 || attacker instanceof qn && roll >= 50)
		 		            	{
		 			            	entityplayer.bJ.a(new ur(up.l, 1));
		 						    entityplayer.p.a(entityplayer, "random.drr", 1.0F, 1.0F / (rand.nextFloat() * 0.4F + 1.2F) + 0.3F);//hook sound
		 			        	}
		 				       
		        			if(fdamagetype)
		        				{secondHalf = secondHalf + 15;}
		        		}
		            	
		            	//Goes through all the if's in case of combinations of attacks
		            	heldStack.a(secondHalf, entityplayer);
				            
			            if(heldStack.a <= 0)
			            {
		            		if(smartMovingModActive && EnableSmartMovingGuardID == true)
		        	    	{
		        	    		shieldBroke = true;
		        	    	}
		            		ItemAsgardShield.asgardShieldActive = false;
				            entityplayer.bT();
			            }
		        	}
		            return i;
	            }
				
				else if(heldStack.c == ZedSwordWood.cj || heldStack.c == ZedSwordStone.cj || heldStack.c == ZedSwordIron.cj 
	    				|| heldStack.c == ZedSwordGold.cj || heldStack.c == ZedSwordDiamond.cj)
				{
					// Giant swords have no perks. On a block they only split the damage and pass
					// secondHalf to heldStack.a. When heldStack.a reaches 0 or below they clear
					// zedSwordActive and call bT(), and they leave shieldBroke untouched.
					if(asgardShieldBlockChance >= roll)
		        	{
		        		//Shrinking Formula(i / 2 + i - i / 2 * -1)
		        		i = 1 + i >> 1;
		        		final float damageMultiplier = ((ItemZedSword)heldStack.b()).getDamageMultiplier();
			            final int firstHalf = (int)(i * damageMultiplier * -1F);
			            final int secondHalf = (i + ((firstHalf) * -1));
			            i = (firstHalf);
			            
		        		heldStack.a(secondHalf, entityplayer);
		                
			            if(heldStack.a <= 0)
			            {
		            		ItemZedSword.zedSwordActive = false;
			            	entityplayer.bT();
			            }
		        	}
		            return i;
	            }
				
				else if("item.ASNetherShieldGilded".equals(heldName) || "item.ASEnderShieldGilded".equals(heldName) || "item.ASSkullShieldGilded".equals(heldName) || "item.ASPatchworkShieldGilded".equals(heldName) || "item.ASLivingmetalShieldGilded".equals(heldName)
						|| "item.ASSpectralShieldGilded".equals(heldName) || "item.ASSpectralRevShieldGilded".equals(heldName))
	            {
		        	// Gilded addon shields carry perks 5 to 10, and each perk ends with the same
		        	// doubling for lh.k. The ifs are independent, but asgardShieldPerk holds a
		        	// single value, so only one of them runs.
		        	if(asgardShieldBlockChance >= roll)
		        	{
		        		//Shrinking Formula(i / 2 + i - i / 2 * -1)
		        		i = 1 + i >> 1;
		        		final float damageMultiplier = ((ItemAsgardShield)heldStack.b()).getDamageMultiplier();
			            final int firstHalf = (int)(i * damageMultiplier * -1F);
			            int secondHalf = (i + ((firstHalf) * -1));
			            i = (firstHalf);
			            
			            // Nether perk: entityplayer.j(0.3F) runs on every block. A fireball hit
			            // from a qa or qg attacker also adds an amq.au stack, plays fire.ignite
			            // and sets netherFlameCollect.
			            if(asgardShieldPerk == 5)
			            {
			            	entityplayer.j(0.3F);
			            	
			            	if(namedamagetype == "fireball" && attacker instanceof qa || namedamagetype == "fireball" && attacker instanceof qg)
			            	{
			            		entityplayer.bJ.a(new ur(amq.au, 1));
						    	entityplayer.p.a(entityplayer, "fire.ignite", 1.0F, 1.0F / (rand.nextFloat() * 0.4F + 1.2F) + 0.3F);
						    	netherFlameCollect = true;
						    	entityplayer.p.f(2004, (int)Math.round(entityplayer.t - 0.5D), (int)Math.round(entityplayer.u + 0.5D), (int)Math.round(entityplayer.v), 0);//playParticleEffect
			            	}
			            	
			            	if(damagesource == mdamagetype)
		        				{secondHalf = secondHalf * 2;}
					    }
			            
			            // Ender perk: qd and pp attackers skip the teleport and get i reset to
			            // enderWeakness, so the amount is still spent but the damage is not
			            // reduced. Other md attackers go through ItemAsgardShield.teleportRandomly
			            // on a roll of 60 or more (41 of 100).
			            if(asgardShieldPerk == 6)
			            {
			            	if(attacker instanceof qd || attacker instanceof pp)
		        			{}
			            	
			                else
			                {
					            for (int BC=0; BC < 1; BC++)
					            {
					            	roll = diceRoller.nextInt(100) + 1;
					            }
			            		if(attacker instanceof md && roll >= 60)
			            		{
	 						    	ItemAsgardShield.teleportRandomly(attacker, entityplayer);
				            	}
			                }
			            	
			            	if(attacker instanceof qd || attacker instanceof pp)
		        			{i = enderWeakness;}
			            	
			            	if(damagesource == mdamagetype)
		        				{secondHalf = secondHalf * 2;}
			            }
			            
			            // Skull perk: two separate rolls are drawn. A roll of 70 or more (31 of
			            // 100) calls confuse on the attacker. A roll of 90 or more (11 of 100)
			            // triples the amount, and lh.k then doubles it, so 5 becomes 15 and then
			            // 30.
			            if(asgardShieldPerk == 7)
						{	
			            	for (int BD=0; BD < 1; BD++)
			                {
			                    roll = diceRoller.nextInt(100) + 1;
			                }
							    		
				    		if(roll >= 70)
				    		{confuse(attacker, entityplayer);}
				    		
				    		for (int BC=0; BC < 1; BC++)
			                {
			                    roll = diceRoller.nextInt(100) + 1;
			                }
							    		
				            if(roll >= 90)
				            {secondHalf = secondHalf * 3;}
				            
				            if(damagesource == mdamagetype)
		        				{secondHalf = secondHalf * 2;}
						}
			            
			           // Spectral perk: on a roll of 80 or more (21 of 100), and only when
			           // entityplayer.a(ll.p) is false, the player gets an lm built from ll.p.H,
			           // 350 and 2. An md attacker gets one built from ll.q.H.
			           if(asgardShieldPerk == 8)
						{	
			            	for (int BD=0; BD < 1; BD++)
			                {
			                    roll = diceRoller.nextInt(100) + 1;
			                }
							    		
				    		if(roll >= 80 && !entityplayer.a(ll.p))
				    		{
				    			entityplayer.d(new lm(ll.p.H,  350, 2));
				    			if(attacker instanceof md)
				    			{((md) attacker).d(new lm(ll.q.H, 350, 2));}
				    		}
				            
				            if(damagesource == mdamagetype)
		        				{secondHalf = secondHalf * 2;}
						}
			           // Patchwork perk: a roll of 95 or more (6 of 100) gives the player
			           // lm(ll.k.H, 200, 0). A second, independent roll of 80 or more (21 of 100)
			           // gives the same to an md attacker.
			           if(asgardShieldPerk == 9)
						{	
			            	for (int BD=0; BD < 1; BD++)
			                {
			                    roll = diceRoller.nextInt(100) + 1;
			                }
							    		
				    		if(roll >= 95)
				    		{
				    			entityplayer.d(new lm(ll.k.H,  200, 0));
				    		}
				    		
				    		for (int BC=0; BC < 1; BC++)
			                {
			                    roll = diceRoller.nextInt(100) + 1;
			                }
				    		
				    		if(roll >= 80 && attacker instanceof md)
				    		{
				    			((md) attacker).d(new lm(ll.k.H, 200, 0));
				    		}
				            
				            if(damagesource == mdamagetype)
		        				{secondHalf = secondHalf * 2;}
						}
			           
			           // Livingmetal perk: runs only when ASAddonConfig.ASAddHSSoulkeeperFilled is
			           // set, the aura is at 0 or below, and bJ.e finds its cj. A roll of 90 or
			           // more (11 of 100) then passes 1 to a() on the first stack named
			           // item.HSSoulkeeperFilled. If that stack's j() reaches 20, the slot is
			           // replaced with one ASAddHSSoulkeeperEmpty.
			           if(asgardShieldPerk == 10)
					   {	
			            	if(ASAddonConfig.ASAddHSSoulkeeperFilled != null)
			            	{
			            		if(livingmetalAura <= 0 && entityplayer.bJ.e(ASAddonConfig.ASAddHSSoulkeeperFilled.cj))
				        		{
			            			for (int BD=0; BD < 1; BD++)
					                {
					                    roll = diceRoller.nextInt(100) + 1;
					                }
							    	if(roll >= 90)
							        {
							    		// The loop breaks at the first matching slot, so at most
							    		// one stack changes per trigger. The aura is set to 30
							    		// even when no slot matched.
							    		for (int j = 0; j < entityplayer.bJ.a.length; ++j)
				                        {
				                            if (entityplayer.bJ.a[j] != null)
				                            {
				                            	if("item.HSSoulkeeperFilled".equals(entityplayer.bJ.a[j].b().a()))
										        {
										    		
					                            	entityplayer.bJ.a[j].a(1, entityplayer);
		
											        if(entityplayer.bJ.a[j].j() >= 20)
											        {
											        	entityplayer.bJ.a[j] = new ur(ASAddonConfig.ASAddHSSoulkeeperEmpty, 1);
											        }
										    		
										    		break;
										        }
				                            }
				                        }
							    		livingmetalAura = 30;
							    		
							    		entityplayer.p.a(entityplayer, "random.breath", 1.0F, 1.0F);
							        }
				        		}
			            	}
			            	
					    	if(damagesource == mdamagetype)
							{secondHalf = secondHalf * 2;}
				    	}
			            
			            //Goes through all the if's in case of combinations of attacks
			            heldStack.a(secondHalf, entityplayer);
			                
				        if(heldStack.a <= 0)
				        {
			            	if(smartMovingModActive && EnableSmartMovingGuardID == true)
			        	    {
			        	    	shieldBroke = true;
			        	    }
			            	ItemAsgardShield.asgardShieldActive = false;
					        entityplayer.bT();
				        }
			            
			        }
		            return i;
	            }
				
				else if("item.ASNetherShield".equals(heldName) || "item.ASEnderShield".equals(heldName) || "item.ASSkullShield".equals(heldName) || "item.ASPatchworkShield".equals(heldName) || "item.ASLivingmetalShield".equals(heldName)
						|| "item.ASSpectralShield".equals(heldName) || "item.ASSpectralRevShield".equals(heldName))
	            {
		        	// Plain addon shields mirror the gilded branch with lower trigger rates.
		        	// Nether needs 50 or more for its fireball reward, Ender needs 80, Skull needs
		        	// 85 for confuse, and Spectral needs 90. Patchwork needs 90 for its attacker
		        	// effect, and Livingmetal fills the aura with 20 instead of 30.
		        	if(asgardShieldBlockChance >= roll)
		        	{
		        		//Shrinking Formula(i / 2 + i - i / 2 * -1)
		        		i = 1 + i >> 1;
		        		final float damageMultiplier = ((ItemAsgardShield)heldStack.b()).getDamageMultiplier();
			            final int firstHalf = (int)(i * damageMultiplier * -1F);
			            int secondHalf = (i + ((firstHalf) * -1));
			            i = (firstHalf);
			            
			            if(asgardShieldPerk == 5)
			            {
			            	entityplayer.j(0.3F);
			            	
			            	for (int BC=0; BC < 1; BC++)
			                {
			                    roll = diceRoller.nextInt(100) + 1;
			                }
			            	if(namedamagetype == "fireball" && attacker instanceof qa && roll >= 50 || namedamagetype == "fireball" && attacker instanceof qg && roll >= 50)
			            	{
			            		entityplayer.bJ.a(new ur(amq.au, 1));
						    	entityplayer.p.a(entityplayer, "fire.ignite", 1.0F, 1.0F / (rand.nextFloat() * 0.4F + 1.2F) + 0.3F);
						    	netherFlameCollect = true;
						    	entityplayer.p.f(2004, (int)Math.round(entityplayer.t - 0.5D), (int)Math.round(entityplayer.u + 0.5D), (int)Math.round(entityplayer.v), 0);//playParticleEffect
			            	}
			            	
			            	if(damagesource == mdamagetype)
		        				{secondHalf = secondHalf * 2;}
					    }
			            
			            if(asgardShieldPerk == 6)
			            {
			            	if(attacker instanceof qd || attacker instanceof pp)
		        			{}
			            	
			                else
			                {
					            for (int BC=0; BC < 1; BC++)
					            {
					            	roll = diceRoller.nextInt(100) + 1;
					            }
			            		if(attacker instanceof md && roll >= 80)
			            		{
	 						    	ItemAsgardShield.teleportRandomly(attacker, entityplayer);
	 						    	
				            	}
			                }
			            	
			            	if(attacker instanceof qd || attacker instanceof pp)
		        			{i = enderWeakness;}
			            	
			            	if(damagesource == mdamagetype)
		        				{secondHalf = secondHalf * 2;}
			            }
			            
			            if(asgardShieldPerk == 7)
						{	
			            	for (int BD=0; BD < 1; BD++)
			                {
			                    roll = diceRoller.nextInt(100) + 1;
			                }
							    		
				    		if(roll >= 85)
				    		{confuse(attacker, entityplayer);}
				    		
				    		for (int BC=0; BC < 1; BC++)
			                {
			                    roll = diceRoller.nextInt(100) + 1;
			                }
							    		
				            if(roll >= 90)
				            {secondHalf = secondHalf * 3;}
				            
				            if(damagesource == mdamagetype)
		        				{secondHalf = secondHalf * 2;}
						}
			            
			           if(asgardShieldPerk == 8)
						{	
			            	for (int BD=0; BD < 1; BD++)
			                {
			                    roll = diceRoller.nextInt(100) + 1;
			                }
							    		
				    		if(roll >= 90 && !entityplayer.a(ll.p))
				    		{
				    			entityplayer.d(new lm(ll.p.H, 350, 2));
				    			if(attacker instanceof md)
				    			{((md) attacker).d(new lm(ll.q.H, 350, 2));}
				    		}
				            
				            if(damagesource == mdamagetype)
		        				{secondHalf = secondHalf * 2;}
						}
			           
			           if(asgardShieldPerk == 9)
						{	
			            	for (int BD=0; BD < 1; BD++)
			                {
			                    roll = diceRoller.nextInt(100) + 1;
			                }
							    		
				    		if(roll >= 95)
				    		{
				    			entityplayer.d(new lm(ll.k.H, 200, 0));
				    		}
				    		
				    		for (int BC=0; BC < 1; BC++)
			                {
			                    roll = diceRoller.nextInt(100) + 1;
			                }
				    		
				    		if(roll >= 90 && attacker instanceof md)
				    		{
				    			((md) attacker).d(new lm(ll.k.H, 200, 0));
				    		}
				            
				            if(damagesource == mdamagetype)
		        				{secondHalf = secondHalf * 2;}
						}
			           
			           if(asgardShieldPerk == 10)
					   {	
			            	if(ASAddonConfig.ASAddHSSoulkeeperFilled != null)
			            	{
			            		if(livingmetalAura <= 0 && entityplayer.bJ.e(ASAddonConfig.ASAddHSSoulkeeperFilled.cj))
				        		{
			            			for (int BD=0; BD < 1; BD++)
					                {
					                    roll = diceRoller.nextInt(100) + 1;
					                }
							    	if(roll >= 90)
							        {
							    		for (int j = 0; j < entityplayer.bJ.a.length; j++)
				                        {
				                            if (entityplayer.bJ.a[j] != null)
				                            {
				                            	if("item.HSSoulkeeperFilled".equals(entityplayer.bJ.a[j].b().a()))
										        {
										    		entityplayer.bJ.a[j].a(1, entityplayer);
										    		
											        if(entityplayer.bJ.a[j].j() >= 20)
											        {
											        	entityplayer.bJ.a[j] = new ur(ASAddonConfig.ASAddHSSoulkeeperEmpty, 1);
											        }
										    		
										    		break;
										        }
				                            }
				                        }
							    		livingmetalAura = 20;
							    		
							    		entityplayer.p.a(entityplayer, "random.breath", 1.0F, 1.0F);
							        }
				        		}
			            	}
			            	
					    	if(damagesource == mdamagetype)
							{secondHalf = secondHalf * 2;}
			           }
			            //Goes through all the if's in case of combinations of attacks
			            heldStack.a(secondHalf, entityplayer);
			                
				        if(heldStack.a <= 0)
				        {
			            	if(smartMovingModActive && EnableSmartMovingGuardID == true)
			        	    {
			        	    	shieldBroke = true;
			        	    }
			            	ItemAsgardShield.asgardShieldActive = false;
					        entityplayer.bT();
				        }
			        }
		            return i;
	            }
				
				else if("item.ZSNetherSword".equals(heldName) || "item.ZSEnderSword".equals(heldName) || "item.ZSSkullSword".equals(heldName) || "item.ZSPatchworkSword".equals(heldName) || "item.ZSLivingmetalSword".equals(heldName)
						|| "item.ZSSpectralSword".equals(heldName) || "item.ZSSpectralRevSword".equals(heldName))
				{
					// Addon giant swords follow the same steps as the base giant swords: no perks,
					// just the split and the zedSwordActive break check.
					if(asgardShieldBlockChance >= roll)
		        	{
		        		//Shrinking Formula(i / 2 + i - i / 2 * -1)
		        		i = 1 + i >> 1;
		        		final float damageMultiplier = ((ItemZedSword)heldStack.b()).getDamageMultiplier();
			            final int firstHalf = (int)(i * damageMultiplier * -1F);
			            final int secondHalf = (i + ((firstHalf) * -1));
			            i = (firstHalf);
			            
		        		heldStack.a(secondHalf, entityplayer);
		                
			            if(heldStack.a <= 0)
			            {
			            	ItemZedSword.zedSwordActive = false;
			            	entityplayer.bT();
			            }
		        	}
		            return i;
	            }
				
				else if("item.ASChaosShieldGilded".equals(heldName) || "item.ASChaosShield".equals(heldName))
	            {
		        	// Chaos shields pass a fixed 1 to heldStack.a on a block, whatever secondHalf
		        	// works out to. There is no break check, so asgardShieldActive is not cleared
		        	// here.
		        	if(asgardShieldBlockChance >= roll)
		        	{
		        		//Shrinking Formula(i / 2 + i - i / 2 * -1)
		        		i = 1 + i >> 1;
		        		final float damageMultiplier = ((ItemAsgardShield)heldStack.b()).getDamageMultiplier();
			            final int firstHalf = (int)(i * damageMultiplier * -1F);
			            int secondHalf = (i + ((firstHalf) * -1));
			            i = (firstHalf);
			            
				    	if(damagesource == mdamagetype)
		        			{secondHalf = secondHalf * 2;}
				    	heldStack.a(1, entityplayer);
		        	}
		            return i;
	            }
				
				else if("item.ZSChaosSword".equals(heldName))
	            {
		        	// The chaos sword also passes a fixed 1 and leaves zedSwordActive unchanged.
		        	if(asgardShieldBlockChance >= roll)
		        	{
		        		//Shrinking Formula(i / 2 + i - i / 2 * -1)
		        		i = 1 + i >> 1;
		        		final float damageMultiplier = ((ItemZedSword)heldStack.b()).getDamageMultiplier();
			            final int firstHalf = (int)(i * damageMultiplier * -1F);
			            final int secondHalf = (i + ((firstHalf) * -1));
			            i = (firstHalf);
			            
			            heldStack.a(1, entityplayer);
		        	}
		            return i;
	            }
	            
	            if(heldStack.c == AsgardShieldWood.cj || heldStack.c == AsgardShieldStone.cj || heldStack.c == AsgardShieldIron.cj 
	    				|| heldStack.c == AsgardShieldDiamond.cj || heldStack.c == AsgardShieldWoodGilded.cj || heldStack.c == AsgardShieldStoneGilded.cj
	    				|| heldStack.c == AsgardShieldIronGilded.cj || heldStack.c == AsgardShieldDiamondGilded.cj)
	            {
	            	final float damageMultiplier = ((ItemAsgardShield)heldStack.b()).getDamageMultiplier();
		            // Here the split has no halving or sign flip: firstHalf is i times the
		            // multiplier, truncated, and the rest goes to heldStack.a. For i = 10 and a
		            // multiplier of 0.3, 3 is returned and 7 is passed.
		            final int firstHalf = (int)(i * damageMultiplier);
		            final int secondHalf = (i - firstHalf);
		            i = (firstHalf);
		            heldStack.a(secondHalf, entityplayer);
		            
	            	if(heldStack.a <= 0)
		            {
	            		if(smartMovingModActive && EnableSmartMovingGuardID == true)
	        	    	{
	        	    		shieldBroke = true;
	        	    	}
	            		ItemAsgardShield.asgardShieldActive = false;
			            entityplayer.bT();
		            }
	            }
	            
	            if(heldStack.c == ZedSwordWood.cj || heldStack.c == ZedSwordStone.cj || heldStack.c == ZedSwordIron.cj 
	    				|| heldStack.c == ZedSwordGold.cj || heldStack.c == ZedSwordDiamond.cj)
	            {
	            	final float damageMultiplier = ((ItemZedSword)heldStack.b()).getDamageMultiplier();
		            final int firstHalf = (int)(i * damageMultiplier);
		            final int secondHalf = (i - firstHalf);
		            i = (firstHalf);
		            heldStack.a(secondHalf, entityplayer);
		            
	            	if(heldStack.a <= 0)
		            {
	            		ItemZedSword.zedSwordActive = false;
		            	entityplayer.bT();
		            }
	            }
	            
	            if("item.ASNetherShieldGilded".equals(heldName) || "item.ASEnderShieldGilded".equals(heldName) || "item.ASNetherShield".equals(heldName) || "item.ASEnderShield".equals(heldName) || "item.ASSkullShieldGilded".equals(heldName) ||
	            		"item.ASPatchworkShieldGilded".equals(heldName) || "item.ASSkullShield".equals(heldName) || "item.ASPatchworkShield".equals(heldName) || "item.ASLivingmetalShieldGilded".equals(heldName)
	            		|| "item.ASSpectralShieldGilded".equals(heldName) || "item.ASSpectralRevShieldGilded".equals(heldName) || "item.ASLivingmetalShield".equals(heldName) || "item.ASSpectralShield".equals(heldName) || "item.ASSpectralRevShield".equals(heldName))
	            {
	            	final float damageMultiplier = ((ItemAsgardShield)heldStack.b()).getDamageMultiplier();
		            final int firstHalf = (int)(i * damageMultiplier);
		            final int secondHalf = (i - firstHalf);
		            i = (firstHalf);
		            heldStack.a(secondHalf, entityplayer);
		            
	            	if(heldStack.a <= 0)
		            {
	            		if(smartMovingModActive && EnableSmartMovingGuardID == true)
	        	    	{
	        	    		shieldBroke = true;
	        	    	}
	            		ItemAsgardShield.asgardShieldActive = false;
			            entityplayer.bT();
		            }
	            }
	            
	            if("item.ZSNetherSword".equals(heldName) || "item.ZSEnderSword".equals(heldName) || "item.ZSSkullSword".equals(heldName) || "item.ZSPatchworkSword".equals(heldName)
	            	|| "item.ZSLivingmetalSword".equals(heldName) || "item.ZSSpectralSword".equals(heldName) || "item.ZSSpectralRevSword".equals(heldName))
	            {
	            	final float damageMultiplier = ((ItemZedSword)heldStack.b()).getDamageMultiplier();
		            final int firstHalf = (int)(i * damageMultiplier);
		            final int secondHalf = (i - firstHalf);
		            i = (firstHalf);
		            heldStack.a(secondHalf, entityplayer);
		            
	            	if(heldStack.a <= 0)
		            {
	            		ItemZedSword.zedSwordActive = false;
		            	entityplayer.bT();
		            }
	            }
	            
	            if("item.ASChaosShield".equals(heldName) || "item.ASChaosShieldGilded".equals(heldName))
	            {
	            	final float damageMultiplier = ((ItemAsgardShield)heldStack.b()).getDamageMultiplier();
		            final int firstHalf = (int)(i * damageMultiplier);
		            final int secondHalf = (i - firstHalf);
		            i = (firstHalf);
		            heldStack.a(1, entityplayer);
	            }
	            
	            if("item.ZSChaosSword".equals(heldName))
	            {
	            	final float damageMultiplier = ((ItemZedSword)heldStack.b()).getDamageMultiplier();
		            final int firstHalf = (int)(i * damageMultiplier);
		            final int secondHalf = (i - firstHalf);
		            i = (firstHalf);
		            heldStack.a(1, entityplayer);
	            }

	            // i holds the result of the split steps above or, when none of them matched, the
	            // post-aura value.
	            return i;
            }
        }
        // Reached when the item is neither of the two classes or neither active flag is set; i
        // carries only the aura reduction.
        return i;
    }
	
	// Points a creature at another one nearby. It acts only on mi instances that are not qo, and
	// needs at least two mi entities other than the player inside the box from
	// entityplayer.D.b(10D, 10D, 10D).
	public static void confuse(lq entity, qx entityplayer)
	    {
	    	//only creatures that can take a new target are confused
	    	if(entity instanceof qo || entity == null || !(entity instanceof mi))
	    	{
	    		return;
	    	}
	    	
	        // The entities returned for that box are filtered below to mi instances other than the
	        // player.
	        List list = entityplayer.p.b(entityplayer, entityplayer.D.b(10D, 10D, 10D));
	        ArrayList arraylist = new ArrayList();
	
	        for (Iterator iterator = list.iterator(); iterator.hasNext();)
	        {
	            lq entity1 = (lq)iterator.next();
	
	            if ((entity1 instanceof mi) && entity1 != entityplayer)
	            {
	                arraylist.add(entity1);
	            }
	        }
	        
	        // With fewer than two candidates there is nothing to redirect to, so the creature is
	        // left alone.
	        if (arraylist.size() < 2)
	        {
	            return;
	        }
	        
	        //point the attacker at the other creatures nearby
	        for (int i = 0; i < arraylist.size(); i++)
	        {
                // Every pass calls b on the same creature, and the final pass uses the entry
                // before last. For [A, B, C] the calls pass C, then A, then B.
                mi entitycreature1 = (mi)arraylist.get(i == 0 ? arraylist.size() - 1 : i - 1);
                ((mi)entity).b(entitycreature1);
            }
	    }	
	
}
