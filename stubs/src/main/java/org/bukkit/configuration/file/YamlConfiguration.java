// Stand-in for the Minecraft server (CraftBukkit 1.11): a YAML file read and written with snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.AbstractConstruct;
import org.yaml.snakeyaml.constructor.SafeConstructor;
import org.yaml.snakeyaml.error.YAMLException;
import org.yaml.snakeyaml.nodes.MappingNode;
import org.yaml.snakeyaml.nodes.Node;
import org.yaml.snakeyaml.nodes.Tag;
import org.yaml.snakeyaml.representer.Representer;

/**
 * Dotted paths are nested sections. A missing key reads as null, 0 or false. Item stacks are
 * written as mappings tagged !item.
 */
public class YamlConfiguration extends FileConfiguration {

	/**
	 * Bukkit marks a stored item with a "==" key naming its class inside a plain mapping, not with
	 * a tag, so items saved here cannot be read by Bukkit and the reverse.
	 */
	private static final Tag ITEM = new Tag("!item");

	private Map<String, Object> root = new LinkedHashMap<String, Object>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		if (file.exists()) {
			try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
				Object data = yaml().load(in);
				// A top level that is not a mapping leaves the configuration empty without a word;
				// Bukkit reports it as an invalid configuration.
				if (data instanceof Map) {
					cfg.root = section((Map<?, ?>) data);
				}
			} catch (IOException | YAMLException e) {
				e.printStackTrace();
			}
		}
		return cfg;
	}

	/** Keys such as a slot number load as numbers; paths name them as text. */
	private static Map<String, Object> section(Map<?, ?> map) {
		Map<String, Object> section = new LinkedHashMap<String, Object>();
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			Object value = entry.getValue();
			section.put(String.valueOf(entry.getKey()), value instanceof Map ? section((Map<?, ?>) value) : value);
		}
		return section;
	}

	/** A null value removes the key. */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map)) {
				section.put(keys[i], new LinkedHashMap<String, Object>());
			}
			section = (Map<String, Object>) section.get(keys[i]);
		}
		if (value == null) {
			section.remove(keys[keys.length - 1]);
		} else {
			section.put(keys[keys.length - 1], value);
		}
	}

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map)) {
				return null;
			}
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	public String getString(String path) {
		return getString(path, null);
	}

	public String getString(String path, String def) {
		Object value = get(path);
		return value == null ? def : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public ItemStack getItemStack(String path) {
		Object value = get(path);
		return value instanceof ItemStack ? (ItemStack) value : null;
	}

	public void save(File file) throws IOException {
		File folder = file.getAbsoluteFile().getParentFile();
		if (!folder.exists() && !folder.mkdirs()) {
			throw new IOException("Cannot create " + folder);
		}
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			yaml().dump(root, out);
		}
	}

	private static Yaml yaml() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(new ItemConstructor(), new ItemRepresenter(options), options);
	}

	private static class ItemRepresenter extends Representer {
		ItemRepresenter(DumperOptions options) {
			super(options);
			representers.put(ItemStack.class,
					data -> representMapping(ITEM, ((ItemStack) data).serialize(), DumperOptions.FlowStyle.BLOCK));
		}
	}

	private static class ItemConstructor extends SafeConstructor {
		ItemConstructor() {
			super(new LoaderOptions());
			yamlConstructors.put(ITEM, new AbstractConstruct() {
				@Override
				public Object construct(Node node) {
					return ItemStack.deserialize(constructMapping((MappingNode) node));
				}
			});
		}
	}
}
