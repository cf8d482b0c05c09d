// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class Entity {
    UUID id = UUID.randomUUID();
    Location location;
    boolean persistent = true;

    Entity(Location location) {
        this.location = new Location(location);
        Bukkit.getServer().entities.put(id, this);
    }

    public UUID getUniqueId() { return id; }

    public Location getLocation() { return new Location(location); }

    /**
     * Returns nothing and always moves here, unlike Bukkit, whose teleport returns whether it
     * succeeded.
     */
    public void teleport(Location location) { this.location = new Location(location); }

    public void remove() { Bukkit.getServer().entities.remove(id); }

    public void setPersistent(boolean persistent) { this.persistent = persistent; }

    @Override
    public String toString() { return getClass().getSimpleName() + " at " + location + (persistent ? "" : ", not persistent"); }
}
