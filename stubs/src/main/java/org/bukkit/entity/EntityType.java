// Bukkit API stand-in.
package org.bukkit.entity;

public enum EntityType { ITEM_DISPLAY, TEXT_DISPLAY }
