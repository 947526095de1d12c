/*
 * Answers the playermanager command with a multi-line info message that lists the plugin's
 * permission nodes, shown only to senders holding playermanager.info.
 */
package com.mivenex.playermanager.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class PlayerManagerInfo implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender.hasPermission("playermanager.info")) {
            // The empty string after the first ChatColor turns the expression into String
            // concatenation, since two ChatColor enum values cannot be added directly; each \n
            // then starts a new chat line.
            sender.sendMessage(ChatColor.AQUA + "" + ChatColor.BOLD + "--- PlayerManager ---" + ChatColor.YELLOW +
                    "\nVersion: " + ChatColor.GREEN + "0.7.0" +
                    ChatColor.YELLOW +
                    "\nDeveloper: " + ChatColor.GREEN + "Sample Studio / Example Dev" +
                    ChatColor.YELLOW + "\nPermission nodes: " + ChatColor.GREEN +
                    "\nplayermanager.info / playermanager.list" +
                    " / playermanager.teleport / playermanager.kick" +
                    " / playermanager.ban / playermanager.inventory" +
                    " / playermanager.gamemode");
            // Returning true marks the command as handled, so Bukkit sends no usage text.
            return true;
        } else {
            sender.sendMessage("§b[PlayerManager] §cError: You don't have the permission to use this command.");
        }
        // After the permission error, returning false makes Bukkit also send the command's usage
        // text from plugin.yml.
        return false;
    }
}
