// Stand-in for the Bukkit API, written for this project from what PlayerManager calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
    private final Material type;
    private ItemMeta meta;

    public ItemStack(Material type, int amount) {
        this.type = type;
    }

    /** The damage value is the old way of choosing a head's kind; a head here is always a player head. */
    public ItemStack(Material type, int amount, short damage) {
        this(type, amount);
    }

    public Material getType() {
        return type;
    }

    /** The item's meta; for a PLAYER_HEAD it is a SkullMeta. */
    public ItemMeta getItemMeta() {
        if (meta == null) {
            meta = type == Material.PLAYER_HEAD ? new SkullMeta() : new ItemMeta();
        }
        return meta;
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }
}
