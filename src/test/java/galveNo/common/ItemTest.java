/*
 * Calls the item methods directly on the loaded shields and giant swords and on add-on variants
 * built after loading. The calls cover raising, lowering, hitting, block breaking, repair, the
 * per-tick inventory call and the stat getters. Raising is the three-argument a(ur, yc, qx), and
 * lowering is the same call with a trailing 0. Results show in static flags on ItemAsgardShield,
 * ItemZedSword and galveNo_2 that keep their values between calls, so the order of raising and
 * lowering matters. setUp gives each test a new Scene and clears the phantom flags and playerGPS,
 * which the spectral checks read.
 */
package galveNo.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import start.LoadMod;
import unnamed.amq;
import unnamed.lh;
import unnamed.mi;
import unnamed.qa;
import unnamed.qx;
import unnamed.up;
import unnamed.uq;
import unnamed.ur;
import unnamed.vs;
import unnamed.vu;
import unnamed.yc;

/** The game's calls on the loaded shields and giant swords. */
class ItemTest
{
    static ItemAsgardShield nether, ender, skull, patchwork, livingmetal, spectral, solar, spectralGilded, chaos;
    static ItemZedSword netherSword, livingmetalSword, spectralSword, chaosSword;

    Scene scene;
    yc world;
    qx player;

    @BeforeAll
    static void load(@TempDir File dir) throws Exception
    {
        LoadMod.load(dir);
        // Add-on items, built as the add-on mods build them.
        nether = (ItemAsgardShield) new ItemAsgardShield(ASAddonConfig.ItemAsgardShieldNetherID, uq.c, 1, 1).b("ASNetherShield");
        ender = (ItemAsgardShield) new ItemAsgardShield(ASAddonConfig.ItemAsgardShieldEnderID, uq.d, 1, 2).b("ASEnderShield");
        skull = (ItemAsgardShield) new ItemAsgardShield(ASAddonConfig.ItemAsgardShieldSkullID, uq.c, 1, 3).b("ASSkullShield");
        patchwork = (ItemAsgardShield) new ItemAsgardShield(ASAddonConfig.ItemAsgardShieldPatchworkID, uq.c, 1, 4).b("ASPatchworkShield");
        livingmetal = (ItemAsgardShield) new ItemAsgardShield(ASAddonConfig.ItemAsgardShieldLivingmetalID, uq.c, 1, 5).b("ASLivingmetalShield");
        spectral = (ItemAsgardShield) new ItemAsgardShield(ASAddonConfig.ItemAsgardShieldSpectralID, uq.c, 1, 6).b("ASSpectralShield");
        solar = (ItemAsgardShield) new ItemAsgardShield(ASAddonConfig.ItemAsgardShieldSpectralRevID, uq.c, 1, 7).b("ASSpectralRevShield");
        spectralGilded = (ItemAsgardShield) new ItemAsgardShield(ASAddonConfig.ItemAsgardShieldSpectralGildedID, uq.c, 2, 6).b("ASSpectralShieldGilded");
        chaos = (ItemAsgardShield) new ItemAsgardShield(24540, uq.d, 1, 10).b("ASChaosShield");
        netherSword = (ItemZedSword) new ItemZedSword(ASAddonConfig.ItemZedSwordNetherID, uq.c, 1).b("ZSNetherSword");
        livingmetalSword = (ItemZedSword) new ItemZedSword(ASAddonConfig.ItemZedSwordLivingmetalID, uq.c, 5).b("ZSLivingmetalSword");
        spectralSword = (ItemZedSword) new ItemZedSword(ASAddonConfig.ItemZedSwordSpectralID, uq.c, 6).b("ZSSpectralSword");
        chaosSword = (ItemZedSword) new ItemZedSword(24541, uq.d, 10).b("ZSChaosSword");
    }

    @BeforeEach
    void setUp()
    {
        scene = new Scene();
        world = scene.world;
        player = scene.player;
        ItemAsgardShield.phantomActive = false;
        galveNo_2.phantomClock = false;
        galveNo_2.playerGPS = 0;
    }

    /**
     * Puts a new ur, with b given the wear, into the selected slot bJ.c, replacing whatever was
     * there, and returns it so j() can be read later.
     */
    private ur hold(up item, int wear)
    {
        ur stack = new ur(item);
        stack.b(wear);
        player.bJ.a[player.bJ.c] = stack;
        return stack;
    }

    @Test
    void raisingAShieldStartsTheGuard()
    {
        ur shield = hold(galveNo_2.AsgardShieldWood, 1);
        // Raising hands back the same ur, makes it the player's inUse with inUseTicks at 72000,
        // sets the shield flag and counts one vanguard step.
        assertSame(shield, galveNo_2.AsgardShieldWood.a(shield, world, player));
        assertSame(shield, player.inUse);
        assertEquals(72000, player.inUseTicks);
        assertTrue(ItemAsgardShield.asgardShieldActive);
        assertEquals(1, ItemAsgardShield.asgardShieldVanguardCountI);
        // Five iconcrack particles carrying the item's cj are expected.
        assertEquals(5, world.particles.stream().filter(("iconcrack_" + galveNo_2.AsgardShieldWood.cj)::equals).count());
    }

    @Test
    void theVanguardCountsRaisesAfterWearUpToSevenAndTheWardAugmentAddsMore()
    {
        ItemAsgardShield item = (ItemAsgardShield) galveNo_2.AsgardShieldIron;
        ur shield = hold(item, 0);
        // Twenty raises over wears 1 to 10 leave the count at 7 with vandgaurd set.
        for (int wear = 1; wear <= 10; wear++)
        {
            shield.b(wear);
            item.a(shield, world, player);
            item.a(shield, world, player);
        }
        assertEquals(7, ItemAsgardShield.asgardShieldVanguardCountI);
        assertTrue(ItemAsgardShield.vandgaurd);

        item.a(shield, world, player, 0);
        // With the augment at level 10 in the enchantments, four more raises take the count to 8,
        // above the 7 reached without it.
        shield.enchantments.put(galveNo_2.HarkenScytheWardAugID, 10);
        for (int wear = 1; wear <= 4; wear++)
        {
            shield.b(wear);
            item.a(shield, world, player);
        }
        assertEquals(8, ItemAsgardShield.asgardShieldVanguardCountI);
    }

    @Test
    void raisingIsRefusedWhileTiredWithTheGuardOffAndForAnInactiveSpectralShield()
    {
        ur shield = hold(galveNo_2.AsgardShieldWood, 0);
        galveNo_2.guardTired = true;
        // While tired, raising either the shield or the giant sword with this ur starts no use,
        // and the same holds with guardGaugeActive off.
        galveNo_2.AsgardShieldWood.a(shield, world, player);
        galveNo_2.ZedSwordWood.a(shield, world, player);
        galveNo_2.guardTired = false;
        galveNo_2.guardGaugeActive = false;
        galveNo_2.AsgardShieldWood.a(shield, world, player);
        assertFalse(player.bh());

        galveNo_2.guardGaugeActive = true;
        ur lunar = hold(spectral, 0);
        // While phantomActive is off, the spectral shield's b_ gives vs.a and it refuses to raise;
        // once phantomActive is on, b_ gives vs.d and it raises.
        assertEquals(vs.a, spectral.b_(lunar));
        spectral.a(lunar, world, player);
        assertFalse(player.bh() || ItemAsgardShield.asgardShieldActive || ItemZedSword.zedSwordActive);
        ItemAsgardShield.phantomActive = true;
        assertEquals(vs.d, spectral.b_(lunar));
        spectral.a(lunar, world, player);
        assertTrue(player.bh());
    }

    @Test
    void chaosItemsDrainExperienceToMendThemselves()
    {
        player.cg = 0.5F;
        ur shield = hold(chaos, 5);
        chaos.a(shield, world, player);
        // Each chaos raise here takes 0.05 from cg, from 0.5 to 0.45 and then to 0.4, and brings
        // j() from 5 to 0.
        assertEquals(0.45F, player.cg, 1e-6);
        assertEquals(0, shield.j());

        ur sword = hold(chaosSword, 5);
        chaosSword.a(sword, world, player);
        assertEquals(0.4F, player.cg, 1e-6);
        assertEquals(0, sword.j());
    }

    @Test
    void aBurningPlayerRaisingAStoneShieldIsPutOut()
    {
        // With asgardShieldPerk at 2 and c(5) given to the player, raising the gilded stone shield
        // clears af() and plays the fizz.
        galveNo_2.asgardShieldPerk = 2;
        player.c(5);
        ur gilded = hold(galveNo_2.AsgardShieldStoneGilded, 0);
        galveNo_2.AsgardShieldStoneGilded.a(gilded, world, player);
        assertFalse(player.af());
        assertTrue(world.sounds.contains("random.fizz"));

        player.c(5);
        ur plain = hold(galveNo_2.AsgardShieldStone, 0);
        galveNo_2.AsgardShieldStone.a(plain, world, player);
        // The plain stone shield clears af() only on a roll of 50 or more.
        assertEquals(galveNo_2.roll < 50, player.af());
    }

    @Test
    void loweringTheGuardSelectsTheFirstPlainWeaponInTheHotbar()
    {
        up scythe = new vu(24550, uq.c).b("HSWoodScythe");
        up sword = new vu(24551, uq.c).b("swordIron");
        ur shield = hold(galveNo_2.AsgardShieldWood, 0);
        // Slots 1 to 4 hold a giant sword, a shield, a scythe and an up.o, and all are passed
        // over; slot 6 is the first plain weapon, and slot 7 repeats it to show the first one
        // wins.
        player.bJ.a[1] = new ur(galveNo_2.ZedSwordIron);
        player.bJ.a[2] = new ur(galveNo_2.AsgardShieldIron);
        player.bJ.a[3] = new ur(scythe);
        player.bJ.a[4] = new ur(up.o);
        player.bJ.a[6] = new ur(sword);
        player.bJ.a[7] = new ur(sword);

        galveNo_2.AsgardShieldWood.a(shield, world, player, 0);
        // Lowering without the vanguard flag leaves the selection at 0.
        assertEquals(0, player.bJ.c);

        galveNo_2.AsgardShieldWood.a(shield, world, player);
        ItemAsgardShield.vandgaurd = true;
        galveNo_2.AsgardShieldWood.a(shield, world, player, 0);
        // With the vanguard set, lowering moves to slot 6 and clears both the shield flag and
        // vandgaurd.
        assertEquals(6, player.bJ.c);
        assertFalse(ItemAsgardShield.asgardShieldActive || ItemAsgardShield.vandgaurd);
    }

    @Test
    void hittingWearsTheItemAndPushesTheTarget()
    {
        mi target = scene.spawn(new mi(world), 2, 0);
        ur shield = hold(galveNo_2.AsgardShieldWood, 0);
        assertTrue(galveNo_2.AsgardShieldWood.a(shield, target, player));
        assertEquals(1, shield.j());
        // A wood shield hit adds 1 to j() and leaves the target's motionY at 0.1 and its motionZ
        // at -0.05.
        assertEquals(0.1, target.motionY, 1e-9);
        assertEquals(-0.05, target.motionZ, 1e-6);

        ur sword = hold(galveNo_2.ZedSwordIron, 0);
        galveNo_2.ZedSwordIron.a(sword, target, player);
        assertEquals(1, sword.j());
        // After the giant sword's hit, the same target's motionY reads 0.2.
        assertEquals(0.2, target.motionY, 1e-9);

        for (ItemAsgardShield item : new ItemAsgardShield[] {chaos, skull, ender})
        {
            ur stack = hold(item, 0);
            item.a(stack, target, player);
            // Chaos items take no wear from a hit, while skull and ender take 1.
            assertEquals(item == chaos ? 0 : 1, stack.j());
        }
        ur chaosBlade = hold(chaosSword, 0);
        chaosSword.a(chaosBlade, target, player);
        assertEquals(0, chaosBlade.j());
        // After all these hits, the target's af() is true, two aux effects are recorded, and cloud
        // and portal particles appear; the test does not tie each effect to one item.
        assertTrue(target.af());
        assertEquals(2, world.auxEffects.size());
        assertTrue(world.particles.contains("cloud") && world.particles.contains("portal"));
    }

    @Test
    void diggingWearsByTypeAndCutsWebFast()
    {
        ur shield = hold(galveNo_2.AsgardShieldIron, 0);
        ur sword = hold(galveNo_2.ZedSwordIron, 0);
        ur chaosShield = hold(chaos, 0);
        ur chaosBlade = hold(chaosSword, 0);
        ((ItemAsgardShield) galveNo_2.AsgardShieldIron).onBlockDestroyed(shield, 1, 0, 64, 0, player);
        ((ItemZedSword) galveNo_2.ZedSwordIron).onBlockDestroyed(sword, 1, 0, 64, 0, player);
        chaos.onBlockDestroyed(chaosShield, 1, 0, 64, 0, player);
        chaosSword.onBlockDestroyed(chaosBlade, 1, 0, 64, 0, player);
        // Breaking the same block wears the iron shield by 3 and the iron giant sword by 2, and
        // the chaos pair takes nothing.
        assertEquals("3 2 0 0", shield.j() + " " + sword.j() + " " + chaosShield.j() + " " + chaosBlade.j());

        // Both iron items work amq.Z ten times faster than amq.z, 15 against 1.5, but only the
        // giant sword answers true to a(amq.Z).
        assertEquals(15F, galveNo_2.AsgardShieldIron.a(shield, amq.Z));
        assertEquals(1.5F, galveNo_2.AsgardShieldIron.a(shield, amq.z));
        assertEquals(15F, galveNo_2.ZedSwordIron.a(sword, amq.Z));
        assertEquals(1.5F, galveNo_2.ZedSwordIron.a(sword, amq.z));
        assertTrue(galveNo_2.ZedSwordIron.a(amq.Z));
        assertFalse(galveNo_2.ZedSwordIron.a(amq.z));
        assertFalse(galveNo_2.AsgardShieldIron.a(amq.Z));
    }

    @Test
    void statsFollowTheMaterialTheVariantAndTheGildedBooster()
    {
        assertEquals("120 130 250 780", galveNo_2.AsgardShieldWood.m() + " " + galveNo_2.AsgardShieldStone.m()
                + " " + galveNo_2.AsgardShieldIron.m() + " " + galveNo_2.AsgardShieldDiamond.m());
        // 248 is wood's 120 plus the gilded booster's 128.
        assertEquals(248, galveNo_2.AsgardShieldWoodGilded.m());
        assertEquals("1 2 1 1 2", galveNo_2.AsgardShieldWood.a(player) + " " + galveNo_2.AsgardShieldStone.a(player)
                + " " + galveNo_2.AsgardShieldIron.a(player) + " " + galveNo_2.AsgardShieldDiamond.a(player)
                + " " + galveNo_2.AsgardShieldWoodGilded.a(player));
        // Gilding lowers the multiplier from 0.9 to 0.85, adds a knockback of -0.2 and raises c()
        // from 5 to 7.
        assertEquals(0.9F, ((ItemAsgardShield) galveNo_2.AsgardShieldWood).getDamageMultiplier());
        assertEquals(0.85F, ((ItemAsgardShield) galveNo_2.AsgardShieldWoodGilded).getDamageMultiplier(), 1e-6);
        assertEquals(-0.2F, ((ItemAsgardShield) galveNo_2.AsgardShieldWoodGilded).asgardShieldKnockback, 1e-6);
        assertEquals(5, galveNo_2.AsgardShieldWood.c());
        assertEquals(7, galveNo_2.AsgardShieldWoodGilded.c());
        assertEquals("369 965 293 186 250 284 284 1080 3", nether.m() + " " + ender.m() + " " + skull.m() + " "
                + patchwork.m() + " " + livingmetal.m() + " " + spectral.m() + " " + solar.m() + " " + chaos.m() + " " + chaos.a(player));

        // 2340 is the diamond giant sword's 1560 + 780, without the doubling the config test
        // applies.
        assertEquals("90 195 375 49 2340", galveNo_2.ZedSwordWood.m() + " " + galveNo_2.ZedSwordStone.m() + " "
                + galveNo_2.ZedSwordIron.m() + " " + galveNo_2.ZedSwordGold.m() + " " + galveNo_2.ZedSwordDiamond.m());
        assertEquals("4 7 8 1646 409", galveNo_2.ZedSwordWood.a(player) + " " + galveNo_2.ZedSwordDiamond.a(player) + " "
                + spectralSword.a(player) + " " + netherSword.m() + " " + spectralSword.m());
        assertEquals(0.85F, ((ItemZedSword) galveNo_2.ZedSwordGold).getDamageMultiplier());
        assertEquals(10, galveNo_2.ZedSwordDiamond.c());
        // Called with null in place of a ur, and still expected to answer vs.d and 72000.
        assertEquals(vs.d, galveNo_2.ZedSwordWood.b_(null));
        assertEquals(72000, galveNo_2.ZedSwordWood.c_(null));
        assertTrue(galveNo_2.AsgardShieldWood.n_() && galveNo_2.ZedSwordWood.n_());
    }

    @Test
    void eachVariantIsRepairedByItsOwnMaterial()
    {
        // The add-on repair materials are static on ASAddonConfig and must be set before the
        // checks read them.
        ASAddonConfig.ASAddonHSLivingmetalIngot = new up(24560).b("HSLivingmetalIngot");
        ASAddonConfig.ASAddonHSSpectralGlassBlock = new amq(95, true, false);
        ASAddonConfig.ASAddonHSSpectralGlassRevBlock = new amq(96, true, false);
        ur ingot = new ur(ASAddonConfig.ASAddonHSLivingmetalIngot);
        ur glass = new ur(ASAddonConfig.ASAddonHSSpectralGlassBlock, 1);
        ur glassRev = new ur(ASAddonConfig.ASAddonHSSpectralGlassRevBlock, 1);

        assertTrue(galveNo_2.AsgardShieldIron.a(null, new ur(up.o)));
        assertFalse(galveNo_2.AsgardShieldIron.a(null, new ur(up.n)));
        assertTrue(galveNo_2.AsgardShieldWood.a(null, new ur(amq.A, 1)));
        assertTrue(nether.a(null, new ur(amq.bD, 1)) && !nether.a(null, new ur(up.o)));
        assertTrue(ender.a(null, new ur(amq.as, 1)) && chaos.a(null, new ur(amq.as, 1)));
        assertTrue(skull.a(null, new ur(up.aX)) && patchwork.a(null, new ur(up.bm)));
        assertTrue(livingmetal.a(null, ingot) && spectral.a(null, glass) && solar.a(null, glassRev));
        // The spectral shield refuses the Rev glass that repairs solar, so each variant takes only
        // its own glass.
        assertFalse(spectral.a(null, glassRev));

        assertTrue(galveNo_2.ZedSwordGold.a(null, new ur(up.p)) && !galveNo_2.ZedSwordGold.a(null, new ur(up.o)));
        assertTrue(netherSword.a(null, new ur(amq.bD, 1)) && chaosSword.a(null, new ur(amq.as, 1)));
        assertTrue(livingmetalSword.a(null, ingot) && spectralSword.a(null, glass));
        // The livingmetal sword likewise refuses spectral glass.
        assertFalse(livingmetalSword.a(null, glass));
    }

    @Test
    void inventoryTicksSwitchSpectralItemsWithTheClockAndMendLivingmetal()
    {
        ur lunar = new ur(spectral);
        galveNo_2.phantomClock = true;
        spectral.a(lunar, world, player, 0, false);
        solar.a(new ur(solar), world, player, 0, false);
        spectralGilded.a(new ur(spectralGilded), world, player, 0, false);
        spectralSword.a(new ur(spectralSword), world, player, 0, false);
        // With phantomClock on, each spectral item switches icon, phantomActive goes off on both
        // classes, and spectralActive comes on.
        assertEquals("38 39 54 22", spectral.icon + " " + solar.icon + " " + spectralGilded.icon + " " + spectralSword.icon);
        assertFalse(ItemAsgardShield.phantomActive || ItemZedSword.phantomActive);
        assertTrue(ItemAsgardShield.spectralActive);

        galveNo_2.phantomClock = false;
        spectral.a(lunar, world, player, 0, false);
        solar.a(new ur(solar), world, player, 0, false);
        // With the clock off, the shield and solar show other icons and both flags flip back.
        assertEquals("37 40", spectral.icon + " " + solar.icon);
        assertTrue(ItemAsgardShield.phantomActive);
        assertFalse(ItemAsgardShield.spectralActive);

        galveNo_2.playerGPS = -1;
        solar.a(new ur(solar), world, player, 0, false);
        // With playerGPS at -1, solar's icon and spectralActive come back on although the clock is
        // still off.
        assertEquals(39, solar.icon);
        assertTrue(ItemAsgardShield.spectralActive);

        ur shield = new ur(livingmetal);
        ur sword = new ur(livingmetalSword);
        shield.b(10);
        sword.b(10);
        ItemAsgardShield.asgardShieldActive = true;
        for (int tick = 0; tick < 150; tick++)
        {
            livingmetal.a(shield, world, player, 0, false);
        }
        // While asgardShieldActive is on, 150 ticks mend nothing.
        assertEquals(10, shield.j());
        ItemAsgardShield.asgardShieldActive = false;
        for (int tick = 0; tick < 150; tick++)
        {
            livingmetal.a(shield, world, player, 0, false);
            livingmetalSword.a(sword, world, player, 0, false);
        }
        // With it off, the same 150 ticks mend 1 on both the shield and the sword, from 10 to 9.
        assertEquals(9, shield.j());
        assertEquals(9, sword.j());
    }

    @Test
    void anAddOnNetherShieldCollectsFireballFlameAndPutsItsHolderOut()
    {
        qa ghast = scene.spawn(new qa(world), 5, 0);
        ur shield = hold(nether, 0);
        nether.a(shield, world, player);
        // Ghast hits repeat, at most 300 times, until an amq.au block shows in the inventory;
        // whether each hit was blocked is read from the rise in player.exhaustion.
        for (int tries = 0; tries < 300 && !player.bJ.e(amq.au.cm); tries++)
        {
            LivingHurtEvent event = new LivingHurtEvent(player, new lh("fireball", ghast, false, false), 8);
            float exhaustion = player.exhaustion;
            MinecraftForge.EVENT_BUS.post(event);
            // A blocked hit tires the holder by 0.3 and gives back 4 * -0.8, cut to -3.
            assertEquals(player.exhaustion > exhaustion ? -3 : 8, event.ammount);
        }
        assertTrue(player.bJ.e(amq.au.cm) && galveNo_2.netherFlameCollect);
        assertTrue(world.sounds.contains("fire.ignite"));

        // After the flame is collected, raising the nether shield after c(5) leaves af() false.
        player.c(5);
        nether.a(shield, world, player);
        assertFalse(player.af());
    }
}
