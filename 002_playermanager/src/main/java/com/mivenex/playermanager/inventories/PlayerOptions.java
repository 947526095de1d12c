/*
 * Builds the nine-slot options menu for one named player, with this object as the inventory's
 * holder so the click listener can recognise the menu by type. The listener tells the buttons
 * apart by material only, so the display names are labels for the admin. The order in which items
 * are placed decides which slot each button lands in.
 */
package com.mivenex.playermanager.inventories;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerOptions implements InventoryHolder {

    /**
     * Created once in the constructor and returned unchanged by getInventory.
     */
    Inventory inv;
    public String title;

    public PlayerOptions(String playerName) {

        // The name appears only in the title; the click listener reads its selection from its own
        // maps, not from this title.
        title = "Settings for " + playerName;

        // Create an inventory, set its size
        inv = Bukkit.createInventory(this, 9, title);

        // Create all items

        ItemStack enderPearl = new ItemStack(Material.ENDER_PEARL, 1);
        ItemStack bow = new ItemStack(Material.BOW, 1);
        ItemStack barrier = new ItemStack(Material.BARRIER, 1);
        ItemStack glassPane = new ItemStack(Material.WHITE_STAINED_GLASS_PANE, 1);
        ItemStack chest = new ItemStack(Material.CHEST, 1);
        ItemStack escConcrete = new ItemStack(Material.RED_CONCRETE, 1);
        ItemStack comparator = new ItemStack(Material.COMPARATOR, 1);


        // Set items details

        ItemMeta enderPearlMeta = enderPearl.getItemMeta();
        enderPearlMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Teleport to Player");
        enderPearl.setItemMeta(enderPearlMeta);

        ItemMeta bowMeta = bow.getItemMeta();
        bowMeta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Kick Player");
        bow.setItemMeta(bowMeta);

        ItemMeta barrierMeta = barrier.getItemMeta();
        barrierMeta.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Ban Player");
        barrier.setItemMeta(barrierMeta);

        ItemMeta glassPaneMeta = glassPane.getItemMeta();
        // A name of only spaces keeps the filler panes from showing their default item name.
        glassPaneMeta.setDisplayName("  ");
        glassPane.setItemMeta(glassPaneMeta);

        ItemMeta escConcreteMeta = escConcrete.getItemMeta();
        escConcreteMeta.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Exit");
        escConcrete.setItemMeta(escConcreteMeta);

        ItemMeta chestMeta = chest.getItemMeta();
        chestMeta.setDisplayName(ChatColor.BLUE + "" + ChatColor.BOLD + "Open Inventory");
        chest.setItemMeta(chestMeta);

        ItemMeta comparatorMeta = comparator.getItemMeta();
        comparatorMeta.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "Change game mode");
        comparator.setItemMeta(comparatorMeta);


        // Put the items in the inventory; addItem fills the first free slot

        this.inv.addItem(escConcrete);
        // The Exit item took slot 0 as the first free slot, and slots 1 and 2 are set directly as
        // fillers.
        this.inv.setItem(1, glassPane);
        this.inv.setItem(2, glassPane);

        // Slots 0 to 2 are taken, so the pearl lands in slot 3, then the chest in 4, the
        // comparator in 5, the bow in 6 and the barrier in 7. If slots 1 and 2 were filled after
        // these adds, the pearl would land in slot 1 instead.
        this.inv.addItem(enderPearl);

        this.inv.addItem(chest);

        this.inv.addItem(comparator);

        this.inv.addItem(bow);

        this.inv.addItem(barrier);

        // The last slot is set directly after the seven adds have filled slots 0 to 7.
        this.inv.setItem(8, glassPane);
    }

    /**
     * Returns the same instance each call, so every caller sees the one menu built in the
     * constructor.
     */
    @Override
    public Inventory getInventory() {
        return inv;
    }
}
