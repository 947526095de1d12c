/*
 * Builds the nine-slot game mode menu with four mode buttons, an Exit button and filler panes. It
 * is its own inventory holder, which is how InventoryEvents recognises clicks in it. The click
 * handler maps each material to a mode, so changing an item's material here must be matched there.
 */
package com.mivenex.playermanager.inventories;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GamemodeSelector implements InventoryHolder {
    /**
     * Field initializers run before the constructor body, so the inventory exists, with this
     * object as its holder, by the time items are placed.
     */
    Inventory inv = Bukkit.createInventory(this, 9, "Select game mode");

    public GamemodeSelector() {
        ItemStack diamondSword = new ItemStack (Material.DIAMOND_SWORD, 1);
        ItemStack boots = new ItemStack (Material.LEATHER_BOOTS, 1);
        ItemStack grassBlock = new ItemStack (Material.GRASS_BLOCK, 1);
        ItemStack elytra = new ItemStack (Material.ELYTRA, 1);
        ItemStack glassPane = new ItemStack(Material.WHITE_STAINED_GLASS_PANE, 1);
        ItemStack escConcrete = new ItemStack(Material.RED_CONCRETE, 1);

        ItemMeta diamondSwordMeta = diamondSword.getItemMeta();
        diamondSwordMeta.setDisplayName(ChatColor.WHITE + "" + ChatColor.BOLD + "Survival");
        diamondSword.setItemMeta(diamondSwordMeta);

        ItemMeta bootsMeta = boots.getItemMeta();
        bootsMeta.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Adventure");
        boots.setItemMeta(bootsMeta);

        ItemMeta grassBlockMeta = grassBlock.getItemMeta();
        grassBlockMeta.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Creative");
        grassBlock.setItemMeta(grassBlockMeta);

        ItemMeta elytraMeta = elytra.getItemMeta();
        elytraMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Spectator");
        elytra.setItemMeta(elytraMeta);

        ItemMeta glassPaneMeta = glassPane.getItemMeta();
        glassPaneMeta.setDisplayName("");
        glassPane.setItemMeta(glassPaneMeta);

        ItemMeta escConcreteMeta = escConcrete.getItemMeta();
        escConcreteMeta.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Exit");
        escConcrete.setItemMeta(escConcreteMeta);

        // addItem fills the first empty slot, so the order sets the layout: Exit goes to slot 0,
        // panes are fixed at 1 and 2, the four mode items land in 3 to 6, and panes fill 7 and 8.
        inv.addItem(escConcrete);
        inv.setItem(1, glassPane);
        inv.setItem(2, glassPane);
        inv.addItem(diamondSword);
        inv.addItem(boots);
        inv.addItem(grassBlock);
        inv.addItem(elytra);
        inv.setItem(7, glassPane);
        inv.setItem(8, glassPane);

    }

    @Override
    public Inventory getInventory() {
        return inv;
    }
}
