/*
 * Builds a six-row menu holding one head per online player, named after that player, which
 * InventoryEvents reads back when a head is clicked.
 */
package com.mivenex.playermanager.inventories;

import java.text.MessageFormat;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class PlayerList implements InventoryHolder {
    private Inventory inv;
    public PlayerList() {
        // The counts are turned into strings first so MessageFormat applies no locale number
        // grouping; 3 online out of 20 gives "Players - 3/20".
        String inventoryTitle = MessageFormat.format("Players - {0}/{1}",
                Integer.toString(Bukkit.getOnlinePlayers().size()),
                Integer.toString(Bukkit.getMaxPlayers()));
        inv = Bukkit.createInventory(this, 54, inventoryTitle);
        // Past 54 players addItem finds no free slot, and heads that do not fit are not shown.
        for (Player player : Bukkit.getOnlinePlayers()) {
            inv.addItem(createSkull(player));
        }
    }
    private ItemStack createSkull(Player player) {
        ItemStack skull = new ItemStack(Material.PLAYER_HEAD, 1, (short) 3);
        SkullMeta meta = (SkullMeta) skull.getItemMeta();
        meta.setOwningPlayer(player);
        meta.setDisplayName(player.getName());
        skull.setItemMeta(meta);
        return skull;
    }
    @Override
    public Inventory getInventory() {
        return inv;
    }


}
