/*
 * Builds a player profile under a fresh random UUID and sets its skin texture from the given URL
 * string.
 */
package dev.dalnolio;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.profile.PlayerProfile;
import org.bukkit.profile.PlayerTextures;

public class Helpers {
    public static PlayerProfile getProfile(String url) throws URISyntaxException {
        PlayerProfile profile = Bukkit.createPlayerProfile(UUID.randomUUID());
        PlayerTextures textures = profile.getTextures();
        try {
            textures.setSkin(new URI(url).toURL());
        } catch (MalformedURLException e) {
            // A URI whose scheme has no URL handler makes toURL throw MalformedURLException, which
            // is rethrown as URISyntaxException so the method declares one checked type.
            throw new URISyntaxException(url, e.getMessage());
        }
        profile.setTextures(textures);
        return profile;
    }
}
