// Paper API stand-in.
package org.bukkit.ban;

import java.util.Date;
import org.bukkit.entity.Player;

public class ProfileBanList {
    public void addBan(Player profile, String reason, Date expires, String source) {
        // Only prints; nothing is stored.
        System.out.println(source + " banned " + profile.getName() + " until " + expires + ": " + reason);
    }
}
