package com.mivenex.playermanager;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;

/**
 * Starts the part under test in the stand-in server as it is started there (plugin.yml, Main,
 * onEnable), with an op Admin and a Steve without permissions online.
 */
public abstract class PluginSession {
    protected static final Location STEVE_AT = new Location(100, 70, -20);
    protected Server server;
    protected Player admin;
    protected Player steve;

    @Before
    public void startServer() throws Exception {
        server = new Server();
        server.load(getClass().getClassLoader());
        admin = server.join("Admin", new Location(0, 64, 0), true);
        steve = server.join("Steve", STEVE_AT, false);
    }

    /** The admin types /players and picks Steve's head, the second in the list. */
    protected void pickSteve() {
        server.dispatch(admin, "players");
        server.click(admin, 1);
    }

    protected List<String> lastLines(int count) {
        return server.output.subList(server.output.size() - count, server.output.size());
    }
}
