// Stand-in for the Bukkit API: a YAML configuration file with defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.MemorySection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends MemorySection
{
	private final Map<String, Object> defaults;

	public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults)
	{
		super(values);
		this.defaults = defaults;
	}

	// the keys of a YAML stream, none for a missing or empty one
	public static Map<String, Object> read(InputStream in) throws IOException
	{
		if(in == null)
		{
			return new LinkedHashMap<>();
		}
		try(in)
		{
			Map<String, Object> values = new Yaml().load(in);
			return values == null ? new LinkedHashMap<>() : values;
		}
	}

	public FileConfiguration options()
	{
		return this;
	}

	// copies the defaults that the file lacks, so that a save writes them
	public FileConfiguration copyDefaults(boolean copy)
	{
		if(copy)
		{
			defaults.forEach(values::putIfAbsent);
		}
		return this;
	}

	public void save(File file) throws IOException
	{
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(file.toPath(), new Yaml(options).dump(values));
	}
}
