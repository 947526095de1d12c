/*
 * Builds the nine-slot options menu for one chosen player, with Exit, teleport, inventory, game
 * mode, kick and ban buttons plus filler panes. The player name only goes into the title; the
 * actions themselves use the selection InventoryEvents keeps per admin. Being its own holder lets
 * the click handler tell this menu apart, and each button's material is what the handler switches
 * on.
 */
package com.mivenex.playermanager.inventories;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class PlayerOptions implements InventoryHolder {
    Inventory inv;
    /**
     * Title text built from the name, so the name abc gives "Settings for abc".
     */
    public String title;

    public PlayerOptions(String playerName) {
        title = "Settings for " + playerName;
        inv = Bukkit.createInventory(this, 9, title);
        ItemStack pearl = new ItemStack(Material.ENDER_PEARL, 1);
        ItemStack bow = new ItemStack(Material.BOW, 1);
        ItemStack barrier = new ItemStack(Material.BARRIER, 1);
        ItemStack glassPane = new ItemStack(Material.WHITE_STAINED_GLASS_PANE, 1);
        // This button is a PLAYER_HEAD like the heads in the player list; InventoryEvents keeps
        // them apart by which menu's holder was clicked.
        ItemStack inventoryHead = new ItemStack(Material.PLAYER_HEAD, 1);
        ItemStack escConcrete = new ItemStack(Material.RED_CONCRETE, 1);
        ItemStack comparator = new ItemStack(Material.COMPARATOR, 1);

        ItemMeta pearlMeta = pearl.getItemMeta();
        pearlMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Teleport to Player");
        pearl.setItemMeta(pearlMeta);

        ItemMeta bowMeta = bow.getItemMeta();
        bowMeta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Kick Player");
        bow.setItemMeta(bowMeta);

        ItemMeta barrierMeta = barrier.getItemMeta();
        barrierMeta.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Ban Player");
        barrier.setItemMeta(barrierMeta);

        ItemMeta glassPaneMeta = glassPane.getItemMeta();
        glassPaneMeta.setDisplayName("  ");
        glassPane.setItemMeta(glassPaneMeta);

        ItemMeta escConcreteMeta = escConcrete.getItemMeta();
        escConcreteMeta.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Exit");
        escConcrete.setItemMeta(escConcreteMeta);

        SkullMeta inventoryHeadMeta = (SkullMeta) inventoryHead.getItemMeta();
        //The head's skin is taken from the account with this UUID
        UUID inventoryHeadId = UUID.fromString("73d4e068-3a6d-4c8b-8f85-3323546955c4");
        // Looking the owner up by UUID yields an OfflinePlayer without that account needing to be
        // online.
        OfflinePlayer inventoryHeadPlayer = Bukkit.getServer().getOfflinePlayer(inventoryHeadId);
        inventoryHeadMeta.setOwningPlayer(inventoryHeadPlayer);
        inventoryHeadMeta.setDisplayName(ChatColor.BLUE + "" + ChatColor.BOLD + "Open Inventory");
        inventoryHead.setItemMeta(inventoryHeadMeta);

        ItemMeta comparatorMeta = comparator.getItemMeta();
        comparatorMeta.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "Change game mode");
        comparator.setItemMeta(comparatorMeta);

        // addItem takes the first empty slot, so this order fixes the layout: Exit 0, panes 1 and
        // 2, pearl 3, inventory head 4, comparator 5, bow 6, barrier 7, pane 8.
        inv.addItem(escConcrete);
        inv.setItem(1, glassPane);
        inv.setItem(2, glassPane);
        inv.addItem(pearl);
        inv.addItem(inventoryHead);
        inv.addItem(comparator);
        inv.addItem(bow);
        inv.addItem(barrier);
        inv.setItem(8, glassPane);

    }


    @Override
    public Inventory getInventory() {
        return inv;
    }
}
