package com.wellatec.perf;

import com.wellatec.cache.Cache;

/**
 * Structure for holding single instance of cache info
 *
 */

public class StatsCacheItem {
	/**
	 * Plain holder: the name is the lookup key that StatsCacheInfo uses to find and replace
	 * entries.
	 */
	public String name;
	public Cache theCache;
	
	public StatsCacheItem() {
		
	}
}
