// Paper API stand-in.
package org.bukkit;

import io.papermc.paper.ban.BanListType;
import org.bukkit.ban.ProfileBanList;

public class Bukkit {
    public static ProfileBanList getBanList(BanListType type) {
        return new ProfileBanList();
    }

    public static void broadcastMessage(String message) {
        // Prints instead of messaging players.
        System.out.println(message);
    }
}
