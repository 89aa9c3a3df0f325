/*
 * Drives the client tick handler that loading the mod puts in TickRegistry, and the packet handler
 * LoadMod keeps for GenericRandom. The tests check the guard gauge, hotbar switching, the vanguard
 * burst, clock and dimension following, SmartMoving exhaustion and HUD drawing. The mod loads once
 * into a temporary folder. Before each test a new Scene is made, the Minecraft object's g and e
 * are pointed at its player and world, and the gauge is zeroed. Flags sit in static fields of
 * galveNo_2 and ItemAsgardShield, so several tests set back what they changed.
 */
package galveNo.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.EnumSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.registry.TickRegistry;
import galveNo.common.ItemAsgardShield;
import galveNo.common.Scene;
import galveNo.common.galveNo_2;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import start.LoadMod;
import unnamed.BaseMod;
import unnamed.ModLoader;
import unnamed.amq;
import unnamed.aul;
import unnamed.ce;
import unnamed.di;
import unnamed.ll;
import unnamed.mi;
import unnamed.qx;
import unnamed.up;
import unnamed.uq;
import unnamed.ur;
import unnamed.vu;
import unnamed.yc;

/** The client tick handler from TickRegistry, the HUD and the clock packet. */
class ClientTest
{
    /**
     * Both are filled once by load and shared by every test, so the handler's gauge carries over
     * between tests unless setUp clears it.
     */
    static LoadMod loaded;
    static ClientTickHandlerAsgardShield handler;

    final Minecraft mc = Minecraft.x();
    Scene scene;
    yc world;
    qx player;

    @BeforeAll
    static void load(@TempDir File dir) throws Exception
    {
        loaded = LoadMod.load(dir);
        // Takes the first key of TickRegistry.handlers, so the mod's handler has to be the first
        // one registered there; anything else in that place makes the cast throw.
        handler = (ClientTickHandlerAsgardShield) TickRegistry.handlers.keySet().iterator().next();
    }

    @BeforeEach
    void setUp()
    {
        scene = new Scene();
        world = scene.world;
        player = scene.player;
        mc.g = player;
        mc.e = world;
        handler.ASGuardGuage = 0;
    }

    /**
     * Passes a one-element set, so each call runs tickEnd for CLIENT or for RENDER alone; these
     * tests use CLIENT for the gauge and flags and RENDER for the HUD.
     */
    private void tick(TickType type)
    {
        handler.tickEnd(EnumSet.of(type));
    }

    private ur raise(up item, int slot)
    {
        return scene.raise(item, slot);
    }

    private mi spawn(double x)
    {
        return scene.spawn(new mi(world), x, 0);
    }

    @Test
    void guardingFillsTheGaugeUntilTiredThenItDrainsToSixty()
    {
        raise(galveNo_2.AsgardShieldWood, 0);
        int ticks = 0;
        // The cap of 300 stops the loop if the guard never tires, so the count assertion fails
        // instead of the test running forever.
        while (!galveNo_2.guardTired && ticks < 300)
        {
            tick(TickType.CLIENT);
            ticks++;
        }
        // 2 a tick: the 100th tick lifts 198 to 201, which tires, then drains 2.
        assertEquals(100, ticks);
        assertEquals(199, handler.ASGuardGuage);
        assertFalse(player.bh());
        ticks = 0;
        while (galveNo_2.guardTired && ticks < 300)
        {
            tick(TickType.CLIENT);
            ticks++;
        }
        // Draining 2 a tick from 199 takes 70 ticks to reach 59, the first value under sixty, at
        // which point guardTired clears.
        assertEquals(70, ticks);
        assertEquals(59, handler.ASGuardGuage);

        handler.ASGuardGuage = 0;
        // Gilded wood in slot 1 gains only 1 in one tick from zero, against the 2 a tick seen for
        // plain wood.
        raise(galveNo_2.AsgardShieldWoodGilded, 1);
        tick(TickType.CLIENT);
        assertEquals(1, handler.ASGuardGuage);
    }

    @Test
    void usingASwordSelectsTheLastReadyShieldInTheHotbar()
    {
        ur blade = new ur(new vu(24550, uq.c).b("swordIron"));
        player.bJ.a[0] = blade;
        player.bJ.a[4] = new ur(galveNo_2.AsgardShieldIron);
        // Slots 6 and 9 hold shields too, yet 4 is expected, so neither the spectral shield built
        // here nor the wood shield in 9 is taken.
        player.bJ.a[6] = new ur(new ItemAsgardShield(24551, uq.c, 1, 6).b("ASSpectralShield"));
        player.bJ.a[9] = new ur(galveNo_2.AsgardShieldWood);
        player.bJ.c = 0;
        player.a(blade, 72000);
        tick(TickType.CLIENT);
        assertEquals(4, player.bJ.c);

        ur giant = new ur(galveNo_2.ZedSwordIron);
        player.bJ.a[0] = giant;
        player.bJ.c = 0;
        // Using a giant sword instead leaves the selection at 0.
        player.a(giant, 72000);
        tick(TickType.CLIENT);
        assertEquals(0, player.bJ.c);
    }

    @Test
    void aFullVanguardWhileSneakingBurstsOnEveryVisibleCreatureInReach()
    {
        raise(galveNo_2.AsgardShieldIron, 0);
        ItemAsgardShield.vandgaurd = true;
        ItemAsgardShield.asgardShieldVanguardCountI = 7;
        player.sneaking = true;
        handler.ASGuardGuage = 100;
        // Three targets: near within reach, far at x 40, and hidden at x -3 beside the two blocks
        // stacked at x -2; only near may receive effects.
        mi near = spawn(3);
        mi far = spawn(40);
        mi hidden = spawn(-3);
        world.setBlock(-2, 65, 0, amq.z.cm);
        world.setBlock(-2, 64, 0, amq.z.cm);

        tick(TickType.CLIENT);

        assertTrue(near.a(ll.d) && near.a(ll.k) && near.a(ll.t));
        assertEquals(19, near.health);
        assertTrue(far.effects.isEmpty() && hidden.effects.isEmpty());
        // The burst spends the vanguard, clearing both the flag and the count, and takes near's
        // health down to 19.
        assertFalse(ItemAsgardShield.vandgaurd);
        assertEquals(0, ItemAsgardShield.asgardShieldVanguardCountI);
        // Halved to 50, then this tick's guarding adds 3 and the drain takes 1.
        assertEquals(52, handler.ASGuardGuage);
        assertTrue(world.sounds.contains("random.break"));
    }

    @Test
    void theDimensionAndTheServerClockAreFollowedUnlessTheServerSendsThem()
    {
        MinecraftServer.running = new MinecraftServer();
        MinecraftServer.running.a(0).daytime = true;
        player.aq = -1;
        // With a server running and ServerOn off, playerGPS follows the player's aq and
        // phantomClock follows the daytime of MinecraftServer.running.a(0).
        tick(TickType.CLIENT);
        assertEquals(-1, galveNo_2.playerGPS);
        assertTrue(galveNo_2.phantomClock);

        galveNo_2.ServerOn = true;
        MinecraftServer.running.a(0).daytime = false;
        // Once ServerOn is set, the tick leaves phantomClock as it was, so it stays true although
        // daytime is now false.
        tick(TickType.CLIENT);
        assertTrue(galveNo_2.phantomClock);

        galveNo_2.ServerOn = false;
        mc.r = new aul();
        player.aq = 1;
        // While mc.r holds an aul, playerGPS is not updated and keeps -1 although aq is now 1.
        tick(TickType.CLIENT);
        assertEquals(-1, galveNo_2.playerGPS);
        mc.r = null;
        tick(TickType.CLIENT);
        assertFalse(galveNo_2.phantomClock);
        // Cleared so that later tests run without a server.
        MinecraftServer.running = null;
    }

    @Test
    void aDeadPlayerDropsTheGuard()
    {
        raise(galveNo_2.AsgardShieldWood, 0);
        galveNo_2.guardTired = true;
        player.L = true;
        // Setting L on the player must clear both the shield flag and guardTired within one CLIENT
        // tick.
        tick(TickType.CLIENT);
        assertFalse(ItemAsgardShield.asgardShieldActive || galveNo_2.guardTired);
    }

    /**
     * Put in ModLoader.mods by the SmartMoving test; after a tick the Exhaustion fields show which
     * methods the handler called and with what values.
     */
    public static class mod_SmartMoving extends BaseMod
    {
        /**
         * One Exhaustion serves every player, so the test reads exactly what the handler wrote for
         * the scene's player.
         */
        public final Exhaustion exhaustion = new Exhaustion();

        public Exhaustion getInstance(qx player)
        {
            return exhaustion;
        }
    }

    public static class Exhaustion
    {
        /**
         * value is changed by addExhaustion and by the test; the two max fields only record the
         * last value given to their setters.
         */
        public float value, maxForAction, maxToStart;

        public float getExhaustion()
        {
            return value;
        }

        public void addExhaustion(float amount)
        {
            value += amount;
        }

        public void setMaxExhaustionForAction(float max)
        {
            maxForAction = max;
        }

        public void setMaxExhaustionToStartAction(float max)
        {
            maxToStart = max;
        }
    }

    @Test
    void smartMovingExhaustionTakesOverFromTheGauge()
    {
        mod_SmartMoving smartMoving = new mod_SmartMoving();
        ModLoader.mods.add(smartMoving);
        ur shield = raise(galveNo_2.AsgardShieldWood, 0);
        smartMoving.exhaustion.value = 50F;
        // One CLIENT tick with the shield raised and SmartMoving present adds 2.35 to the
        // exhaustion, taking 50 to 52.35, and leaves the gauge at 0.
        tick(TickType.CLIENT);
        assertTrue(galveNo_2.smartMovingModActive);
        assertFalse(galveNo_2.guardGaugeActive);
        assertEquals(52.35F, smartMoving.exhaustion.value, 1e-4);
        assertEquals(100F, smartMoving.exhaustion.maxForAction);
        assertEquals(11.11F, smartMoving.exhaustion.maxToStart);
        assertEquals(0, handler.ASGuardGuage);

        // 70 is high enough to tire and lower the guard, and 30 low enough to clear guardTired so
        // the shield can be raised again.
        smartMoving.exhaustion.value = 70F;
        tick(TickType.CLIENT);
        assertTrue(galveNo_2.guardTired);
        assertFalse(player.bh());
        smartMoving.exhaustion.value = 30F;
        tick(TickType.CLIENT);
        assertFalse(galveNo_2.guardTired);
        galveNo_2.AsgardShieldWood.a(shield, world, player);
        assertTrue(player.bh());
        // Both are static, so they are cleared for the tests that follow.
        ModLoader.mods.clear();
        galveNo_2.smartMovingModActive = false;
    }

    @Test
    void theHudDrawsTheVanguardAndTenGaugeIconsWhereTheSettingsPlaceThem()
    {
        raise(galveNo_2.AsgardShieldWood, 0);
        ItemAsgardShield.asgardShieldVanguardCountI = 3;
        handler.ASGuardGuage = 130;
        int vc = mc.o.b("/galveNo/AsgardShieldTex/VCGauge.png");
        int gg = mc.o.b("/galveNo/AsgardShieldTex/GuardGauge.png");
        mc.v.drawn.clear();
        tick(TickType.RENDER);

        // 854 x 480 at scale 2 is 427 x 240 wide; 130 fills 6 of the 10 icons.
        assertEquals(11, mc.v.drawn.size());
        // Each record starts with the texture id, x and y. The vanguard icon comes first, then the
        // ten gauge icons, 8 apart from x 223.
        assertArrayEquals(new int[] {vc, 205, 186, 32, 0, 16, 16}, mc.v.drawn.get(0));
        assertArrayEquals(new int[] {gg, 223, 191, 0, 0, 9, 9}, mc.v.drawn.get(1));
        // Record 7 is the seventh gauge icon, the first past the six that 130 fills, and it reads
        // its image from 9 across instead of 0.
        assertArrayEquals(new int[] {gg, 223 + 6 * 8, 191, 9, 0, 9, 9}, mc.v.drawn.get(7));

        mc.v.drawn.clear();
        player.air = 200;
        galveNo_2.HUDVanguardYOverrideID = 1;
        tick(TickType.RENDER);
        // With air at 200 and the vanguard override at 1, both rows move up by 16 and 9, the last
        // number in their records.
        assertEquals(186 - 16, mc.v.drawn.get(0)[2]);
        assertEquals(191 - 9, mc.v.drawn.get(1)[2]);
        galveNo_2.HUDVanguardYOverrideID = 0;

        mc.v.drawn.clear();
        mc.b.creative = true;
        // Neither creative mode nor an aul in mc.r draws anything; with the chat also open, all 11
        // icons are drawn again.
        tick(TickType.RENDER);
        mc.b.creative = false;
        mc.r = new aul();
        tick(TickType.RENDER);
        assertTrue(mc.v.drawn.isEmpty());
        mc.v.chat.open = true;
        tick(TickType.RENDER);
        assertEquals(11, mc.v.drawn.size());
        mc.r = null;
    }

    @Test
    void theClockPacketSetsBothFlagsOnlyOnItsChannelAndInFull()
    {
        IPacketHandler packets = loaded.packetHandlers.get("GenericRandom");
        packets.onPacketData(new ce(), new di("GenericRandom", new byte[] {1, 1}), null);
        assertTrue(galveNo_2.phantomClock && galveNo_2.ServerOn);
        // Neither a packet on another channel nor one with a single byte changes the flags.
        packets.onPacketData(new ce(), new di("Other", new byte[] {0, 0}), null);
        packets.onPacketData(new ce(), new di("GenericRandom", new byte[] {0}), null);
        assertTrue(galveNo_2.phantomClock && galveNo_2.ServerOn);
        packets.onPacketData(new ce(), new di("GenericRandom", new byte[] {0, 1}), null);
        // From {0, 1}, phantomClock follows the first byte, 0 giving false, and ServerOn follows
        // the second, 1 keeping it true.
        assertFalse(galveNo_2.phantomClock);
        assertTrue(galveNo_2.ServerOn);
        galveNo_2.ServerOn = false;
    }
}
