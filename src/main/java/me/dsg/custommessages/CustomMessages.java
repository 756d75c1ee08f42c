/*
 * Replaces the server's death and join broadcast messages with templates from the plugin's
 * config.yml, putting the player's name in place of %player%. On enable it registers itself as the
 * listener for its own handlers and writes the bundled default config if none exists yet. The
 * death handler checks the vanilla message text against fixed phrases in order and leaves any
 * unmatched message unchanged.
 */
package me.dsg.custommessages;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomMessages extends JavaPlugin implements Listener {
    @Override
    public void onEnable() {
        // The same object serves as both plugin and listener, so this one call hooks up both
        // @EventHandler methods.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        File configFile = new File(this.getDataFolder(), "config.yml");
        if (!configFile.exists()) {
            getLogger().info("config.yml not found, creating!");
            // An existing config.yml is left alone, so edits made on disk survive restarts.
            saveDefaultConfig();
        } else {
            getLogger().info("config.yml found, loading!");
        }
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent e) {
        Player player = e.getEntity();
        // The cause is recognised from the text of the vanilla death message
        if (e.getDeathMessage().contains("fell from a high place")) {
            // Only the first matching phrase applies; for example, "Steve fell from a high place"
            // with Falling set to "%player% hit the ground" becomes "Steve hit the ground".
            e.setDeathMessage(getConfig().getString("Falling").replace("%player%", player.getName()));
        } else if (e.getDeathMessage().contains("drowned")) {
            e.setDeathMessage(getConfig().getString("Drowned").replace("%player%", player.getName()));
        } else if (e.getDeathMessage().contains("tried to swim in lava")) {
            e.setDeathMessage(getConfig().getString("Lava").replace("%player%", player.getName()));
        } else if (e.getDeathMessage().contains("starved to death")) {
            e.setDeathMessage(getConfig().getString("Starvation").replace("%player%", player.getName()));
        } else if (e.getDeathMessage().contains("was struck by lightning")) {
            e.setDeathMessage(getConfig().getString("Lightning").replace("%player%", player.getName()));
        } else if (e.getDeathMessage().contains(" burned to death")) {
            // Both this phrase and "went up in flames" map to the shared Fire key.
            e.setDeathMessage(getConfig().getString("Fire").replace("%player%", player.getName()));
        } else if (e.getDeathMessage().contains("went up in flames")) {
            e.setDeathMessage(getConfig().getString("Fire").replace("%player%", player.getName()));
        } else if (e.getDeathMessage().contains("was blown up by")) {
            // The config key "blew up" contains a space and must match exactly.
            e.setDeathMessage(getConfig().getString("blew up").replace("%player%", player.getName()));
        }
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        Player player = e.getPlayer();

        // Players with this permission get the StaffJoin template; everyone else gets DefaultJoin.
        if (player.hasPermission("staff.joinmessage")) {
            e.setJoinMessage(getConfig().getString("StaffJoin").replace("%player%", player.getName()));
        } else {
            e.setJoinMessage(getConfig().getString("DefaultJoin").replace("%player%", player.getName()));
        }


    }

}
