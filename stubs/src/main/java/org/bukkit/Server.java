// Bukkit API stand-in: an in-memory server; main is the example.
package org.bukkit;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public Map<UUID, Entity> entities = new LinkedHashMap<>();
    PluginManager pluginManager = new PluginManager();
    Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    long ticks;
    public JavaPlugin plugin;

    public Collection<Player> getOnlinePlayers() { return entities.values().stream().filter(Player.class::isInstance).map(Player.class::cast).toList(); }

    public void enable() throws Exception {
        String main = new String(Server.class.getResourceAsStream("/plugin.yml").readAllBytes()).replaceAll("(?s).*main: *(\\S+).*", "$1");
        plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
        plugin.onEnable();
    }

    /**
     * Only fires the event: a Player counts as online from construction here, unlike Bukkit, where
     * only connected players do.
     */
    public void join(Player player) throws Exception {
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    public void quit(Player player) throws Exception {
        pluginManager.callEvent(new PlayerQuitEvent(player));
        player.remove();
    }

    public void respawn(Player player) throws Exception {
        player.dead = false;
        pluginManager.callEvent(new PlayerRespawnEvent(player));
    }

    /**
     * Tasks are scheduled on the server itself here, unlike Bukkit, where repeating tasks go
     * through getScheduler.
     */
    public void runTaskTimer(Runnable task, long delay, long period) { tasks.put(task, new long[] {ticks + delay, period}); }

    public void tick(int count) {
        for (int i = 0; i < count; i++) {
            ticks++;
            tasks.forEach((task, next) -> {
                if (next[0] == ticks) {
                    task.run();
                    next[0] += next[1];
                }
            });
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Bukkit.setServer(server);
        server.enable();
        for (int i = 0; i < args.length; i++) {
            server.join(new Player(args[i], new Location(4 * i, 64, 0, 45 * i, 20)));
        }
        server.tick(103);
        server.entities.values().forEach(System.out::println);
        server.plugin.onDisable();
    }
}
