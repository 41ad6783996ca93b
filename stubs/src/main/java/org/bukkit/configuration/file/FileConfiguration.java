// Stand-in for the Bukkit API (not the real Bukkit): a YAML configuration file, read and written
// through SnakeYAML. Paths are top-level keys.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final Options options = new Options();

	public static class Options {
		private boolean copyDefaults;

		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}

	/** Loads the file; a missing or empty file gives an empty configuration. */
	public static FileConfiguration loadConfiguration(File file) {
		FileConfiguration config = new FileConfiguration();
		if (file.exists()) {
			try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
				Map<String, Object> loaded = new Yaml().load(in);
				if (loaded != null) {
					config.values.putAll(loaded);
				}
			} catch (IOException e) {
				throw new IllegalStateException("Cannot load " + file, e);
			}
		}
		return config;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public Options options() {
		return options;
	}

	/** Writes the values; with copyDefaults on, also the defaults that have no value of their own. */
	public void save(File file) throws IOException {
		Map<String, Object> out = new LinkedHashMap<>();
		if (options.copyDefaults) {
			out.putAll(defaults);
		}
		out.putAll(values);
		// A player is saved as Bukkit saves a configuration-serializable value.
		out.replaceAll((path, value) -> value instanceof Player ? serialized((Player) value) : value);
		DumperOptions dump = new DumperOptions();
		dump.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			new Yaml(dump).dump(out, writer);
		}
	}

	private static Map<String, Object> serialized(Player player) {
		Map<String, Object> map = new LinkedHashMap<>();
		map.put("==", "Player");
		map.put("name", player.getName());
		return map;
	}
}
