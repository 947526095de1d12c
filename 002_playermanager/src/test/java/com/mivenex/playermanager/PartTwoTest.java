/*
 * Covers what part 002 adds on the same PluginSession setup: banning reports to the admin, and
 * menus still open for a player who has gone offline ignore their clicks.
 */
package com.mivenex.playermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;
import org.junit.Test;

/** What part 002 does differently from part 001. */
public class PartTwoTest extends PluginSession {
    @Test
    public void banTellsTheAdmin() {
        pickSteve();
        server.click(admin, 7);
        assertTrue(server.output.contains("[Admin] §b[PlayerManager] §aBanned player Steve"));
    }

    @Test
    public void clicksForAPlayerWhoLeftDoNothing() {
        pickSteve();
        server.click(admin, 5);
        Inventory modes = admin.getOpenInventory();
        server.dispatch(admin, "players");
        steve.kickPlayer("left");
        // Steve's head is still in the list the admin has open.
        server.click(admin, 1);
        Inventory settings = admin.getOpenInventory();
        int lines = server.output.size();
        // Teleport and game mode for the departed Steve must do nothing and keep the settings menu
        // open.
        server.click(admin, 3);
        server.click(admin, 5);
        assertSame(settings, admin.getOpenInventory());
        admin.openInventory(modes);
        // Slot 6 would set SPECTATOR and slot 0 would exit, but for a player who has gone offline
        // both are ignored.
        server.click(admin, 6);
        server.click(admin, 0);
        assertSame(modes, admin.getOpenInventory());
        assertEquals(GameMode.SURVIVAL, steve.getGameMode());
        // No line was printed for any of these clicks.
        assertEquals(lines, server.output.size());
    }
}
