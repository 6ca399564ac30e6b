// Stand-in for the Bukkit API: configuration values by key.
package org.bukkit.configuration;

import java.util.Map;

public class MemorySection
{
	protected final Map<String, Object> values;

	public MemorySection(Map<String, Object> values)
	{
		this.values = values;
	}

	public String getString(String path, String def)
	{
		Object value = values.get(path);
		return value == null ? def : value.toString();
	}
}
