/*
 * Sets the plugin up when the server enables it: it binds the /players and /playermanager commands
 * to their executors, registers the inventory click listener and the plugin itself as listeners,
 * and logs on enable and disable.
 */
package com.mivenex.playermanager;

import com.mivenex.playermanager.commands.PlayerManagerInfo;
import com.mivenex.playermanager.commands.PlayerSelector;
import com.mivenex.playermanager.events.InventoryEvents;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {

        // getCommand finds only commands declared in the plugin descriptor; an undeclared name
        // gives null and setExecutor then throws.
        getCommand("players").setExecutor(new PlayerSelector());
        getCommand("playermanager").setExecutor(new PlayerManagerInfo());
        getServer().getPluginManager().registerEvents(new InventoryEvents(), this);
        getServer().getPluginManager().registerEvents(this, this);


        getLogger().info("PlayerManager 0.7.0 enabled!");
    }

    @Override
    public void onDisable() {

        getLogger().info("PlayerManager 0.7.0 disabled!");
    }
}
