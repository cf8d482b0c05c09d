/*
 * Tests the plugin that plugin.yml names by running it against the in-memory server. Before each
 * test a new server is installed and the plugin is enabled. Ann then joins, and the test checks
 * what the plugin spawns, moves, hides or removes. The helpers find Ann's rat and name display
 * through Rats' two static maps, which map her UUID to their entity ids.
 */
package dev.dalnolio;

import static org.bukkit.potion.PotionEffectType.INVISIBILITY;
import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.TextDisplay;
import org.junit.Before;
import org.junit.Test;

public class RatsTest {
    Server server = new Server();
    Player ann;

    @Before
    public void start() throws Exception {
        // The link maps are static, so without clearing, entries from the previous test's server
        // would remain.
        Rats.RatPlayerLink.clear();
        Rats.PlayerNameLink.clear();
        Bukkit.setServer(server);
        server.enable();
        server.join(ann = new Player("Ann", new Location(1, 64, 3, 90, 30)));
    }

    /**
     * A missing link gives a null id, which Bukkit.getEntity rejects with NullPointerException.
     */
    Entity rat() { return Bukkit.getEntity(Rats.RatPlayerLink.get(ann.getUniqueId())); }

    TextDisplay name() { return (TextDisplay) Bukkit.getEntity(Rats.PlayerNameLink.get(ann.getUniqueId())); }

    @Test
    public void join() {
        // The rat's toString ends with its head's skin URL, and "not persistent" shows the name
        // display was made non-persistent.
        assertTrue(rat().toString().contains("texture/") && name().toString().contains("not persistent"));
        assertEquals("Ann", name().getText());
        assertEquals(1, ann.getPotionEffect(INVISIBILITY).getAmplifier());
    }

    @Test
    public void followTask() {
        // Bob is only constructed, so he counts as online but never joined and has no rat, and the
        // task must still run.
        new Player("Bob", ann.getLocation());
        ann.removePotionEffect(INVISIBILITY);
        // The timer has not fired by tick 99, so the removed effect stays gone; the 100th tick
        // runs it once and it is back.
        server.tick(99);
        assertNull(ann.getPotionEffect(INVISIBILITY));
        server.tick(1);
        // From Ann at 1, 64, 3 with yaw 90 and pitch 30, the rat sits 0.5 higher with yaw -90 and
        // pitch 0, and the name sits 1.0 higher.
        assertEquals("1.0 64.5 3.0 -90.0 0.0", rat().getLocation().toString());
        assertEquals("1.0 65.0 3.0 -90.0 0.0", name().getLocation().toString());
        assertNotNull(ann.getPotionEffect(INVISIBILITY));
    }

    @Test
    public void sneaking() {
        ann.sneaking = true;
        server.tick(100);
        // While sneaking, the name is blanked and placed at Ann's exact location, keeping her yaw
        // 90 and pitch 30.
        assertEquals("", name().getText());
        assertEquals("1.0 64.0 3.0 90.0 30.0", name().getLocation().toString());
    }

    @Test
    public void quit() throws Exception {
        server.quit(ann);
        server.quit(new Player("Bob", ann.getLocation()));
        // Bob quits without having joined, and this must not fail or leave entries behind.
        assertTrue(server.entities.isEmpty() && Rats.RatPlayerLink.isEmpty() && Rats.PlayerNameLink.isEmpty());
    }

    @Test
    public void disable() throws Exception {
        server.join(new Player("Bob", ann.getLocation()));
        rat().remove();
        server.plugin.onDisable();
        // Before disabling, there are five entities: Ann, Bob, Ann's name, and Bob's rat and name.
        // Two left means only the players remain.
        assertEquals(2, server.entities.size());
    }

    @Test
    public void hiding() throws Exception {
        Player bob = new Player("Bob", ann.getLocation()), cat = new Player("Cat", ann.getLocation());
        server.join(bob);
        assertFalse(ann.canSee(bob) || bob.canSee(ann));
        server.respawn(ann);
        // Cat never joined, yet Ann's respawn hides her from Cat as well.
        assertFalse(cat.canSee(ann));
    }

    @Test
    public void dotNames() throws Exception {
        Player steve = new Player(".Steve", ann.getLocation());
        server.join(steve);
        server.respawn(steve);
        Player bob = new Player("Bob", ann.getLocation());
        server.join(bob);
        // A name starting with a dot gets no invisibility and stays visible, even after respawning
        // and to later joiners.
        assertNull(steve.getPotionEffect(INVISIBILITY));
        assertTrue(ann.canSee(steve) && bob.canSee(steve));
    }
}
