// Stand-in for the Bukkit API, written for this project from what PlayerManager calls.
package org.bukkit;

import java.util.UUID;

/** A player account, online or not. */
public class OfflinePlayer {
    private final UUID uniqueId;
    private final String name;

    public OfflinePlayer(UUID uniqueId, String name) {
        this.uniqueId = uniqueId;
        this.name = name;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public String getName() {
        return name;
    }
}
