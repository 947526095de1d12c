package com.mivenex.playermanager.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class PlayerManagerInfo implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // The sender may be a player or the console; both get the same check and reply.
        // Only holders of playermanager.info see the version and the list of permission nodes.
        if (sender.hasPermission("playermanager.info")) {
            sender.sendMessage(ChatColor.AQUA + "" + ChatColor.BOLD + "--- PlayerManager ---" + ChatColor.YELLOW + "\nVersion: "
                    + ChatColor.GREEN + "0.7.0" + ChatColor.YELLOW + "\nDeveloper: " + ChatColor.GREEN + "Example Studio / ExampleDev"
                    + ChatColor.YELLOW + "\nPermission nodes: " + ChatColor.GREEN + "\nplayermanager.info / playermanager.list / playermanager.teleport " +
                    "/ playermanager.kick / playermanager.ban / playermanager.inventory / playermanager.gamemode"
                    + ChatColor.AQUA + "" + ChatColor.BOLD + "\n--- PlayerManager ---");
            return true;
        }
        else {
            sender.sendMessage("§b[PlayerManager] §cError: You don't have the permission to use this command.");
        }

        // After the permission error, returning false makes Bukkit also send the command's usage
        // text.
        return false;
    }
}
