/*
 * Punishes a player who disconnects while their countdown is registered. On quit it can kill them,
 * then bans their profile for the configured number of minutes with a color-coded reason and
 * announces the ban to everyone. Config values are read on each quit, so a reload applies to the
 * next one.
 */
package me.evterel;

import io.papermc.paper.ban.BanListType;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

class AntilogoutListener implements Listener {
    private final SimpleAntiLogOut plugin;

    public AntilogoutListener(SimpleAntiLogOut plugin) {
        this.plugin = plugin;
    }

    /**
     * True from the first hit until the task's counter drops below zero.
     */
    public boolean isCountdownActive(Player player) {
        return AntiLogOutTask.running.containsKey(player);
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();

        // Everything below runs only when the player quits while their countdown runs.
        if (isCountdownActive(player)) {

            if (plugin.getConfig().getBoolean("kill-on-logout")) {
                player.setHealth(0);
            }

            // ban-duration is in minutes, so for example 10 becomes 600000 ms added to the current
            // time.
            int banMinutes = plugin.getConfig().getInt("ban-duration");
            long timeNow = System.currentTimeMillis();
            long banLength = TimeUnit.MINUTES.toMillis(banMinutes);
            Date expireDate = new Date(timeNow + banLength);

            // Üzenetek
            String reasonRaw = plugin.getConfig().getString("ban-message");
            String reason = ChatColor.translateAlternateColorCodes('&', reasonRaw);
            String broadcastRaw = plugin.getConfig().getString("chat-ban-message");
            // Ampersand codes become color codes before %player% is replaced with the quitting
            // player's name.
            String broadcast = ChatColor.translateAlternateColorCodes('&', broadcastRaw)
                .replace("%player%", player.getName());

            // Tiltás (Paper Profile alapján)
            Bukkit
                .getBanList(BanListType.PROFILE)
                .addBan(
                    player.getPlayerProfile(),
                    reason,
                    expireDate,
                    "AntiLogOut"
                );

            // Üzenet a mindenkinek a szerveren
            Bukkit.broadcastMessage(broadcast);
        }
    }
}
