package com.mivenex.playermanager.commands;

import com.mivenex.playermanager.inventories.PlayerList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerSelector implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender commandSender, Command cmd, String label, String[] args){

        //Make sure command sender is a player
        if(!(commandSender instanceof Player)) {
            commandSender.sendMessage("§b[PlayerManager] §cError: Only players can use this command!");
            // True here so console senders get only this error and no usage text.
            return true;
        }
        //Set player variable for method
        Player player = (Player) commandSender;
        //If player has the command permission, open the inventory
        if(player.hasPermission("playermanager.list")) {
            // Built fresh on every use, so the heads and the online count in the title match who
            // is online now.
            PlayerList playerList = new PlayerList();
            player.openInventory(playerList.getInventory());
            return true;

        } else {
            player.sendMessage("§b[PlayerManager] §cError: You don't have the permission to use this command.");
        }
        // After the permission error Bukkit follows with the command's usage text.
        return false;
    }

}
