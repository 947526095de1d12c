// Stand-in for the Bukkit API, written for this project from what PlayerManager calls.
package org.bukkit.command;

/** A command declared in plugin.yml, with its usage text and the executor the plug-in sets. */
public class Command {
    private final String usage;
    private CommandExecutor executor;

    public Command(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Runs the executor; when it returns false the usage, with <command> as the label, follows. */
    public void execute(CommandSender sender, String label, String[] args) {
        if (!executor.onCommand(sender, this, label, args)) {
            sender.sendMessage(usage.replace("<command>", label));
        }
    }
}
