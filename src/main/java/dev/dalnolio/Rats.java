/*
 * Turns each player whose name doesn't start with "." into a floating player-head display with a
 * name tag, and keeps the real player invisible and hidden from others. On join, playerJoin spawns
 * an item display and a text display and stores their UUIDs in two static maps keyed by the
 * player's UUID. A repeating task started in onEnable reads those maps to move both displays with
 * each player and renew invisibility. Quit and disable look the entities up through the same maps
 * and remove them.
 */
package dev.dalnolio;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Display;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ItemDisplay;
import org.bukkit.entity.Player;
import org.bukkit.entity.TextDisplay;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.profile.PlayerProfile;
import org.bukkit.scheduler.BukkitRunnable;

public class Rats extends JavaPlugin implements Listener {
    /**
     * Player UUID to the UUID of that player's head display. Entries are added only in playerJoin,
     * so players who were online before the plugin enabled have no entry and are skipped by the
     * task.
     */
    static HashMap<UUID, UUID> RatPlayerLink = new HashMap<>();
    /**
     * Same key, but the value is the UUID of the text display showing the player's name.
     */
    static HashMap<UUID, UUID> PlayerNameLink = new HashMap<>();

    @Override
    public void onEnable() {
        getLogger().info("Heyo, I'm up and running! I wrote this code at midnight, I'm a freaky-deeky!");
        Bukkit.getPluginManager().registerEvents(this, this);

        // Starts after 100 ticks and then runs every 3 ticks. Entities are fetched by UUID each
        // run and may be null if they no longer exist, hence the null checks below.
        new BukkitRunnable() {
            public void run() {
                for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                    // Dot-prefixed names are left out by the task and by every event handler.
                    if (p.getName().startsWith(".")) { continue; }

                    UUID playerUUID = p.getUniqueId();
                    if (!RatPlayerLink.containsKey(playerUUID)) { continue; }
                    ItemDisplay rataTata = (ItemDisplay) Bukkit.getEntity(RatPlayerLink.get(playerUUID));
                    TextDisplay nameDisplay = (TextDisplay) Bukkit.getEntity(PlayerNameLink.get(playerUUID));
                    Location location = p.getLocation();
                    float yaw = location.getYaw();

                    // Turns the yaw by 180 degrees and zeroes the pitch so the head stays level.
                    // For example, a yaw of 90 becomes -90.
                    location.setYaw(yaw-180);
                    location.setPitch(0);
                    // The head sits 0.5 above the player's feet, and the name goes 0.5 higher
                    // still.
                    location.add(0, 0.5, 0);
                    if (rataTata != null) { rataTata.teleport(location); }
                    location.add(0, 0.5, 0); //This second 0.5 is to allow the text display to be 'above' the rat

                    if (!p.isDead()) {
                        // Lasts 100 ticks at amplifier 1, with ambient, particles and icon all
                        // off. Reapplying it every 3 ticks keeps it from ever running out while
                        // the player is alive.
                        PotionEffect invisibility = new PotionEffect(PotionEffectType.INVISIBILITY, 100, 1, false, false, false);
                        p.addPotionEffect(invisibility);
                    }


                    // Blanking the text hides the name without removing the display, so it comes
                    // back on the first run after the player stops sneaking. The name display also
                    // isn't moved while sneaking.
                    if (p.isSneaking()) { //Literally dis to make it so that we have a crouching effect :D
                        if (nameDisplay != null) { nameDisplay.setText(""); } //makes it so if a player crouches, their name is hidden
                    } else {
                        if (nameDisplay != null) {
                            nameDisplay.setText(p.getName());
                            nameDisplay.teleport(location);
                        } //This will only run if NOT crouching
                    }
                }
            }
        }.runTaskTimer(getPlugin(Rats.class), 100, 3);
    }

    @Override
    public void onDisable() {
        //Removes any lingering rat and name displays
        for (UUID id : RatPlayerLink.values()) {
            removeEntity(id); //Makes sure we remove the rats
        }
        for (UUID id : PlayerNameLink.values()) {
            removeEntity(id); //Also makes sure we remove the names
        }
        getLogger().info("Oof my boose, I just kaplooooompted ( I'm outa here )");
    }

    @EventHandler
    public static void playerJoin(PlayerJoinEvent e) {
        // Dot-prefixed players get no invisibility, no displays and no hiding here.
        if (e.getPlayer().getName().startsWith(".")) { return; }
        Player player = e.getPlayer();
        PotionEffect invisibility = new PotionEffect(PotionEffectType.INVISIBILITY, 100, 1, false, false, false);
        player.addPotionEffect(invisibility);

        World world = player.getWorld();
        // Spawned at the player's feet; it stays there until the timer's first run after join
        // moves it.
        ItemDisplay rat = (ItemDisplay) world.spawnEntity(player.getLocation(), EntityType.ITEM_DISPLAY);
        rat.setItemDisplayTransform(ItemDisplay.ItemDisplayTransform.HEAD);
        rat.setItemStack(giveHeadToARat());
        // Not persistent, so the display isn't saved with the world.
        rat.setPersistent(false);
        // A 4-tick teleport duration, slightly longer than the 3-tick timer period, lets each move
        // blend into the next.
        rat.setTeleportDuration(4);

        TextDisplay text = (TextDisplay) world.spawnEntity(player.getLocation(), EntityType.TEXT_DISPLAY);
        text.setBillboard(Display.Billboard.VERTICAL);
        text.setText(player.getName());
        text.setTeleportDuration(4);
        text.setPersistent(false);

        UUID ratUUID = rat.getUniqueId();
        UUID playerUUID = player.getUniqueId();
        UUID playerNameUUID = text.getUniqueId();
        // putIfAbsent keeps any mapping already present for this player.
        RatPlayerLink.putIfAbsent(playerUUID, ratUUID);
        PlayerNameLink.putIfAbsent(playerUUID, playerNameUUID);

        // Every other player, including dot-prefixed ones, hides the joiner. The joiner hides
        // everyone except dot-prefixed players, who stay visible to them.
        for (Player p : Bukkit.getOnlinePlayers()) {
            if (p.getUniqueId() != playerUUID) {
                p.hidePlayer(getPlugin(Rats.class), e.getPlayer());
                if (!p.getName().startsWith(".")) { e.getPlayer().hidePlayer(getPlugin(Rats.class), p); }
            }
        }
    }

    @EventHandler
    public static void playerQuit(PlayerQuitEvent e) {
        if (e.getPlayer().getName().startsWith(".")) { return; }
        // Read before removing the key. If there is no entry, get returns null and removeEntity
        // does nothing.
        removeEntity(RatPlayerLink.get(e.getPlayer().getUniqueId())); //Gets then removes rat
        RatPlayerLink.remove(e.getPlayer().getUniqueId()); //Removes the key we were going to get

        removeEntity(PlayerNameLink.get(e.getPlayer().getUniqueId()));
        PlayerNameLink.remove(e.getPlayer().getUniqueId());
    }

    @EventHandler
    public static void playerRespawn(PlayerRespawnEvent e) { //This is just to make sure a respawning player is as invisible as the rest of us <3
        if (e.getPlayer().getName().startsWith(".")) { return; }
        // Only re-hides the respawned player from others. The timer restores invisibility once the
        // player is alive again.
        UUID playerUUID = e.getPlayer().getUniqueId();
        for (Player p : Bukkit.getOnlinePlayers()) {
            if (p.getUniqueId() != playerUUID) {
                p.hidePlayer(getPlugin(Rats.class), e.getPlayer());
            }
        }
    }

    private static void removeEntity(UUID id) {
        // Does nothing when the id is null or no entity with that id exists.
        if (id != null && Bukkit.getEntity(id) != null) { Bukkit.getEntity(id).remove(); }
    }

    //Returns a player head with a texture picked at random from the list below, or null if the profile can't be built
    private static ItemStack giveHeadToARat() {
        // The list is rebuilt on each call. nextInt(size) picks an index from 0 to 3, each with
        // equal chance.
        Random rand = new Random();
        ArrayList<String> SkinsIhaveCollectedFromQouteOnQouteDonorsOverTheYears = new ArrayList<>();
        SkinsIhaveCollectedFromQouteOnQouteDonorsOverTheYears.add("http://textures.minecraft.net/texture/b8f3f81ee9d08146c7b6a532308db2f55da2b816c6df83ffe1952152f086a5ab");
        SkinsIhaveCollectedFromQouteOnQouteDonorsOverTheYears.add("http://textures.minecraft.net/texture/a8abb471db0ab78703011979dc8b40798a941f3a4dec3ec61cbeec2af8cffe8");
        SkinsIhaveCollectedFromQouteOnQouteDonorsOverTheYears.add("http://textures.minecraft.net/texture/f91095ad1b2c29d0ae04dc6869138e5e63a58ae7d5c263738fe77d22b35b7e05");
        SkinsIhaveCollectedFromQouteOnQouteDonorsOverTheYears.add("http://textures.minecraft.net/texture/d00642372addff2c0efa2408eb7daa3b5aec086a7e2bb2ab143409195fc8089b");
        try {
            PlayerProfile pp = Helpers.getProfile(SkinsIhaveCollectedFromQouteOnQouteDonorsOverTheYears.get(rand.nextInt(SkinsIhaveCollectedFromQouteOnQouteDonorsOverTheYears.size())));
            ItemStack skullAndBones = new ItemStack(Material.PLAYER_HEAD);
            SkullMeta ThisIsPrettyMetaRight = (SkullMeta) skullAndBones.getItemMeta();
            ThisIsPrettyMetaRight.setOwnerProfile(pp);
            skullAndBones.setItemMeta(ThisIsPrettyMetaRight);

            return skullAndBones;
        } catch (URISyntaxException e) {
            System.out.println("kys");
            System.out.println("is an example of something you shouldn't say :D");
            System.out.println("Oh yeah also apparently we couldn't make a player skull so the entire loop went kaploot, report this error to 'quillfern' on the discord!:");
            e.printStackTrace();
        }

        // Only reached after that failure, so the caller receives null as the display's item
        // stack.
        return null;
    }


}
