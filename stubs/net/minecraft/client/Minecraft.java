// Stand-in for the game client (the host, which no registry serves): the running client, with its
// player, world, open screen, HUD, renderer, controller, settings, display size and textures. The HUD
// records each textured rectangle it is asked to draw, with the texture bound at the time.
package net.minecraft.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import unnamed.aul;
import unnamed.lh;
import unnamed.lq;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class Minecraft
{
    private static final Minecraft INSTANCE = new Minecraft();

    public qx g;
    public yc e;
    public aul r;
    public final Hud v = new Hud();
    public final Renderer t = new Renderer();
    public final Controller b = new Controller();
    public final Settings y = new Settings();
    /** Display width and height in pixels. */
    public int c = 854, d = 480;
    public final Textures o = new Textures();

    public static Minecraft x()
    {
        return INSTANCE;
    }

    public static class Settings
    {
        public int guiScale = 2;
    }

    public class Hud
    {
        public final Chat chat = new Chat();
        /** Each rectangle drawn: bound texture id, x, y, u, v, width, height. */
        public final List<int[]> drawn = new ArrayList<int[]>();

        public Chat b()
        {
            return chat;
        }

        public void b(int x, int y, int u, int v, int width, int height)
        {
            drawn.add(new int[] {o.bound, x, y, u, v, width, height});
        }
    }

    /** The chat part of the HUD: d() tells whether it is open. */
    public static class Chat
    {
        public boolean open;

        public boolean d()
        {
            return open;
        }
    }

    public static class Renderer
    {
        /** Switches to drawing the 2D overlay; the stand-in draws nothing itself. */
        public void c()
        {
        }
    }

    public static class Controller
    {
        public boolean creative;
        public boolean hudShown = true;

        public boolean h()
        {
            return creative;
        }

        public boolean b()
        {
            return hudShown;
        }

        /** The player attacks the entity with the held item. */
        public void a(qx player, lq target)
        {
            ur held = player.bS();
            target.a(lh.a(player), held == null ? 1 : held.b().a(target));
        }
    }

    public static class Textures
    {
        private final List<String> loaded = new ArrayList<String>();
        public int bound = -1;

        /** The id of the texture, reading the image from the classpath the first time; a missing one fails. */
        public int b(String path)
        {
            if (!loaded.contains(path))
            {
                try (InputStream in = Minecraft.class.getResourceAsStream(path))
                {
                    if (in == null || ImageIO.read(in) == null)
                    {
                        throw new IllegalStateException("texture not found: " + path);
                    }
                }
                catch (IOException e)
                {
                    throw new UncheckedIOException(e);
                }
                loaded.add(path);
            }
            return loaded.indexOf(path);
        }

        public void b(int id)
        {
            bound = id;
        }
    }
}
