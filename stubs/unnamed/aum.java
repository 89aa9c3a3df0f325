// Stand-in for the game (the host, which no registry serves): the screen size in GUI pixels.
package unnamed;

import net.minecraft.client.Minecraft;

public class aum
{
    private final int width, height;

    public aum(Minecraft.Settings settings, int displayWidth, int displayHeight)
    {
        width = displayWidth / settings.guiScale;
        height = displayHeight / settings.guiScale;
    }

    public int a()
    {
        return width;
    }

    public int b()
    {
        return height;
    }
}
