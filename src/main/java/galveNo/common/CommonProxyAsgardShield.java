package galveNo.common;

/**
 * Server-side proxy, named by the @SidedProxy in galveNo_2. A server draws nothing, so there is
 * nothing to register; ClientProxyAsgardShield overrides this on the client.
 */
public class CommonProxyAsgardShield
{
    public void registerRenderThings()
    {
    }
}
