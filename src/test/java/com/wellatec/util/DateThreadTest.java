/*
 * Checks DateThread's static converters between the API form "yyyy-MM-dd HH:mm:ss", the FIX UTC
 * form "yyyyMMdd-HH:mm:ss" and market dates. It also checks that those converters give correct
 * results when several threads call them at once, and that a running DateThread keeps its
 * formatted time text current.
 */
package com.wellatec.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;

public class DateThreadTest
{
    @Test
    public void convertsBetweenFormats() throws Exception
    {
        assertEquals("20240305-14:30:15", DateThread.convertAPIFormatToUTCTimestamp("2024-03-05 14:30:15"));
        // Input already in the UTC form passes through unchanged, and unparseable input gives
        // null.
        assertEquals("20240305-14:30:15", DateThread.convertAPIFormatToUTCTimestamp("20240305-14:30:15"));
        assertEquals(null, DateThread.convertAPIFormatToUTCTimestamp("garbage"));
        assertEquals("2024-03-05 14:30:15", DateThread.convertUTCTimeStampToAPIFormat("20240305-14:30:15"));
        assertEquals("20240305", DateThread.convertAPIFormatToMarketDate("2024-03-05 14:30:15"));
        assertEquals("2024-03-05 00:00:00", DateThread.convertLocalMktDateToAPIFormat("20240305"));

        Calendar gmt = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        // 1709649015000 ms is 2024-03-05 14:30:15 in GMT.
        gmt.setTimeInMillis(1709649015000L);
        assertEquals("20240305-14:30:15", DateThread.convertDateToFIXUTCTimeStamp(gmt));

        Calendar eastern = new GregorianCalendar(TimeZone.getTimeZone("US/Eastern"));
        eastern.set(Calendar.HOUR_OF_DAY, 9);
        eastern.set(Calendar.MINUTE, 30);
        eastern.set(Calendar.SECOND, 15);
        eastern.set(Calendar.MILLISECOND, 123);
        // The ITCH time 093015123 is read as today at 09:30:15.123 US/Eastern. The expected value
        // is built from the same Calendar, so the date and the daylight-saving offset match
        // whatever day the test runs.
        assertEquals(DateThread.convertDateToFIXUTCTimeStamp(eastern) + ".123",
                DateThread.convertItchLocalTimestampToAPITimeStamp("093015123"));
    }

    @Test
    public void staticHelpersServeThreadsAtOnceAndStayInGmt() throws Exception
    {
        // Creating a DateThread for America/New_York must not change convertTIMESTAMPtoGMT. The
        // converter still reads its input in the JVM default zone, the zone the local
        // SimpleDateFormat uses, and prints it in GMT.
        new DateThread("HH:mm", "America/New_York");
        SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat gmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        assertEquals(gmt.format(local.parse("2024-03-05 14:30:15")),
                DateThread.convertTIMESTAMPtoGMT("2024-03-05 14:30:15"));

        final List<String> wrong = Collections.synchronizedList(new ArrayList<String>());
        List<Thread> threads = new ArrayList<Thread>();
        // Four threads each convert 5000 timestamps on their own day, hours 10 to 19. Any result
        // that differs from the expected text is collected, so a mix-up between threads shows as a
        // non-empty list.
        for (int t = 0; t < 4; t++) {
            final String day = "2024030" + (t + 1);
            Thread thread = new Thread() {
                public void run()
                {
                    for (int i = 0; i < 5000; i++) {
                        String api = DateThread.convertUTCTimeStampToAPIFormat(day + "-1" + (i % 10) + ":30:15");
                        if (!(day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6)
                                + " 1" + (i % 10) + ":30:15").equals(api))
                            wrong.add(api);
                    }
                }
            };
            threads.add(thread);
            thread.start();
        }
        for (Thread thread : threads)
            thread.join();
        assertEquals(0, wrong.size());
    }

    @Test
    public void threadKeepsItsTextTicking() throws Exception
    {
        DateThread thread = new DateThread("HH:mm:ss.SSS", "GMT");
        thread.start();
        String first = thread.get();
        Thread.sleep(500);
        // With a millisecond pattern the text must change within 500 ms, and HH:mm:ss.SSS is
        // always 12 characters.
        assertFalse(first.equals(thread.get()));
        assertEquals(12, thread.get().length());
        // stopThread ends the background thread started above.
        thread.stopThread();
    }
}
