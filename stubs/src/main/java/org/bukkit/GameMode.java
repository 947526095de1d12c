// Stand-in for the Bukkit API, written for this project from what PlayerManager calls.
package org.bukkit;

public enum GameMode {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
