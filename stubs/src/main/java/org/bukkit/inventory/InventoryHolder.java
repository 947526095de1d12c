// Stand-in for the Bukkit API, written for this project from what PlayerManager calls.
package org.bukkit.inventory;

public interface InventoryHolder {
    Inventory getInventory();
}
