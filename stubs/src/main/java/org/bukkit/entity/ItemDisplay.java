// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class ItemDisplay extends Display {
    public enum ItemDisplayTransform { HEAD }

    ItemDisplayTransform transform;
    ItemStack item;

    public ItemDisplay(Location location) { super(location); }

    public void setItemDisplayTransform(ItemDisplayTransform transform) { this.transform = transform; }

    public void setItemStack(ItemStack item) { this.item = item; }

    public ItemStack getItemStack() { return item; }

    @Override
    public String toString() { return super.toString() + ", " + transform + " " + item.getItemMeta().getOwnerProfile().getTextures().getSkin(); }
}
