/*
 * Posts LivingHurtEvent and LivingDropsEvent on the Forge event bus after loading the mod, and
 * checks what the mod's listeners make of them. This covers the amount left by blocked and
 * unblocked hits, j() on the raised shield or giant sword, material and add-on perks, the
 * livingmetal aura and a rare skeleton drop. Add-on items are built once after loading, because
 * their IDs come from ASAddonConfig, which the load fills. Each test gets a new Scene. Where
 * chance decides, a test reads galveNo_2.roll after the hit and expects the matching branch, or
 * repeats the hit up to a cap until the effect shows.
 */
package galveNo.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import start.LoadMod;
import unnamed.ItemEntity;
import unnamed.amq;
import unnamed.lh;
import unnamed.ll;
import unnamed.lq;
import unnamed.md;
import unnamed.mi;
import unnamed.qa;
import unnamed.qd;
import unnamed.qg;
import unnamed.qn;
import unnamed.qx;
import unnamed.qz;
import unnamed.re;
import unnamed.rg;
import unnamed.up;
import unnamed.uq;
import unnamed.ur;
import unnamed.yc;

/** Hits and drops posted on the event bus as the game would. */
class BlockTest
{
    static up ender, skull, spectral, patchwork, livingmetal, chaos, soulsFilled, soulsEmpty;

    Scene scene;
    yc world;
    qx player;

    @BeforeAll
    static void load(@TempDir File dir) throws Exception
    {
        LoadMod.load(dir);
        // Add-on items, built as the add-on mods build them.
        ender = new ItemAsgardShield(ASAddonConfig.ItemAsgardShieldEnderGildedID, uq.d, 2, 2).b("ASEnderShieldGilded");
        skull = new ItemAsgardShield(ASAddonConfig.ItemAsgardShieldSkullGildedID, uq.c, 2, 3).b("ASSkullShieldGilded");
        spectral = new ItemAsgardShield(ASAddonConfig.ItemAsgardShieldSpectralGildedID, uq.c, 2, 6).b("ASSpectralShieldGilded");
        patchwork = new ItemAsgardShield(ASAddonConfig.ItemAsgardShieldPatchworkGildedID, uq.c, 2, 4).b("ASPatchworkShieldGilded");
        livingmetal = new ItemAsgardShield(ASAddonConfig.ItemAsgardShieldLivingmetalGildedID, uq.c, 2, 5).b("ASLivingmetalShieldGilded");
        chaos = new ItemAsgardShield(24540, uq.d, 2, 10).b("ASChaosShieldGilded");
        soulsFilled = new up(24541).b("HSSoulkeeperFilled").e(20);
        soulsEmpty = new up(24542).b("HSSoulkeeperEmpty");
    }

    @BeforeEach
    void setUp()
    {
        scene = new Scene();
        world = scene.world;
        player = scene.player;
    }

    private ur raise(up item)
    {
        return scene.raise(item, 0);
    }

    /**
     * Returns the amount after every listener has run; a blocked hit can push it below zero.
     */
    private int hurt(md entity, lh source, int amount)
    {
        LivingHurtEvent event = new LivingHurtEvent(entity, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        return event.ammount;
    }

    private <T extends lq> T spawn(T entity, double x, double z)
    {
        return scene.spawn(entity, x, z);
    }

    @Test
    void blockedHitReturnsTheShieldsShareAndWearsItByTheRest()
    {
        ur shield = raise(galveNo_2.AsgardShieldDiamondGilded);
        qn mob = spawn(new qn(world), 3, 0);

        // (1 + 8) >> 1 = 4; 4 * 0.7 gives -2 back, the shield takes 6, and 2 more when it hits back.
        assertEquals(-2, hurt(player, lh.a(mob), 8));
        // The listener leaves its roll in galveNo_2.roll; from 40 up the test expects the hit sent
        // back, costing the mob 3 of its 20 health and raising j() from 6 to 8.
        boolean reflected = galveNo_2.roll >= 40;
        assertEquals(reflected ? 8 : 6, shield.j());
        assertEquals(reflected ? 17 : 20, mob.health);
    }

    @Test
    void withNoAttackerTheDiamondPerkChargesDouble()
    {
        ur shield = raise(galveNo_2.AsgardShieldDiamondGilded);
        // A source with no entity gives the same -2 back, but j() reads 12, twice the 6 above.
        assertEquals(-2, hurt(player, new lh("fall", null, false, false), 8));
        assertEquals(12, shield.j());
    }

    @Test
    void unblockableHitsOtherEntitiesAndLoweredShieldsKeepTheAmount()
    {
        qn mob = spawn(new qn(world), 3, 0);
        ur shield = raise(galveNo_2.AsgardShieldDiamondGilded);
        // A source whose third argument is true passes the full 8, and so does a hit on the mob;
        // once the shield is lowered with a(..., 0), hits are neither cut nor worn.
        assertEquals(8, hurt(player, new lh("mob", mob, true, false), 8));
        assertEquals(8, hurt(mob, lh.a(player), 8));
        galveNo_2.AsgardShieldDiamondGilded.a(shield, world, player, 0);
        assertEquals(8, hurt(player, lh.a(mob), 8));
        assertEquals(0, shield.j());
    }

    @Test
    void aShieldWornPastItsDurabilityBreaks()
    {
        ur shield = raise(galveNo_2.AsgardShieldDiamondGilded);
        // b is given one less than m(), so the next blocked hit carries the ur past m(), its a
        // drops to 0 and the guard ends.
        shield.b(shield.b().m() - 1);
        hurt(player, lh.a(spawn(new qn(world), 3, 0)), 8);
        assertEquals(0, shield.a);
        assertFalse(ItemAsgardShield.asgardShieldActive);
        assertFalse(player.bh());
        assertNull(player.bS());
    }

    @Test
    void gildedWoodCatchesTheArrowAndFireAddsWear()
    {
        ur shield = raise(galveNo_2.AsgardShieldWoodGilded);
        int back = hurt(player, new lh("arrow", spawn(new qn(world), 3, 0), false, true), 6);
        // Gilded wood blocks arrows on a roll of 90 or less; a block also puts an up.l into the
        // player's inventory, found through bJ.e by its cj.
        boolean blocked = galveNo_2.roll <= 90;
        assertEquals(blocked ? -2 : 6, back);
        assertEquals(blocked, player.bJ.e(up.l.cj));
        // 3 - 2 = 5 for the shield, plus 15 for fire.
        assertEquals(blocked ? 20 : 0, shield.j());
    }

    @Test
    void ironShieldsShrugOffTheStaticSourceAndWearMoreWhenWet()
    {
        // This block at 0, 64, 0 sets up the wet case named in the test.
        world.setBlock(0, 64, 0, new amq(9, false, true).cm);
        ur gilded = raise(galveNo_2.AsgardShieldIronGilded);
        int back = hurt(player, lh.k, 8);
        boolean blocked = galveNo_2.roll <= 85;
        assertEquals(blocked ? -3 : 8, back);
        assertEquals(blocked ? 12 : 0, gilded.j());

        ur plain = raise(galveNo_2.AsgardShieldIron);
        hurt(player, lh.k, 8);
        // 7 / 2 is integer division, so a block on a roll of 75 or less expects 3 + 12 = 15.
        assertEquals(galveNo_2.roll <= 75 ? 7 / 2 + 12 : 0, plain.j());
    }

    @Test
    void giantSwordsSplitTheHitWithoutPerks()
    {
        ur sword = new ur(galveNo_2.ZedSwordDiamond);
        player.bJ.a[0] = sword;
        galveNo_2.ZedSwordDiamond.a(sword, world, player);
        int back = hurt(player, lh.a(spawn(new qn(world), 3, 0)), 8);
        // The giant sword blocks on a roll of 75 or less, giving -3 back with j() at 7 and no perk
        // effects.
        boolean blocked = galveNo_2.roll <= 75;
        assertEquals(blocked ? -3 : 8, back);
        assertEquals(blocked ? 7 : 0, sword.j());
    }

    @Test
    void theLivingmetalAuraSoaksHitsBeforeAnyShield()
    {
        qn mob = spawn(new qn(world), 3, 0);
        galveNo_2.livingmetalAura = 4;
        // An aura of 4 is used up and lets 2 of the 7 through; an aura of 10 drops to 4 and lets
        // nothing through.
        assertEquals(2, hurt(player, lh.a(mob), 7));
        assertEquals(0, galveNo_2.livingmetalAura);
        galveNo_2.livingmetalAura = 10;
        assertEquals(0, hurt(player, lh.a(mob), 7));
        assertEquals(4, galveNo_2.livingmetalAura);
    }

    @Test
    void reflectionSendsFireballsAndArrowsBack()
    {
        raise(galveNo_2.AsgardShieldDiamondGilded);
        hurt(player, new lh("fireball", spawn(new qa(world), 5, 0), false, false), 8);
        // The exact class test stops a subclass of rg from counting here, while re and qz are
        // matched with instanceof.
        assertEquals(galveNo_2.roll >= 40, world.e.stream().anyMatch(e -> e.getClass() == rg.class));
        hurt(player, new lh("fireball", spawn(new qg(world), 5, 0), false, false), 8);
        assertEquals(galveNo_2.roll >= 40, world.e.stream().anyMatch(e -> e instanceof re));
        hurt(player, new lh("arrow", spawn(new qn(world), 5, 0), false, false), 8);
        assertEquals(galveNo_2.roll >= 40, world.e.stream().anyMatch(e -> e instanceof qz));
    }

    @Test
    void enderTeleportsAttackersButNotTheMobsItSpares()
    {
        // A 41 by 41 floor at y 63 gives a teleported mob ground to land on; the check below
        // expects its u at 64 or more.
        for (int x = -20; x <= 20; x++)
        {
            for (int z = -20; z <= 20; z++)
            {
                world.setBlock(x, 63, z, amq.z.cm);
            }
        }
        raise(ender);
        mi mob = spawn(new mi(world), 4, 0);
        // Hits repeat until t leaves 4, at most 300 times, because the teleport does not happen on
        // every hit.
        for (int tries = 0; tries < 300 && mob.t == 4; tries++)
        {
            hurt(player, lh.a(mob), 8);
        }
        assertTrue(mob.t != 4 && mob.u >= 64);
        assertTrue(world.sounds.contains("mob.endermen.portal"));

        qd spared = spawn(new qd(world), 4, 0);
        for (int tries = 0; tries < 50; tries++)
        {
            // A qd is spared: each of 50 hits passes at the full 8 and its t stays at 4.
            assertEquals(8, hurt(player, lh.a(spared), 8));
        }
        assertEquals(4, spared.t);
    }

    @Test
    void skullConfusesTheAttackerOntoAnotherCreature()
    {
        raise(skull);
        mi attacker = spawn(new mi(world), 2, 0);
        mi other = spawn(new mi(world), -2, 0);
        // Of the two bystanders, only the one at x -2 is expected as the new target; the one at 0,
        // 2 must not be chosen.
        spawn(new mi(world), 0, 2);
        for (int tries = 0; tries < 300 && attacker.target == null; tries++)
        {
            hurt(player, lh.a(attacker), 8);
        }
        assertSame(other, attacker.target);
    }

    @Test
    void spectralAndPatchworkHandOutPotions()
    {
        // Set here because the spectral shield acts only while phantomActive is on.
        ItemAsgardShield.phantomActive = true;
        raise(spectral);
        mi mob = spawn(new mi(world), 3, 0);
        for (int tries = 0; tries < 300 && !player.a(ll.p); tries++)
        {
            hurt(player, lh.a(mob), 8);
        }
        assertTrue(player.a(ll.p) && mob.a(ll.q));

        // The patchwork shield replaces it in slot 0 and works on the same mob.
        raise(patchwork);
        for (int tries = 0; tries < 300 && !mob.a(ll.k); tries++)
        {
            hurt(player, lh.a(mob), 8);
        }
        assertTrue(mob.a(ll.k));
    }

    @Test
    void livingmetalSpendsASoulForAnAuraAndChaosAlwaysCostsOne()
    {
        ASAddonConfig.ASAddHSSoulkeeperFilled = soulsFilled;
        ASAddonConfig.ASAddHSSoulkeeperEmpty = soulsEmpty;
        ur souls = new ur(soulsFilled);
        // Slot 5 holds the filled item with b at 19; spending a soul turns it into the empty item,
        // checked through its c.
        souls.b(19);
        player.bJ.a[5] = souls;
        raise(livingmetal);
        mi mob = spawn(new mi(world), 3, 0);
        for (int tries = 0; tries < 300 && galveNo_2.livingmetalAura == 0; tries++)
        {
            hurt(player, lh.a(mob), 8);
        }
        assertEquals(30, galveNo_2.livingmetalAura);
        assertEquals(soulsEmpty.cj, player.bJ.a[5].c);

        // The aura is zeroed so it cannot soak the chaos hit, which then gives -2 back with j() at
        // 1.
        galveNo_2.livingmetalAura = 0;
        ur shield = raise(chaos);
        assertEquals(-2, hurt(player, lh.a(mob), 8));
        assertEquals(1, shield.j());
    }

    @Test
    void skeletonsDropTheRareItemAboutSixTimesInHundred()
    {
        qn skeleton = spawn(new qn(world), 3, 0);
        for (int n = 0; n < 2000; n++)
        {
            MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(skeleton));
        }
        long drops = world.e.stream().filter(e -> e instanceof ItemEntity && ((ItemEntity) e).stack.c == up.bQ.cj).count();
        // At about 6 in 100, 2000 posts should give some 120 drops; the bounds 70 and 180 leave
        // room for chance.
        assertTrue(drops > 70 && drops < 180, "drops: " + drops);

        int entities = world.e.size();
        mi other = spawn(new mi(world), 3, 0);
        for (int n = 0; n < 500; n++)
        {
            MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(other));
        }
        // Any other creature drops nothing: only its own spawn adds to world.e.
        assertEquals(entities + 1, world.e.size());
    }
}
