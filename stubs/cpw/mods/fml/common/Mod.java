// Stand-in for the mod loader (the host, which no registry serves): the mark on a mod class and on
// its lifecycle methods, read by the loader at run time.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod
{
    String modid();

    String name();

    String version();

    /** Called first, with the suggested configuration file. */
    @Retention(RetentionPolicy.RUNTIME)
    @interface PreInit
    {
    }

    /** Called after every PreInit. */
    @Retention(RetentionPolicy.RUNTIME)
    @interface Init
    {
    }
}
