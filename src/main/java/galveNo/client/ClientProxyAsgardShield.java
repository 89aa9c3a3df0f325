/*
 * Client-side proxy whose render registration hook preloads three texture files through Forge and
 * registers ClientTickHandlerAsgardShield for client-side ticks.
 */
package galveNo.client;

import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import galveNo.common.CommonProxyAsgardShield;

import net.minecraftforge.client.MinecraftForgeClient;

public class ClientProxyAsgardShield extends CommonProxyAsgardShield
{
    @Override
    public void registerRenderThings()
    {
    	MinecraftForgeClient.preloadTexture("/galveNo/AsgardShieldTex/AsgardShields.png");
    	MinecraftForgeClient.preloadTexture("/galveNo/AsgardShieldTex/ZedSwords.png");
    	MinecraftForgeClient.preloadTexture("/galveNo/AsgardShieldTex/VCGauge.png");
        TickRegistry.registerTickHandler(new ClientTickHandlerAsgardShield(), Side.CLIENT);
    }

}
