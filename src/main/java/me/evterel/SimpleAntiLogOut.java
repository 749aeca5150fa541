/*
 * Plugin entry point: on enable it registers the quit and hit listeners and writes the default
 * config if none exists, and the reload command rereads the config into the public fields.
 */
package me.evterel;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.Nullable;

public class SimpleAntiLogOut extends JavaPlugin {
    @Nullable
    public String banLenght;
    public String banMessage;
    public String chatBanMessage;

    // Starting message
    public void onEnable() {
        getLogger().info("Plugin loaded succesfuly");
        getServer().getPluginManager().registerEvents(new AntilogoutListener(this), this);
        getServer().getPluginManager().registerEvents(new PlayerHitPlayerListener(this), this);
        saveDefaultConfig();
    }

    // Starting disabling message
    public void onDisable() {
        getLogger().info("Plugin disabled");
    }

    public void loadConfigValues() {
        // These fields are read only on reload, as onEnable never calls this method.
        banLenght = this.getConfig().getString("ban-duration");
        banMessage = this.getConfig().getString("ban-message");
        chatBanMessage = this.getConfig().getString("chat-ban-message");
    }

    // Command: /bal reload

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // A wrong command name or argument count shows the usage text before the permission check,
        // and returning true stops the server from printing its own usage text.
        if (!command.getName().equalsIgnoreCase("bal")
                || args.length != 1 || !args[0].equalsIgnoreCase("reload")) {
            sender.sendMessage(ChatColor.YELLOW + "Use: /bal reload");
            return true;
        }

        if (!sender.hasPermission("buczak.admin")) {
            sender.sendMessage(ChatColor.RED + "You don't have permission to use this command");
            return true;
        }

        // Reloading also refreshes getConfig for the listeners, since they read it on each event.
        reloadConfig();
        loadConfigValues();
        sender.sendMessage(ChatColor.GREEN + "Config reloaded");

        return true;
    }
}
