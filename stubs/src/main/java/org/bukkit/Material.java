// Stand-in for the Bukkit API, written for this project from what PlayerManager calls.
package org.bukkit;

public enum Material {
    PLAYER_HEAD, ENDER_PEARL, BOW, BARRIER, CHEST, COMPARATOR, RED_CONCRETE, WHITE_STAINED_GLASS_PANE,
    DIAMOND_SWORD, LEATHER_BOOTS, GRASS_BLOCK, ELYTRA
}
