// Paper API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

/**
 * Keys are flat; dotted paths are not resolved.
 */
public record FileConfiguration(Map<String, Object> values) {
    public String getString(String path) {
        return Objects.toString(values.get(path), null);
    }

    public int getInt(String path) {
        return (int) values.getOrDefault(path, 0);
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.get(path));
    }
}
