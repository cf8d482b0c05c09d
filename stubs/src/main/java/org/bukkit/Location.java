// Bukkit API stand-in.
package org.bukkit;

public class Location {
    double x, y, z;
    float yaw, pitch;

    public Location(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public Location(Location other) { this(other.x, other.y, other.z, other.yaw, other.pitch); }

    public float getYaw() { return yaw; }

    public void setYaw(float yaw) { this.yaw = yaw; }

    public void setPitch(float pitch) { this.pitch = pitch; }

    /**
     * Returns nothing here, unlike Bukkit, where add returns the same location for chaining.
     */
    public void add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
    }

    @Override
    public String toString() { return x + " " + y + " " + z + " " + yaw + " " + pitch; }
}
