// Stand-in for the mod loader's configuration file (the host, which no registry serves). Plain format
// of its own: a "[category]" line, then "key=value" lines; lines starting with # are comments.
package net.minecraftforge.common;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class Configuration
{
    private final File file;
    private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();

    public Configuration(File file)
    {
        this.file = file;
    }

    /** Reads the file if it exists; keys read here keep their values over the defaults. */
    public void load()
    {
        if (!file.exists())
        {
            return;
        }
        try
        {
            String category = "general";
            for (String line : Files.readAllLines(file.toPath()))
            {
                line = line.trim();
                int eq = line.indexOf('=');
                if (line.startsWith("[") && line.endsWith("]"))
                {
                    category = line.substring(1, line.length() - 1).trim();
                }
                else if (!line.startsWith("#") && eq > 0)
                {
                    category(category).put(line.substring(0, eq).trim(), new Property(line.substring(eq + 1).trim()));
                }
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public Property get(String category, String key, int defaultValue)
    {
        return get(category, key, String.valueOf(defaultValue));
    }

    public Property get(String category, String key, boolean defaultValue)
    {
        return get(category, key, String.valueOf(defaultValue));
    }

    /** A key that is missing is added with its default, so save() writes it back. */
    private Property get(String category, String key, String defaultValue)
    {
        return category(category).computeIfAbsent(key, k -> new Property(defaultValue));
    }

    private Map<String, Property> category(String name)
    {
        return categories.computeIfAbsent(name, k -> new LinkedHashMap<String, Property>());
    }

    public void save()
    {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Map<String, Property>> category : categories.entrySet())
        {
            text.append('[').append(category.getKey()).append("]\n");
            for (Map.Entry<String, Property> entry : category.getValue().entrySet())
            {
                text.append(entry.getKey()).append('=').append(entry.getValue().value).append('\n');
            }
            text.append('\n');
        }
        try
        {
            File dir = file.getAbsoluteFile().getParentFile();
            dir.mkdirs();
            Files.writeString(file.toPath(), text);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public static class Property
    {
        private final String value;

        Property(String value)
        {
            this.value = value;
        }

        public int getInt()
        {
            return Integer.parseInt(value);
        }

        /** "true" or "false"; anything else gives the default. */
        public boolean getBoolean(boolean defaultValue)
        {
            return "true".equals(value) || !"false".equals(value) && defaultValue;
        }
    }
}
