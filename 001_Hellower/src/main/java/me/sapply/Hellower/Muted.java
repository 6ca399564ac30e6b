/*
 * Wraps a set of player names so that each add, remove, contains and size call holds the object's
 * lock, letting threads share it one call at a time.
 */
package me.sapply.Hellower;

import java.util.HashSet;

// synchronized wrapper around a HashSet of player names
class Muted {
	private HashSet<String> muted_players;
	
	public Muted() {
		this.muted_players = new HashSet<String>();
	}
	
	synchronized public boolean remove(String p) {
		return this.muted_players.remove(p);
	}
	
	synchronized public boolean add(String p) {
		return this.muted_players.add(p);
	}
	
	synchronized public boolean contains(String p) {
		return this.muted_players.contains(p);
	}
	
	synchronized public int size() {
		return this.muted_players.size();
	}
}
