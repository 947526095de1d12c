// Stand-in for the Bukkit API, written for this project from what PlayerManager calls.
package org.bukkit;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/** Banned names; a banned name is refused when it joins. */
public class BanList {
    public enum Type {
        NAME
    }

    private final Set<String> names = new HashSet<>();

    public void addBan(String target, String reason, Date expires, String source) {
        names.add(target.toLowerCase());
    }

    public boolean isBanned(String target) {
        return names.contains(target.toLowerCase());
    }
}
