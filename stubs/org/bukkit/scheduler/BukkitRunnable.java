// Paper API stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    private long wait;
    private boolean cancelled;

    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        wait = delay;
        plugin.getServer().tasks.add(() -> {
            if (!cancelled && wait-- == 0) {
                wait = period - 1;
                run();
            }
        });
    }

    public void cancel() {
        // Never throws, unlike Bukkit when the task was never scheduled.
        cancelled = true;
    }
}
