/*
 * Tests the jobs of the PlayerManager plug-in by typing commands with server.dispatch and clicking
 * menu slots with server.click, as the op Admin and the permission-less Steve that PluginSession
 * puts online. They then check the inventory a player has open, where players stand and their game
 * modes, who is online, and the lines collected in server.output. The settings menu's slots are 3
 * teleport, 4 inventory, 5 game mode, 6 kick, 7 ban and 0 exit. In the game mode menu, slots 3 to
 * 6 set a mode and 0 goes back.
 */
package com.mivenex.playermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mivenex.playermanager.inventories.PlayerList;

import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.junit.Test;

/** The jobs both parts do; the 002 module runs these against its own classes too. */
public class PlayerManagerJobsTest extends PluginSession {
    private static final String NO_COMMAND_PERMISSION =
            "§b[PlayerManager] §cError: You don't have the permission to use this command.";

    @Test
    public void startJoinsCommandsAndListener() {
        server.dispatch(admin, "players");
        Inventory list = admin.getOpenInventory();
        assertTrue(list.getHolder() instanceof PlayerList);
        // An empty output shows that opening the list printed nothing, not even an error.
        assertEquals(List.of(), server.output);
        // Server.click empties the clicked slot unless a listener cancels the event, so a head
        // still in slot 0 shows that the click listener is registered and cancelled the click.
        server.click(admin, 0);
        assertEquals(Material.PLAYER_HEAD, list.getItem(0).getType());
    }

    @Test
    public void playerManagerShowsVersionAndNodesToHoldersOnly() {
        server.dispatch(admin, "playermanager");
        String info = lastLines(1).get(0);
        // The whole info text is one message with embedded line breaks, and Player.sendMessage
        // puts "[Admin] " in front of it.
        assertTrue(info.startsWith("[Admin] ") && info.contains("Version: §a0.7.0"));
        for (String node : List.of("info", "list", "teleport", "kick", "ban", "inventory", "gamemode")) {
            assertTrue(node, info.contains("playermanager." + node));
        }
        server.dispatch(steve, "playermanager");
        // Steve's refusal is followed by the usage line, which Command.execute prints, with the
        // label put in, only when the executor returns false.
        assertEquals(List.of("[Steve] " + NO_COMMAND_PERMISSION, "[Steve] /playermanager"), lastLines(2));
        server.dispatch(server.console, "playermanager");
        // The console prints messages as they are, without a name in brackets.
        assertTrue(lastLines(1).get(0).startsWith("§b§l--- PlayerManager ---§e\nVersion: §a0.7.0"));
    }

    @Test
    public void playersListsOnlineHeadsForPlayersWithPermission() {
        server.dispatch(admin, "players");
        Inventory list = admin.getOpenInventory();
        // The title is the online count over getMaxPlayers, which is 2 of the default 20 here.
        assertEquals("Players - 2/20", list.getTitle());
        assertEquals(Material.PLAYER_HEAD, list.getItem(1).getType());
        // Heads follow join order: Admin in slot 0, Steve in slot 1, and slot 2 stays empty.
        assertEquals("Admin", list.getItem(0).getItemMeta().getDisplayName());
        assertEquals("Steve", list.getItem(1).getItemMeta().getDisplayName());
        assertNull(list.getItem(2));
        server.dispatch(server.console, "players");
        assertEquals("§b[PlayerManager] §cError: Only players can use this command!", lastLines(1).get(0));
        server.dispatch(steve, "players");
        // Steve never had an inventory open, so null shows that the refusal opened nothing.
        assertNull(steve.getOpenInventory());
        assertEquals(List.of("[Steve] " + NO_COMMAND_PERMISSION, "[Steve] /players"), lastLines(2));
    }

    @Test
    public void pickingAHeadOpensThatPlayersSettings() {
        pickSteve();
        assertEquals("Settings for Steve", admin.getOpenInventory().getTitle());
    }

    @Test
    public void teleportTakesAdminToPickedPlayer() {
        pickSteve();
        server.click(admin, 3);
        // Location is a record, so equal coordinates make the positions equal.
        assertEquals(STEVE_AT, admin.getLocation());
    }

    @Test
    public void kickTakesPickedPlayerOffline() {
        pickSteve();
        server.click(admin, 6);
        assertFalse(server.getOnlinePlayers().contains(steve));
        assertTrue(server.output.contains("[Admin] §b[PlayerManager] §aKicked player Steve"));
    }

    @Test
    public void banTakesPickedPlayerOfflineAndRefusesTheName() {
        pickSteve();
        server.click(admin, 7);
        assertFalse(server.getOnlinePlayers().contains(steve));
        // The banned name cannot join again, and join returns null for it.
        assertNull(server.join("Steve", STEVE_AT, false));
    }

    @Test
    public void openInventoryShowsPickedPlayersOwnInventory() {
        pickSteve();
        server.click(admin, 4);
        // This is the very inventory object Steve holds, not a copy of it.
        assertSame(steve.getInventory(), admin.getOpenInventory());
    }

    @Test
    public void gameModeMenuSetsEachModeAndExitsToSettings() {
        pickSteve();
        server.click(admin, 5);
        assertEquals("Select game mode", admin.getOpenInventory().getTitle());
        // The array is indexed by slot, and slots 0 to 2 are unused. The loop ends on slot 3 so
        // that every click changes the mode from the one before. Clicking SURVIVAL first would
        // pass without doing anything, because it is the starting mode.
        GameMode[] bySlot = {null, null, null, GameMode.SURVIVAL, GameMode.ADVENTURE, GameMode.CREATIVE, GameMode.SPECTATOR};
        for (int slot : new int[] {4, 5, 6, 3}) {
            server.click(admin, slot);
            assertEquals(bySlot[slot], steve.getGameMode());
        }
        server.click(admin, 0);
        assertEquals("Settings for Steve", admin.getOpenInventory().getTitle());
    }

    @Test
    public void exitInSettingsOpensFreshPlayerList() {
        server.dispatch(admin, "players");
        Inventory first = admin.getOpenInventory();
        // Slot 1 picks Steve, and slot 0 of the settings menu is exit.
        server.click(admin, 1);
        server.click(admin, 0);
        assertTrue(admin.getOpenInventory().getHolder() instanceof PlayerList);
        // Not the same object: exit builds a new list instead of reopening the old one.
        assertNotSame(first, admin.getOpenInventory());
    }

    @Test
    public void actionsWithoutTheirPermissionAreRefused() {
        Location modAt = new Location(5, 64, 5);
        // Mod holds only the list permission and is not op, so Mod can reach the settings menu but
        // none of its actions.
        Player mod = server.join("Mod", modAt, false, "playermanager.list");
        server.dispatch(mod, "players");
        server.click(mod, 1);
        Inventory settings = mod.getOpenInventory();
        for (int slot : new int[] {3, 4, 5, 6, 7}) {
            server.click(mod, slot);
            assertEquals("[Mod] §b[PlayerManager] §cError: You don't have the permission to use this.", lastLines(1).get(0));
        }
        // Nothing took effect: the same menu is open, Mod has not moved and Steve is still online.
        assertSame(settings, mod.getOpenInventory());
        assertEquals(modAt, mod.getLocation());
        assertTrue(server.getOnlinePlayers().contains(steve));
    }

    @Test
    public void menuItemsStayAndStrayClicksChangeNothing() {
        pickSteve();
        Inventory settings = admin.getOpenInventory();
        // Slot 1 of the settings menu is a glass pane with no action, and the click must leave it
        // in place.
        server.click(admin, 1);
        assertEquals(Material.WHITE_STAINED_GLASS_PANE, settings.getItem(1).getType());
        server.click(admin, 5);
        Inventory modes = admin.getOpenInventory();
        // Choosing a mode must not take the sword from the mode menu.
        server.click(admin, 3);
        assertEquals(Material.DIAMOND_SWORD, modes.getItem(3).getType());
        server.dispatch(admin, "players");
        Inventory list = admin.getOpenInventory();
        // The number of lines before the stray clicks, so that any printed line would show.
        int lines = server.output.size();
        // Slot 2 of the list is empty, and slot 54 lies past the end of a list of at most 54
        // slots. Server.click then sends the event with a null clicked inventory.
        server.click(admin, 2);
        server.click(admin, 54);
        assertSame(list, admin.getOpenInventory());
        assertNull(list.getItem(2));
        assertEquals(lines, server.output.size());
    }
}
