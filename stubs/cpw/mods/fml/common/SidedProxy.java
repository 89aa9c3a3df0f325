// Stand-in for the mod loader (the host, which no registry serves): the loader fills the marked static
// field with an instance of the class named for the side it runs on.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SidedProxy
{
    String clientSide();

    String serverSide();
}
