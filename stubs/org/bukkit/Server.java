// Paper server stand-in; the README lists its console lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final List<Runnable> tasks = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    /**
     * Returns the server itself, where Bukkit returns a separate PluginManager.
     */
    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /**
     * Unlike Bukkit, handlers match only the exact event class and run in registration order, with
     * no priorities.
     */
    private void call(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.setAccessible(true);
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        Server server = plugin.server = new Server();
        plugin.dataFolder = Path.of(args[0], "plugins", description.get("name"));
        plugin.onEnable();
        Map<String, Object> players = new HashMap<>();
        for (Scanner console = new Scanner(System.in); console.hasNextLine(); ) {
            String[] words = console.nextLine().split(" ");
            switch (words[0]) {
                case "join", "op" -> players.put(words[1], new Player(words[1], words[0].equals("op")));
                case "hit" -> server.call(new EntityDamageByEntityEvent(
                        players.getOrDefault(words[1], words[1]), players.getOrDefault(words[2], words[2])));
                case "tick" -> {
                    for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) {
                        server.tasks.forEach(Runnable::run);
                    }
                }
                case "quit" -> server.call(new PlayerQuitEvent((Player) players.remove(words[1])));
                default -> plugin.onCommand((Player) players.get(words[0]), new Command(words[1]), words[1],
                        Arrays.copyOfRange(words, 2, words.length));
            }
        }
        plugin.onDisable();
    }
}
