/*
 * Holds one process-wide ConcurrentHashMap, created at class load, with untyped keys and values.
 */
package app.assets;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedRegistry {

	public static final ConcurrentHashMap entries;

	static {
		entries = new ConcurrentHashMap<>();
	}
}
