// Paper API stand-in.
package org.bukkit;

public class ChatColor {
    public static final String GREEN = "\u00a7a", RED = "\u00a7c", YELLOW = "\u00a7e";

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        // Uppercase codes stay untranslated, unlike Bukkit.
        return textToTranslate.replaceAll(altColorChar + "(?=[0-9a-fk-or])", "\u00a7");
    }
}
