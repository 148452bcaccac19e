package com.wellatec.util;

/**
 * Queue that can persist its contents
 * 
 */
public interface PersistingQueue extends SimpleQueue {

	/**
	 * Adds persistence and release of resources to the SimpleQueue operations.
	 */
	public void persist();
	public void close();//release any open resources (e.g. persistent streams..)
}
