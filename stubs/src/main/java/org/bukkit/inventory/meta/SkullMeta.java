// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.profile.PlayerProfile;

public class SkullMeta {
    PlayerProfile owner;

    public void setOwnerProfile(PlayerProfile owner) { this.owner = owner; }

    public PlayerProfile getOwnerProfile() { return owner; }
}
