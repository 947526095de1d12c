// Stand-in for a Minecraft server with the Bukkit API, written for this project: it loads one
// plug-in and lets players, typed on standard input, join, type commands and click menu slots.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    /** Every line the server has printed, in order. */
    public final List<String> output = new ArrayList<>();
    /** The server console, which holds every permission. */
    public final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            print(message);
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    };
    private final List<Player> players = new ArrayList<>();
    private final BanList banList = new BanList();
    /**
     * This is read from the maxPlayers system property, 20 when unset, whereas a Bukkit server
     * takes its player limit from its server settings.
     */
    private final int maxPlayers = Integer.getInteger("maxPlayers", 20);
    private final Map<String, Command> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private JavaPlugin plugin;

    public Server() {
        Bukkit.setServer(this);
    }

    /** Reads plugin.yml from the loader, creates its main class with its commands and enables it. */
    @SuppressWarnings("unchecked")
    public void load(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        Map<String, Map<String, Object>> declared =
                (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
        declared.forEach((name, command) ->
                commands.put(name, new Command(String.valueOf(command.getOrDefault("usage", "")))));
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, commands, Logger.getLogger((String) description.get("name")));
        plugin.onEnable();
    }

    public void stop() {
        plugin.onDisable();
    }

    public void print(String line) {
        System.out.println(line);
        output.add(line);
    }

    /** A player joins at the location; a banned name is refused and null returned. */
    public Player join(String name, Location location, boolean op, String... permissions) {
        if (banList.isBanned(name)) {
            print(name + " is banned from this server");
            return null;
        }
        Player player = new Player(name, location, new HashSet<>(Arrays.asList(permissions)), op);
        players.add(player);
        return player;
    }

    /** Runs a typed command line, without its slash; a command that throws is printed. */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return;
        }
        try {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sender.sendMessage("An internal error occurred while attempting to perform this command");
        }
    }

    /** The player clicks a slot of the inventory they have open; an uncancelled click takes the item. */
    public void click(Player player, int slot) {
        Inventory open = player.getOpenInventory();
        Inventory clicked = open != null && slot >= 0 && slot < open.getSize() ? open : null;
        InventoryClickEvent event = new InventoryClickEvent(player, clicked, slot);
        pluginManager.callEvent(event);
        if (clicked != null && !event.isCancelled()) {
            clicked.setItem(slot, null);
        }
    }

    /** Prints the player's open inventory, where they stand and their game mode. */
    public void look(Player player) {
        Inventory open = player.getOpenInventory();
        print(open == null ? "No inventory open" : "Inventory: " + open.getTitle());
        for (int slot = 0; open != null && slot < open.getSize(); slot++) {
            ItemStack item = open.getItem(slot);
            if (item != null) {
                print("  " + slot + ": " + item.getType() + " " + item.getItemMeta().getDisplayName());
            }
        }
        print("Location: " + player.getLocation() + ", game mode: " + player.getGameMode());
    }

    /**
     * This returns the live list that Player.kickPlayer removes from, whereas Bukkit hands out a
     * view that cannot be changed.
     */
    public List<Player> getOnlinePlayers() {
        return players;
    }

    public int getMaxPlayers() {
        return maxPlayers;
    }

    /**
     * Only an exact name, ignoring case, matches here, whereas Bukkit's getPlayer by name also
     * falls back to an online player whose name starts with the given text.
     */
    public Player getPlayer(String name) {
        return players.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    /**
     * The type is ignored and the single name list comes back, whereas Bukkit keeps separate lists
     * for names and IP addresses.
     */
    public BanList getBanList(BanList.Type type) {
        return banList;
    }

    public OfflinePlayer getOfflinePlayer(UUID id) {
        return players.stream().filter(p -> p.getUniqueId().equals(id)).findFirst()
                .map(OfflinePlayer.class::cast).orElseGet(() -> new OfflinePlayer(id, null));
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Starts the server with the plug-in jar named first and reads the console from standard input. */
    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
        Server server = new Server();
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            server.console(line.trim());
        }
        server.stop();
    }

    private void console(String line) {
        String[] words = line.split("\\s+");
        Player player = getPlayer(words[0]);
        if (line.startsWith("/")) {
            dispatch(console, line.substring(1));
        } else if (words[0].equals("join") && words.length >= 5) {
            List<String> rest = new ArrayList<>(Arrays.asList(words).subList(5, words.length));
            Location at = new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
            join(words[1], at, rest.remove("op"), rest.toArray(new String[0]));
        } else if (player != null && words.length > 1 && words[1].startsWith("/")) {
            dispatch(player, line.substring(line.indexOf('/') + 1));
        } else if (player != null && words.length == 3 && words[1].equals("click")) {
            click(player, Integer.parseInt(words[2]));
        } else if (player != null && words.length == 2 && words[1].equals("look")) {
            look(player);
        } else if (!line.isEmpty()) {
            print(player == null ? "No such line or online player: " + line : "Unknown line: " + line);
        }
    }
}
