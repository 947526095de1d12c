// Stand-in for the Bukkit API, written for this project from what PlayerManager calls.
package org.bukkit.inventory.meta;

import org.bukkit.OfflinePlayer;

/** Meta of a player head, whose skin is that of its owning player. */
public class SkullMeta extends ItemMeta {
    private OfflinePlayer owningPlayer;

    public void setOwningPlayer(OfflinePlayer owningPlayer) {
        this.owningPlayer = owningPlayer;
    }
}
