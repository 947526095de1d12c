// Stand-in for the Bukkit API, written for this project from what PlayerManager calls.
package org.bukkit.command;

/** Whoever types a command: a player or the server console. */
public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String permission);
}
