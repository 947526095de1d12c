// Stand-in for the Bukkit API, written for this project from what PlayerManager calls.
package org.bukkit;

/** A position in the one world of the stand-in server. */
public record Location(double x, double y, double z) {
}
