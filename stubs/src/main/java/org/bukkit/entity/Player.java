// Stand-in for the Bukkit API, written for this project from what PlayerManager calls.
package org.bukkit.entity;

import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/** An online player: where they stand, their game mode, permissions and the inventory they have open. */
public class Player extends OfflinePlayer implements CommandSender {
    private final Set<String> permissions;
    private final boolean op;
    private final Inventory inventory;
    private Inventory openInventory;
    private Location location;
    private GameMode gameMode = GameMode.SURVIVAL;

    public Player(String name, Location location, Set<String> permissions, boolean op) {
        super(UUID.randomUUID(), name);
        this.location = location;
        this.permissions = permissions;
        this.op = op;
        this.inventory = new Inventory(null, 36, name);
    }

    @Override
    public void sendMessage(String message) {
        Bukkit.getServer().print("[" + getName() + "] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        return op || permissions.contains(permission);
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Location getLocation() {
        return location;
    }

    public void teleport(Location location) {
        this.location = location;
    }

    /** Shows the player the reason and takes them off the server. */
    public void kickPlayer(String message) {
        sendMessage(message);
        openInventory = null;
        Bukkit.getServer().getOnlinePlayers().remove(this);
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }
}
