/*
 * Starts a countdown for both the attacker and the victim whenever one player damages another.
 */
package me.evterel;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

class PlayerHitPlayerListener implements Listener {
    private final SimpleAntiLogOut plugin;

    public PlayerHitPlayerListener(SimpleAntiLogOut plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    void onHitPlayer(EntityDamageByEntityEvent event) {
        if (event.getDamager() instanceof Player player) {
            if (event.getEntity() instanceof Player target) {
                // The first run is immediate and then repeats every 20 ticks, and each new hit
                // creates a fresh task that replaces the map entry.
                new AntiLogOutTask(player).runTaskTimer(plugin, 0, 20);
                new AntiLogOutTask(target).runTaskTimer(plugin, 0, 20);
            }
        }
    }
}
