// Stand-in for the Bukkit API (not the real Bukkit): what a plugin's plugin.yml says.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final String name;
	private final String main;
	private final String version;
	private final Set<String> commands;

	/**
	 * Missing name, main or version are not rejected here, unlike Bukkit, which throws
	 * InvalidDescriptionException.
	 */
	public PluginDescriptionFile(InputStream stream) {
		Map<String, Object> yml = new Yaml().load(stream);
		name = (String) yml.get("name");
		main = (String) yml.get("main");
		version = String.valueOf(yml.get("version"));
		Map<?, ?> listed = (Map<?, ?>) yml.getOrDefault("commands", Map.of());
		commands = listed.keySet().stream().map(String::valueOf).collect(java.util.stream.Collectors.toSet());
	}

	public String getName() {
		return name;
	}

	public String getMain() {
		return main;
	}

	public String getVersion() {
		return version;
	}

	public Set<String> getCommands() {
		return commands;
	}
}
