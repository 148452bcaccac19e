/*
 * Tests Stats' static message counters, fed by StatsToken and NanoStatsToken, and the report cycle
 * driven by onWakeup. The reporter counts its show and reset calls in the test's fields. It is
 * added after Stats.init and Stats.reset, and the @After method removes it so the static Stats
 * does not keep it after the test.
 */
package com.wellatec.perf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class StatsTest
{
    int shows = 0;
    int resets = 0;

    final StatsReporter reporter = new StatsReporter() {
        public void init()
        {
        }

        public void show()
        {
            shows++;
        }

        public void reset()
        {
            resets++;
        }
    };

    @After
    public void removeReporter()
    {
        Stats.removeStatsReporter(reporter);
    }

    @Test
    public void tokensRecordOnceAndShowReportsAndResets() throws Exception
    {
        Stats.init("TEST");
        Stats.reset();
        Stats.addStatsReporter(reporter);

        StatsToken inbound = new StatsToken(StatsToken.INBOUND_TYPE);
        inbound.start("parse", 1);
        Thread.sleep(5);
        inbound.stop("parse", 1);
        // A second finish on the same token leaves the inbound count at 1, so a token is recorded
        // once.
        inbound.finish();
        inbound.finish();
        assertEquals(1, Stats.getInboundAppMsgCount());
        assertTrue(inbound.getProcTime("parse") >= 5);
        // A step that was never started reports -1.
        assertEquals(-1, inbound.getProcTime("never"));

        NanoStatsToken outbound = new NanoStatsToken(StatsToken.OUTBOUND_TYPE);
        outbound.start("send", 1);
        outbound.stop("send", 1);
        outbound.finish();
        assertEquals(1, Stats.getOutboundAppMsgCount());
        assertTrue(outbound.getTotalTimeMS() < 1000);

        long now = System.currentTimeMillis();
        Stats.onWakeup(now);
        // One millisecond short of the report interval, nothing is shown and the counts survive.
        // At exactly the interval, show and reset each run once and both counts drop to 0.
        Stats.onWakeup(now + Stats.getReportIntervalSecs() * 1000L - 1);
        assertEquals(0, shows);
        assertEquals(1, Stats.getInboundAppMsgCount());
        Stats.onWakeup(now + Stats.getReportIntervalSecs() * 1000L);
        assertEquals(1, shows);
        assertEquals(1, resets);
        assertEquals(0, Stats.getInboundAppMsgCount());
        assertEquals(0, Stats.getOutboundAppMsgCount());

        // Calling Stats.show directly leaves the reporter's count at 1.
        Stats.show();
        assertEquals(1, shows);
    }
}
