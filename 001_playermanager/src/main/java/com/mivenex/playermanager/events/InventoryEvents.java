/*
 * Handles clicks in the plugin's three chest menus, telling them apart by the clicked inventory's
 * holder type and cancelling clicks there so items stay put. Picking a head in the player list
 * stores that name, and the Player if online, under the clicking admin's UUID. The options and
 * game mode menus then act on whatever that admin last picked, so a player must be chosen from the
 * list first. Each action except Exit checks its own permission node at click time.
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
    public String managedPlayerName;
    Player managedPlayer;
    Player admin;
    /**
     * Selection per admin, keyed by the admin's UUID so several admins can manage different
     * players at once; the name is kept even for an offline pick, while this map holds only online
     * players.
     */
    private final Map<UUID, String> managedPlayerNames = new HashMap<>();
    private final Map<UUID, Player> managedPlayers = new HashMap<>();
    @EventHandler
    public void onClick(InventoryClickEvent event) {
        // A click outside any inventory window has no clicked inventory, so there is nothing to
        // handle.
        if(event.getClickedInventory() == null) {
            return;
        }
        //Set admin variable
        Player admin = (Player) event.getWhoClicked();
        // Both lookups give null until this admin has clicked a head in the player list.
        String managedPlayerName = managedPlayerNames.get(admin.getUniqueId());
        Player managedPlayer = managedPlayers.get(admin.getUniqueId());
        // Only one holder check can match a click, because all three test the inventory that was
        // clicked; opening PlayerOptions below does not make the later branches run for this same
        // click.
        if (event.getClickedInventory().getHolder() instanceof PlayerList) {
            // Cancelling comes before the null check, so clicks on empty slots are cancelled too.
            event.setCancelled(true);
            if(event.getCurrentItem() == null) {
                return;
            }
            // PlayerList sets each head's display name to the player's name, which is read back
            // here as the lookup key.
            if (event.getCurrentItem().getType() == Material.PLAYER_HEAD) {
                //Get name of player that was clicked
                managedPlayerName = event.getCurrentItem().getItemMeta().getDisplayName();
                //Set managedPlayer variable so it can be used for this admin
                managedPlayer = Bukkit.getPlayer(managedPlayerName);
                // The name is stored even if the player left after the list was built, so the
                // options menu still opens with its Exit button; removing the old Player entry
                // keeps an earlier pick from being acted on.
                managedPlayerNames.put(admin.getUniqueId(), managedPlayerName);
                if (managedPlayer != null) {
                    managedPlayers.put(admin.getUniqueId(), managedPlayer);
                } else {
                    managedPlayers.remove(admin.getUniqueId());
                }
                this.managedPlayerName = managedPlayerName;
                this.managedPlayer = managedPlayer;
                this.admin = admin;
                //Create new inventory to manage the player
                PlayerOptions playerOptions = new PlayerOptions(managedPlayerName);
                //Open it
                admin.openInventory(playerOptions.getInventory());
            }
        }
        if (event.getClickedInventory().getHolder() instanceof PlayerOptions) {
            event.setCancelled(true);
            if(event.getCurrentItem() == null) {
                return;
            }
            // A player who was offline when picked has no Player to act on; only Exit works then.
            if (managedPlayer == null && event.getCurrentItem().getType() != Material.RED_CONCRETE) {
                return;
            }
            if (event.getCurrentItem().getType() == Material.ENDER_PEARL) {
                if (admin.hasPermission("playermanager.teleport")) {
                    //Get Current Location of managed player
                    Location loc = managedPlayer.getLocation();
                    //Teleport admin to player location
                    admin.teleport(loc);
                    admin.sendMessage("§b[PlayerManager] §aYou have been teleported!");
                } else {
                    admin.sendMessage("§b[PlayerManager] §cError: You don't have the permission to use this.");
                }
            }
            if (event.getCurrentItem().getType() == Material.BOW) {
                if (admin.hasPermission("playermanager.kick")) {
                    admin.sendMessage(MessageFormat.format("§b[PlayerManager] §aKicked player {0}", managedPlayerName));
                    managedPlayer.kickPlayer("You have been kicked from the server!");
                } else {
                    admin.sendMessage("§b[PlayerManager] §cError: You don't have the permission to use this.");
                }
            }
            if (event.getCurrentItem().getType() == Material.BARRIER) {

                if (admin.hasPermission("playermanager.ban")) {
                    // The target is kicked first and then banned by name; a null expiry makes the
                    // ban permanent.
                    managedPlayer.kickPlayer("You have been banned from the server!");
                    Bukkit.getBanList(BanList.Type.NAME).addBan(managedPlayer.getName(), "", null, "");
                } else {
                    admin.sendMessage("§b[PlayerManager] §cError: You don't have the permission to use this.");
                }
            }
            if (event.getCurrentItem().getType() == Material.PLAYER_HEAD) {
                if (admin.hasPermission("playermanager.inventory")) {
                    // This opens the target's live inventory; its holder is not one of the menu
                    // types above, so this listener does not cancel clicks in it.
                    admin.openInventory(managedPlayer.getInventory());
                } else {
                    admin.sendMessage("§b[PlayerManager] §cError: You don't have the permission to use this.");
                }
            }
            if (event.getCurrentItem().getType() == Material.COMPARATOR) {
                if (admin.hasPermission("playermanager.gamemode")) {
                    GamemodeSelector gamemodeSelector = new GamemodeSelector();
                    admin.openInventory(gamemodeSelector.getInventory());
                } else {
                    admin.sendMessage("§b[PlayerManager] §cError: You don't have the permission to use this.");
                }

            }
            // Exit rebuilds the list, so it shows whoever is online now.
            if (event.getCurrentItem().getType() == Material.RED_CONCRETE) {
                PlayerList playerList = new PlayerList();
                admin.openInventory(playerList.getInventory());
            }

        }
        if (event.getClickedInventory().getHolder() instanceof GamemodeSelector) {
            event.setCancelled(true);
            if(event.getCurrentItem() == null) {
                return;
            }
            // One permission check covers all four mode buttons; a denied click returns before any
            // mode is set, while Exit below stays usable.
            Material type = event.getCurrentItem().getType();
            if (type == Material.DIAMOND_SWORD || type == Material.LEATHER_BOOTS
                    || type == Material.GRASS_BLOCK || type == Material.ELYTRA) {
                if (!admin.hasPermission("playermanager.gamemode")) {
                    admin.sendMessage("§b[PlayerManager] §cError: You don't have the permission to use this.");
                    return;
                }
            }
           // Sword sets Survival, boots Adventure, grass Creative and elytra Spectator, matching
           // the labels in GamemodeSelector.
           if(event.getCurrentItem().getType() == Material.DIAMOND_SWORD ) {
                managedPlayer.setGameMode(GameMode.SURVIVAL);
           }
            if(event.getCurrentItem().getType() == Material.LEATHER_BOOTS ) {
                managedPlayer.setGameMode(GameMode.ADVENTURE);
            }
            if(event.getCurrentItem().getType() == Material.GRASS_BLOCK ) {
                managedPlayer.setGameMode(GameMode.CREATIVE);
            }
            if(event.getCurrentItem().getType() == Material.ELYTRA ) {
                managedPlayer.setGameMode(GameMode.SPECTATOR);
            }
            if (event.getCurrentItem().getType() == Material.RED_CONCRETE) {
                PlayerOptions playerOptions = new PlayerOptions(managedPlayerName);
                admin.openInventory(playerOptions.getInventory());
            }
        }
    }
}
