/*
 * Loads the mod through LoadMod.load into a temporary directory, then checks what it left behind:
 * the client proxy, the packet handler for the "GenericRandom" channel, the written config file,
 * thirteen item names, thirteen recipes, a client tick handler and an event listener. The
 * registries are static fields, so the exact counts assume they were empty before the load.
 */
package galveNo.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;
import galveNo.client.ClientProxyAsgardShield;
import galveNo.client.ClientTickHandlerAsgardShield;
import net.minecraftforge.common.MinecraftForge;
import start.LoadMod;
import unnamed.up;

/** The loader loads the mod through the start. */
class LoadTest
{
    /**
     * JUnit makes a fresh directory for the test and deletes it afterwards.
     */
    @TempDir
    File dir;

    @Test
    void loadRegistersItemsRecipesHandlersAndWritesConfig() throws Exception
    {
        LoadMod loaded = LoadMod.load(dir);

        assertInstanceOf(ClientProxyAsgardShield.class, galveNo_2.proxy);
        assertInstanceOf(CommonPacketHandlerAsgardShield.class, loaded.packetHandlers.get("GenericRandom"));
        assertTrue(new File(dir, "AsgardShield_Core.cfg").isFile());
        List<String> lines = new ArrayList<String>();
        // LanguageRegistry keeps names in insertion order, so indexes 0, 7 and 12 are the first,
        // eighth and last items named.
        for (Object item : LanguageRegistry.names.keySet())
        {
            // Builds each line from the item's cj field, its a() result and its display name, for
            // example "24500 item.ASWoodShield Wooden Shield".
            lines.add(((up) item).cj + " " + ((up) item).a() + " " + LanguageRegistry.names.get(item));
        }
        assertEquals(13, lines.size());
        assertEquals("24500 item.ASWoodShield Wooden Shield", lines.get(0));
        assertEquals("24507 item.ASDiamondShieldGilded Gilded Diamond Shield", lines.get(7));
        assertEquals("24512 item.ZSDiamondSword Diamond Giant Sword", lines.get(12));
        assertEquals(13, GameRegistry.recipes.size());
        assertEquals(galveNo_2.AsgardShieldWoodGilded.cj, GameRegistry.recipes.get(4).output.c);
        assertEquals(galveNo_2.AsgardShieldWood, GameRegistry.recipes.get(4).pattern[6]);
        // TickRegistry also keeps insertion order, so this checks the first registered handler.
        assertEquals(Side.CLIENT, TickRegistry.handlers.values().iterator().next());
        assertInstanceOf(ClientTickHandlerAsgardShield.class, TickRegistry.handlers.keySet().iterator().next());
        assertInstanceOf(EventHookContainerClassAsgardShield.class, MinecraftForge.EVENT_BUS.listeners.get(0));
    }
}
