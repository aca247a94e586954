// Stand-in for Bukkit's FileConfiguration, over SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final File file;
	private Map<String, Object> values;
	private boolean copyDefaults;

	public FileConfiguration(File file) {
		this.file = file;
		try {
			if (file.exists())
				values = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		if (values == null)
			values = new LinkedHashMap<>();
	}

	public void save() {
		if (copyDefaults)
			defaults.keySet().forEach(path -> set(path, get(path)));
		try {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes("UTF-8"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		copyDefaults = value;
	}

	public String getString(String path) {
		// A non-string value throws ClassCastException here, whereas Bukkit returns its
		// toString().
		return (String) get(path);
	}

	public boolean getBoolean(String path) {
		// A value that is present but not boolean gives false here, whereas Bukkit falls back to
		// the default.
		return Boolean.TRUE.equals(get(path));
	}

	private Object get(String path) {
		Object value = values;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value != null ? value : defaults.get(path);
	}

	@SuppressWarnings("unchecked")
	private void set(String path, Object value) {
		Map<String, Object> section = values;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++)
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		section.put(keys[keys.length - 1], value);
	}
}
