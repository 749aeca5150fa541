// Paper API stand-in.
package org.bukkit.entity;

import net.kyori.adventure.audience.Audience;
import net.kyori.adventure.text.*;
import org.bukkit.command.CommandSender;

public record Player(String getName, boolean op) implements CommandSender, Audience {
    /**
     * Grants every permission to ops and none to others, ignoring the name.
     */
    public boolean hasPermission(String name) {
        return op;
    }

    public void sendMessage(String message) {
        System.out.println(getName + " chat: " + message);
    }

    public Player getPlayerProfile() {
        return this;
    }

    public void setHealth(double health) {
        System.out.println(getName + " health: " + health);
    }

    public void sendActionBar(Component message) {
        System.out.println(getName + " action bar: " + ((TextComponent) message).content());
    }
}
