/*
 * Counts down per player in the action bar and registers each task in a shared map, which the quit
 * listener reads to decide whether a player is still in combat.
 */
package me.evterel;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class AntiLogOutTask extends BukkitRunnable {
    static final Map<Player, AntiLogOutTask> running = new HashMap<>();
    private final Player player;
    private int counter = 20;

    AntiLogOutTask(Player player) {
        this.player = player;
        running.put(player, this);
    }

    @Override
    public void run() {
        player.sendActionBar(Component.text("ANTI LOG OUT ACTIVATED " + counter--, NamedTextColor.RED));
        if (counter < 0) {
            player.sendActionBar(Component.text("YOU CAN LOG OUT NOW", NamedTextColor.GREEN));
            // The two-argument remove clears the entry only if it still points to this task, which
            // keeps a newer countdown in place.
            running.remove(player, this);
            this.cancel();
        }
    }
}
