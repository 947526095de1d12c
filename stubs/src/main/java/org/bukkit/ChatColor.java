// Stand-in for the Bukkit API, written for this project from what PlayerManager calls.
package org.bukkit;

/** Chat formatting codes; the text form is the section sign followed by the code. */
public enum ChatColor {
    DARK_RED('4'), GOLD('6'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'),
    YELLOW('e'), WHITE('f'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
