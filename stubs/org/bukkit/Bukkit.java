// Stand-in for the Minecraft server and its Bukkit API; main is the example that does the server's part.
// Each argument is "NAME joined [PERMISSION]", a join, or else a death message whose first word is the player.
package org.bukkit;

import java.io.File;
import me.dsg.custommessages.CustomMessages;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final Bukkit server = new Bukkit();
    private Listener listener;

    public static Bukkit getServer() { return server; }
    public Bukkit getPluginManager() { return this; }
    /**
     * Keeps only the last listener given, unlike Bukkit, which registers every one.
     */
    public void registerEvents(Listener l, JavaPlugin p) { listener = l; }

    public static void main(String[] args) {
        CustomMessages plugin = new CustomMessages();
        plugin.setDataFolder(new File("plugins/CustomMessages"));
        plugin.onEnable();
        CustomMessages l = (CustomMessages) server.listener;
        for (String a : args) {
            String[] w = a.split(" ");
            if (w.length > 1 && w[1].equals("joined")) {
                PlayerJoinEvent e = new PlayerJoinEvent(new Player(w[0], w.length > 2 ? w[2] : ""));
                l.onPlayerJoin(e);
                System.out.println(e.getJoinMessage());
            } else {
                PlayerDeathEvent e = new PlayerDeathEvent(new Player(w[0], ""), a);
                l.onPlayerDeath(e);
                System.out.println(e.getDeathMessage());
            }
        }
    }
}
