package com.wellatec.cache;

/**
 * A cache whose size StatsCacheInfo reports.
 */
public interface Cache
{
    int size();
}
