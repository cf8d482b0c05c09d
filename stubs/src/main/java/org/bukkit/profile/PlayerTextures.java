// Bukkit API stand-in.
package org.bukkit.profile;

import java.net.URL;

public class PlayerTextures {
    URL skin;

    /**
     * Stores any URL, where Bukkit requires a Minecraft texture-server URL.
     */
    public void setSkin(URL skin) { this.skin = skin; }

    public URL getSkin() { return skin; }
}
