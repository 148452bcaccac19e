package com.wellatec.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;

public class DateThreadTest
{
    @Test
    public void convertsBetweenFormats() throws Exception
    {
        assertEquals("20240305-14:30:15", DateThread.convertAPIFormatToUTCTimestamp("2024-03-05 14:30:15"));
        assertEquals("20240305-14:30:15", DateThread.convertAPIFormatToUTCTimestamp("20240305-14:30:15"));
        assertEquals(null, DateThread.convertAPIFormatToUTCTimestamp("garbage"));
        assertEquals("2024-03-05 14:30:15", DateThread.convertUTCTimeStampToAPIFormat("20240305-14:30:15"));
        assertEquals("20240305", DateThread.convertAPIFormatToMarketDate("2024-03-05 14:30:15"));
        assertEquals("2024-03-05 00:00:00", DateThread.convertLocalMktDateToAPIFormat("20240305"));

        Calendar gmt = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        gmt.setTimeInMillis(1709649015000L);
        assertEquals("20240305-14:30:15", DateThread.convertDateToFIXUTCTimeStamp(gmt));

        Calendar eastern = new GregorianCalendar(TimeZone.getTimeZone("US/Eastern"));
        eastern.set(Calendar.HOUR_OF_DAY, 9);
        eastern.set(Calendar.MINUTE, 30);
        eastern.set(Calendar.SECOND, 15);
        eastern.set(Calendar.MILLISECOND, 123);
        assertEquals(DateThread.convertDateToFIXUTCTimeStamp(eastern) + ".123",
                DateThread.convertItchLocalTimestampToAPITimeStamp("093015123"));
    }

    @Test
    public void threadKeepsItsTextTicking() throws Exception
    {
        DateThread thread = new DateThread("HH:mm:ss.SSS", "GMT");
        thread.start();
        String first = thread.get();
        Thread.sleep(500);
        assertFalse(first.equals(thread.get()));
        assertEquals(12, thread.get().length());
        thread.stopThread();
    }
}
