// Stand-in for the Bukkit API: sounds a player can hear.
package org.bukkit;

public enum Sound
{
	GHAST_SCREAM, GHAST_SCREAM2
}
