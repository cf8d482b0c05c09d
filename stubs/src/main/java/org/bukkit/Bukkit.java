// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;
import java.util.UUID;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.profile.PlayerProfile;

public class Bukkit {
    static Server server;

    public static Server getServer() { return server; }

    public static void setServer(Server server) { Bukkit.server = server; }

    public static PluginManager getPluginManager() { return server.pluginManager; }

    public static Collection<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }

    public static Entity getEntity(UUID id) { return server.entities.get(java.util.Objects.requireNonNull(id)); }

    /**
     * The id is ignored here, unlike Bukkit, whose profile keeps the given UUID.
     */
    public static PlayerProfile createPlayerProfile(UUID id) { return new PlayerProfile(); }
}
