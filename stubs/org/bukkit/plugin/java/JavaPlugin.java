// Stand-in for Bukkit's JavaPlugin: data folder, logger and config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.logging.Logger;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private File dataFolder;

    public abstract void onEnable();
    public File getDataFolder() { return dataFolder; }
    public void setDataFolder(File f) { dataFolder = f; }
    public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }

    /**
     * Throws if config.yml exists; Bukkit skips it.
     */
    public void saveDefaultConfig() {
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            dataFolder.mkdirs();
            Files.copy(in, new File(dataFolder, "config.yml").toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Rereads file each call; Bukkit caches it.
     */
    public Config getConfig() {
        try (Reader r = new FileReader(new File(dataFolder, "config.yml"))) {
            return new Yaml().loadAs(r, Config.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Config extends HashMap<String, Object> {
        public String getString(String key) { return (String) get(key); }
    }
}
