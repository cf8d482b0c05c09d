// Bukkit API stand-in.
package org.bukkit.potion;

public class PotionEffect {
    PotionEffectType type;
    int amplifier;

    /**
     * Keeps only type and amplifier, unlike Bukkit, which also keeps duration and flags.
     */
    public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles, boolean icon) {
        this.type = type;
        this.amplifier = amplifier;
    }

    public PotionEffectType getType() { return type; }

    public int getAmplifier() { return amplifier; }
}
