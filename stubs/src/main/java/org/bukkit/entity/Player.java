// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends Entity {
    String name;
    Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
    Set<String> hidden = new HashSet<>();
    public boolean sneaking, dead;

    public Player(String name, Location location) {
        super(location);
        this.name = name;
    }

    public String getName() { return name; }

    public World getWorld() { return new World(); }

    public boolean isSneaking() { return sneaking; }

    public boolean isDead() { return dead; }

    public void addPotionEffect(PotionEffect effect) { effects.put(effect.getType(), effect); }

    public void removePotionEffect(PotionEffectType type) { effects.remove(type); }

    public PotionEffect getPotionEffect(PotionEffectType type) { return effects.get(type); }

    /**
     * Hides by name here, unlike Bukkit, which hides that player entity, so two players sharing a
     * name are hidden together.
     */
    public void hidePlayer(JavaPlugin plugin, Player other) { hidden.add(other.name); }

    public boolean canSee(Player other) { return !hidden.contains(other.name); }

    @Override
    public String toString() { return super.toString() + ", " + name + ", effects " + effects.keySet() + ", can't see " + hidden; }
}
