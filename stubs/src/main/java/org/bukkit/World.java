// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ItemDisplay;
import org.bukkit.entity.TextDisplay;

public class World {
    public Entity spawnEntity(Location location, EntityType type) {
        // Any other type gives a TextDisplay here, unlike Bukkit, which spawns the requested type.
        return type == EntityType.ITEM_DISPLAY ? new ItemDisplay(location) : new TextDisplay(location);
    }
}
