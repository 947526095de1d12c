/*
 * Wires the plugin up on enable: the players and playermanager commands get their executors, and
 * one InventoryEvents instance is registered, so its per-admin selection maps last as long as the
 * plugin stays enabled.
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

        //Add Commands
        getCommand("players").setExecutor(new PlayerSelector());
        getCommand("playermanager").setExecutor(new PlayerManagerInfo());


        //Register Events
        getServer().getPluginManager().registerEvents(new InventoryEvents(), this);
        getLogger().info("PlayerManager 0.7.0 enabled!");
    }
    @Override
    public void onDisable() {
        getLogger().info("PlayerManager 0.7.0 disabled!");

    }
}
