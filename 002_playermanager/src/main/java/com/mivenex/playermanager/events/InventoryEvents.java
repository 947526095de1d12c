/*
 * Handles clicks in three custom menus, which it tells apart by the type of the inventory's
 * holder: the player list, one player's options, and the game mode selector. A click on a head in
 * the list stores that head's name, and the online player if there is one, under the clicking
 * admin's UUID, then opens the options menu. Later clicks in the options and game mode menus load
 * that stored selection back through loadSelection before acting, so each admin keeps their own
 * choice. Each action checks its own permission node, and every click in these menus is cancelled
 * so items cannot be moved.
 */
package com.mivenex.playermanager.events;

import com.mivenex.playermanager.inventories.GamemodeSelector;
import com.mivenex.playermanager.inventories.PlayerList;
import com.mivenex.playermanager.inventories.PlayerOptions;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryEvents implements Listener {

    /**
     * Working copies for the click being handled; each event overwrites them, and the two maps
     * below hold the real per-admin selection.
     */
    public String managedPlayerName;
    Player managedPlayer;
    Player admin;

    /**
     * Keyed by the admin's UUID; the name is stored even when no online player matched it.
     */
    private final Map<UUID, String> managedPlayerNames = new HashMap<>();
    /**
     * Holds only players who were online when picked; an offline pick removes the admin's entry
     * instead.
     */
    private final Map<UUID, Player> managedPlayers = new HashMap<>();

    /**
     * Copies the clicking admin's entries from both maps into the shared fields and returns false
     * if either is missing, for example after picking a head whose player was not online, so the
     * menu actions are skipped.
     */
    private boolean loadSelection(InventoryClickEvent event) {
        admin = (Player) event.getWhoClicked();
        managedPlayerName = managedPlayerNames.get(admin.getUniqueId());
        managedPlayer = managedPlayers.get(admin.getUniqueId());
        return managedPlayerName != null && managedPlayer != null;
    }


    @EventHandler
    public void onClick(InventoryClickEvent event) {

        // A click outside any inventory window has no clicked inventory.
        if (event.getClickedInventory() == null) {
            return;
        }

        // Player list

        if (event.getClickedInventory().getHolder() instanceof PlayerList) {
            // Cancelled before the empty-slot check, so clicks on empty slots are blocked too.
            event.setCancelled(true);

            if (event.getCurrentItem() == null) {
                return;
            }

            if (event.getCurrentItem().getType() == Material.PLAYER_HEAD) {

                // The head's display name is used as the player name; Bukkit.getPlayer gives null
                // when no online player matches.
                managedPlayerName = event.getCurrentItem().getItemMeta().getDisplayName();
                managedPlayer = Bukkit.getPlayer(managedPlayerName);
                admin = (Player) event.getWhoClicked();

                managedPlayerNames.put(admin.getUniqueId(), managedPlayerName);
                if (managedPlayer != null) {
                    managedPlayers.put(admin.getUniqueId(), managedPlayer);
                }
                else {
                    // Clearing the old entry makes loadSelection fail, instead of acting on the
                    // player this admin picked earlier.
                    managedPlayers.remove(admin.getUniqueId());
                }

                // The options menu opens even for an offline pick; its actions then do nothing
                // because loadSelection returns false.
                PlayerOptions playerOptions = new PlayerOptions(managedPlayerName);

                // Open the selected player's options
                admin.openInventory(playerOptions.getInventory());
            }
        }

        // Player options

        if (event.getClickedInventory().getHolder() instanceof PlayerOptions) {
            event.setCancelled(true);

            if (event.getCurrentItem() == null) {
                return;
            }

            if (!loadSelection(event)) {
                return;
            }

            // Teleport to Player

            if (event.getCurrentItem().getType() == Material.ENDER_PEARL) {

                if (admin.hasPermission("playermanager.teleport")) {

                    // Uses the target's location at the moment of the click.
                    Location loc = managedPlayer.getLocation();
                    admin.teleport(loc);
                    admin.sendMessage("§b[PlayerManager] §aYou have been teleported!");
                }
                else {
                    admin.sendMessage("§b[PlayerManager] §cError: You don't have the permission to use this.");
                }
            }

            // Kick player

            if (event.getCurrentItem().getType() == Material.BOW) {

                if (admin.hasPermission("playermanager.kick")) {
                    admin.sendMessage(MessageFormat.format("§b[PlayerManager] §aKicked player {0}", managedPlayerName));
                    // The confirmation is sent before the kick.
                    managedPlayer.kickPlayer("You have been kicked from the server!");
                }
                else {
                    admin.sendMessage("§b[PlayerManager] §cError: You don't have the permission to use this.");
                }
            }


            // Ban player

            if (event.getCurrentItem().getType() == Material.BARRIER) {

                if (admin.hasPermission("playermanager.ban")) {

                    admin.sendMessage(MessageFormat.format("§b[PlayerManager] §aBanned player {0}", managedPlayerName));
                    managedPlayer.kickPlayer("You have been banned from the server!");
                    // A name ban with empty reason and source strings and a null expiry, which
                    // Bukkit treats as permanent; the player is kicked before the ban entry is
                    // added.
                    Bukkit.getBanList(BanList.Type.NAME).addBan(managedPlayer.getName(), "", null, "");
                }
                else {
                    admin.sendMessage("§b[PlayerManager] §cError: You don't have the permission to use this.");
                }
            }

            // Open inventory

            if (event.getCurrentItem().getType() == Material.CHEST) {

                if (admin.hasPermission("playermanager.inventory")) {
                    // The target's own inventory has the player as its holder, not one of the menu
                    // types, so this listener does not cancel clicks made inside it.
                    admin.openInventory(managedPlayer.getInventory());
                }
                else {
                    admin.sendMessage("§b[PlayerManager] §cError: You don't have the permission to use this.");
                }

            }

            // Change player's gamemode

            if (event.getCurrentItem().getType() == Material.COMPARATOR) {

                if (admin.hasPermission("playermanager.gamemode")) {

                    GamemodeSelector gamemodeSelector = new GamemodeSelector();
                    // This opens the menu only; the chosen mode is applied in the GamemodeSelector
                    // branch below.
                    admin.openInventory(gamemodeSelector.getInventory());
                }
                else {
                    admin.sendMessage("§b[PlayerManager] §cError: You don't have the permission to use this.");
                }
            }

            // Exit

            if (event.getCurrentItem().getType() == Material.RED_CONCRETE) {

                // Exit builds a fresh player list instead of reopening an old one.
                PlayerList playerList = new PlayerList();
                admin.openInventory(playerList.getInventory());
            }
        }

        // Change game mode

        if (event.getClickedInventory().getHolder() instanceof GamemodeSelector) {

            event.setCancelled(true);

            if (event.getCurrentItem() == null) {
                return;
            }

            if (!loadSelection(event)) {
                return;
            }

            // The permission is checked again on each pick; without it the mode items do nothing,
            // but Exit still works.
            if (admin.hasPermission("playermanager.gamemode")) {

                // Each item's material maps to one mode, for example GRASS_BLOCK sets CREATIVE.
                if (event.getCurrentItem().getType() == Material.DIAMOND_SWORD) {
                    managedPlayer.setGameMode(GameMode.SURVIVAL);
                }

                if (event.getCurrentItem().getType() == Material.LEATHER_BOOTS) {
                    managedPlayer.setGameMode(GameMode.ADVENTURE);
                }

                if (event.getCurrentItem().getType() == Material.GRASS_BLOCK) {
                    managedPlayer.setGameMode(GameMode.CREATIVE);
                }

                if (event.getCurrentItem().getType() == Material.ELYTRA) {
                    managedPlayer.setGameMode(GameMode.SPECTATOR);
                }
            }

            // Exit

            if (event.getCurrentItem().getType() == Material.RED_CONCRETE) {
                // Going back rebuilds the options menu from the stored name.
                PlayerOptions playerOptions =  new PlayerOptions(managedPlayerName);
                admin.openInventory(playerOptions.getInventory());
            }
        }
    }
}
