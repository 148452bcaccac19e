package com.wellatec.perf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wellatec.cache.Cache;

import org.junit.Test;

public class PerfTest
{
    @Test
    public void rateMemoryCachesAndMonitor() throws Exception
    {
        RateCounter counter = new RateCounter(1000);
        for (int i = 0; i < 120; i++)
            counter.increment();
        assertEquals(2.0, counter.getRatePerSecond(61000), 0);

        assertFalse(MemoryInfo.getMemoryInfo().contains("\n"));
        MemoryInfo.setFreeMemoryPercentWarningThreshold(1.01);
        assertTrue(MemoryInfo.warningConditionExists());
        assertTrue(MemoryInfo.getMemoryInfo().contains("\n"));
        MemoryInfo.resetToDefaults();

        StatsCacheInfo.clear();
        StatsCacheInfo.storeInCache("orders", new Cache() {
            public int size()
            {
                return 3;
            }
        });
        StatsCacheInfo.storeInCache("orders", new Cache() {
            public int size()
            {
                return 5;
            }
        });
        assertEquals(1, StatsCacheInfo.getSize());
        assertEquals("Cache Stats:[orders] size=5|", StatsCacheInfo.getCacheInfo());

        PerfMonitor monitor = new PerfMonitor();
        monitor.start();
        monitor.incMsgCnt();
        monitor.join(5000);
        assertFalse(monitor.isAlive());
        assertFalse(monitor.isRunning());
    }
}
