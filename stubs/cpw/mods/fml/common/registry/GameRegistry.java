// Stand-in for the mod loader (the host, which no registry serves): keeps the recipes mods register.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import unnamed.ur;

public class GameRegistry
{
    /** Each shaped recipe as registered: the output, then the rows and the symbol-ingredient pairs. */
    public static final List<Recipe> recipes = new ArrayList<Recipe>();

    public static void addRecipe(ur output, Object... pattern)
    {
        recipes.add(new Recipe(output, pattern));
    }

    public static class Recipe
    {
        public final ur output;
        public final Object[] pattern;

        Recipe(ur output, Object[] pattern)
        {
            this.output = output;
            this.pattern = pattern;
        }
    }
}
