// Stand-in for Bukkit's Player: a name and one permission.
package org.bukkit.entity;

public record Player(String getName, String permission) {
    /**
     * Only an exact string match counts; Bukkit also weighs op status and defaults.
     */
    public boolean hasPermission(String p) { return p.equals(permission); }
}
