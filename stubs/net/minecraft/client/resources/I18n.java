// Stand-in for Minecraft 1.7.10's I18n: it reads each loaded mod's assets/<modid>/lang/en_US.lang
// from the classpath; a key it doesn't hold stays as it is.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class I18n {
    private static final Map<String, String> TRANSLATIONS = new HashMap<String, String>();

    /** Reads a domain's en_US.lang; the host loader calls it for each mod it loads. */
    public static void load(String domain) {
        InputStream in = I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang");
        if (in == null) return;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            for (String line; (line = reader.readLine()) != null;) {
                int split = line.indexOf('=');
                if (!line.startsWith("#") && split > 0) TRANSLATIONS.put(line.substring(0, split), line.substring(split + 1));
            }
            reader.close();
        } catch (IOException e) {
            throw new IllegalStateException("Unreadable lang file of " + domain, e);
        }
    }

    /** format */
    public static String func_135052_a(String key, Object... args) {
        String value = TRANSLATIONS.get(key);
        return value == null ? key : String.format(value, args);
    }
}
