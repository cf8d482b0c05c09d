// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class ItemDisplay extends Display {
    public enum ItemDisplayTransform { HEAD }

    ItemStack item;

    public ItemDisplay(Location location) { super(location); }

    /**
     * Ignored here, unlike Bukkit, which stores the transform.
     */
    public void setItemDisplayTransform(ItemDisplayTransform transform) {}

    public void setItemStack(ItemStack item) { this.item = item; }

    @Override
    public String toString() { return super.toString() + ", " + item.getItemMeta().getOwnerProfile().getTextures().getSkin(); }
}
