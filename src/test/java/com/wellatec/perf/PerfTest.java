/*
 * Covers the perf helpers in one test: RateCounter's rate, MemoryInfo's warning threshold,
 * StatsCacheInfo's per-name cache registry and PerfMonitor's periodic throughput log line.
 * MemoryInfo and StatsCacheInfo hold static state. The test restores it with resetToDefaults after
 * raising the threshold and with clear before storing caches. PerfMonitor's output is caught by an
 * appender added to Log.theLogger, which keeps only messages starting "PerfMonitor: Throughput".
 */
package com.wellatec.perf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wellatec.cache.Cache;
import com.wellatec.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggingEvent;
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
        // With the threshold at 1.01 the warning condition holds and the info text gains a second
        // line. With the defaults it is a single line.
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
        // Storing under a name already present replaces the entry: one entry remains, showing size
        // 5.
        StatsCacheInfo.storeInCache("orders", new Cache() {
            public int size()
            {
                return 5;
            }
        });
        assertEquals(1, StatsCacheInfo.getSize());
        assertEquals("Cache Stats:[orders] size=5|", StatsCacheInfo.getCacheInfo());

        final BlockingQueue<String> lines = new LinkedBlockingQueue<String>();
        AppenderSkeleton appender = new AppenderSkeleton() {
            protected void append(LoggingEvent event)
            {
                if (event.getRenderedMessage().startsWith("PerfMonitor: Throughput"))
                    lines.add(event.getRenderedMessage());
            }

            public boolean requiresLayout()
            {
                return false;
            }

            public void close()
            {
            }
        };
        Log.theLogger.addAppender(appender);
        PerfMonitor monitor = new PerfMonitor();
        for (int i = 0; i < 40; i++)
            monitor.incMsgCnt();
        monitor.start();
        // The first report counts the 40 messages added before start. The second shows a total of
        // 65 and a rate of 25 for the messages added since.
        assertTrue(lines.poll(5, TimeUnit.SECONDS).contains("Total Msgs: 40 "));
        for (int i = 0; i < 25; i++)
            monitor.incMsgCnt();
        assertTrue(lines.poll(5, TimeUnit.SECONDS).contains("Total Msgs: 65 Msgs/sec=25"));
        // Nothing stops the monitor here, yet it must end on its own within the 5 s join after
        // those reports.
        monitor.join(5000);
        Log.theLogger.removeAppender(appender);
        assertFalse(monitor.isAlive());
        assertFalse(monitor.isRunning());
    }
}
