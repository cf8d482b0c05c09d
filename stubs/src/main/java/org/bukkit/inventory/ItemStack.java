// Bukkit API stand-in: always a player head.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
    SkullMeta meta = new SkullMeta();

    public ItemStack(Material type) {}

    public SkullMeta getItemMeta() { return meta; }

    public void setItemMeta(SkullMeta meta) { this.meta = meta; }
}
