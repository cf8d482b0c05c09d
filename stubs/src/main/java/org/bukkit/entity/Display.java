// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class Display extends Entity {
    public enum Billboard { VERTICAL }

    Billboard billboard;
    int teleportDuration;

    Display(Location location) { super(location); }

    public void setBillboard(Billboard billboard) { this.billboard = billboard; }

    public void setTeleportDuration(int ticks) { teleportDuration = ticks; }

    @Override
    public String toString() { return super.toString() + ", teleport " + teleportDuration; }
}
