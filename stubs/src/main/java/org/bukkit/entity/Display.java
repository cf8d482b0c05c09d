// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class Display extends Entity {
    public enum Billboard { VERTICAL }

    Display(Location location) { super(location); }

    public void setBillboard(Billboard billboard) {}

    /**
     * Ignored here, unlike Bukkit, which interpolates teleports over this many ticks.
     */
    public void setTeleportDuration(int ticks) {}
}
