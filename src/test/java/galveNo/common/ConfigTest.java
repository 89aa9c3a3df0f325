/*
 * Writes a config naming only some keys and loads the mod from that folder. It then checks that
 * the given values win, absent keys keep their defaults, durabilities follow the override and the
 * missing keys are written back.
 */
package galveNo.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import start.LoadMod;

/** Every key preInit reads comes from the config file. */
class ConfigTest
{
    @TempDir
    File dir;

    @Test
    void changedValuesTakeEffectAndMissingKeysAreWrittenBack() throws Exception
    {
        // The name must be the mod id plus .cfg, as LoadMod builds it, or the load reads a
        // different file.
        File config = new File(dir, "AsgardShield_Core.cfg");
        Files.writeString(config.toPath(), "[Core]\nAsgardShields- Wooden Shield=25000\n\n"
                + "[general]\nOverride Equipment Duriablity=2\nOverride HUD Guard Gauge Element y_offset=3\n\n"
                + "[Special Mod Support]\nEnable SmartMoving Exhaustion=false\nHarken Scythe Ward Augment ID=7\n\n"
                + "[item]\nAddon HarkenScythe AS- Spectral Shield (Solar)=26001\n");

        LoadMod.load(dir);

        assertEquals(25000, galveNo_2.AsgardShieldWood.cj);
        // Keys absent from the file keep their defaults: 24501 here, 24513 below and 0 for the
        // vanguard override.
        assertEquals(24501, galveNo_2.AsgardShieldWoodGilded.cj);
        assertEquals(3, galveNo_2.HUDGuardGaugeYOverrideID);
        assertEquals(0, galveNo_2.HUDVanguardYOverrideID);
        assertFalse(galveNo_2.EnableSmartMovingGuardID);
        assertEquals(7, galveNo_2.HarkenScytheWardAugID);
        assertEquals(26001, ASAddonConfig.ItemAsgardShieldSpectralRevID);
        assertEquals(24513, ASAddonConfig.ItemAsgardShieldNetherID);
        // The override doubles each material's base; the gilded booster's +128 comes after it.
        assertEquals(60 * 2 * 2, galveNo_2.AsgardShieldWood.m());
        assertEquals(60 * 2 * 2 + 128, galveNo_2.AsgardShieldWoodGilded.m());
        // With the override at 2, the diamond giant sword's 1560 + 780 = 2340 doubles to 4680.
        assertEquals((1560 + 780) * 2, galveNo_2.ZedSwordDiamond.m());
        String written = Files.readString(config.toPath());
        assertTrue(written.contains("AsgardShields- Wooden Shield=25000"));
        assertTrue(written.contains("ZedSwords- Diamond Giant Sword=24512"));
    }
}
