// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class TextDisplay extends Display {
    String text;

    public TextDisplay(Location location) { super(location); }

    public void setText(String text) { this.text = text; }

    public String getText() { return text; }

    @Override
    public String toString() { return super.toString() + ", text '" + text + "'"; }
}
