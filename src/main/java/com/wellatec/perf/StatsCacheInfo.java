/*
 * Keeps a static list of named Cache instances so their sizes can be reported together.
 * storeInCache replaces an entry of the same name by removing it and appending the new one, so
 * names stored through it stay unique and a replaced cache moves to the end. getCacheInfo walks
 * the list in order and reads each cache's current size.
 */
package com.wellatec.perf;

import com.wellatec.cache.Cache;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Stores cache info
 * 
 */

public class StatsCacheInfo {
	private static final Logger LOG = Logger.getLogger(StatsCacheInfo.class);
	static ArrayList<StatsCacheItem> cacheInfo = new ArrayList<StatsCacheItem>(10);
	//-----------------------------------------------------------------
	public static void storeInCache(String name, Cache cache) {
		if(removeFromArrayList(name)) {
			LOG.info("storeInCache():removed:" + name);
		}
		StatsCacheItem cacheItem = new StatsCacheItem();
		cacheItem.name = name;
		cacheItem.theCache = cache;
		cacheInfo.add(cacheItem);
	}
	//-----------------------------------------------------------------
	public static void clear() {
		cacheInfo.clear();
	}
	//-----------------------------------------------------------------
	private static boolean removeFromArrayList(String name) {
		for(int i=0; i<cacheInfo.size(); i++) {
			// Only the first match is removed, which is enough while names stay unique.
			if(cacheInfo.get(i).name.equals(name)){
				cacheInfo.remove(i);
				return true;
			}
		}
		return false;
	}
	//-----------------------------------------------------------------
	public static int getSize() {
		return cacheInfo.size();
	}
	//-----------------------------------------------------------------
	public static String getCacheInfo() {
		String sMsg = "Cache Stats:";
		for(int i=0; i<cacheInfo.size(); i++) {
			StatsCacheItem cacheItem = cacheInfo.get(i);
			// Example: one cache named a holding 3 entries gives Cache Stats:[a] size=3|.
			sMsg += "[" + cacheItem.name + "] size=" + cacheItem.theCache.size() + "|"; 
		}
		return sMsg;
	}
	//-----------------------------------------------------------------
}
