// Stand-in for the Bukkit API, written for this project from what PlayerManager calls.
package org.bukkit.plugin.java;

import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;

/** Base of a plug-in's main class; the server hands it the server, its commands and a logger. */
public abstract class JavaPlugin {
    private Server server;
    private Map<String, Command> commands;
    private Logger logger;

    public final void init(Server server, Map<String, Command> commands, Logger logger) {
        this.server = server;
        this.commands = commands;
        this.logger = logger;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** The command of this name from plugin.yml, or null when it is not declared. */
    public Command getCommand(String name) {
        return commands.get(name);
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }
}
