/*
 * JUnit 4 tests that pin down the observable behaviour of side-code conversion, byte-buffer number
 * parsing and substring search, tolerance-based value comparison, and log name setup. Each test
 * stands alone, except that compareResultRules reuses one CompareResult, so its failure text
 * builds up in call order until reset.
 */
package com.wellatec.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.apache.log4j.MDC;
import org.junit.Test;

public class UtilRulesTest
{
    @Test
    public void sideConvert()
    {
        assertEquals(10, SideConvert.toEZX("A"));
        assertEquals(5, SideConvert.toEZX("5"));
        // A null side gives Integer.MAX_VALUE rather than an exception.
        assertEquals(Integer.MAX_VALUE, SideConvert.toEZX(null));
        assertEquals("A", SideConvert.toFIX(10));
        assertEquals("1", SideConvert.toFIX(101));
        assertEquals("I", SideConvert.toFIX(SideConvert.toEZX("I")));
        // Codes with no mapping give null.
        assertEquals(null, SideConvert.toFIX(500));
        assertEquals("Sell Short", SideConvert.getDescription(5));
        // A code with no description returns its own number as text.
        assertEquals("0", SideConvert.getDescription(0));
    }

    @Test
    public void kByteBufferParsesAndSearches()
    {
        byte[] header = "000123-42|".getBytes();
        // With an int third argument, the call reads that many characters, so "000123" parses to
        // 123 despite the leading zeros. With a char, it reads up to that terminator, so "-42" is
        // read up to '|'.
        assertEquals(123, KByteBuffer.BufToInt(header, 0, 6));
        assertEquals(-42, KByteBuffer.BufToInt(header, 6, '|'));
        try {
            // Offset 4 with length 3 covers "23-", which is not a number.
            KByteBuffer.BufToInt(header, 4, 3);
            assertTrue("not a number", false);
        } catch (NumberFormatException expected) {
        }
        assertEquals("507", new String(KByteBuffer.IntToBuf(507)));
        assertEquals("-42", KByteBuffer.toString(header, 6, '|'));
        assertEquals(3, KByteBuffer.indexOf("lo", "hellolo".getBytes()));
        // "llo" yields 1, so a failed partial match at 0 does not skip the real match.
        assertEquals(1, KByteBuffer.indexOf("lo", "llo".getBytes()));
        assertFalse(KByteBuffer.contains("xyz", "hello".getBytes()));
        // "aab" in "xaaab" yields 2, which needs backtracking after the partial match at 1.
        assertEquals(2, KByteBuffer.indexOf("aab", "xaaab".getBytes()));
        assertEquals("1700000000123456789", new String(KByteBuffer.LongToBuf(1700000000123456789L)));
    }

    @Test
    public void compareResultRules()
    {
        CompareResult result = new CompareResult();
        assertTrue(result.compare(Integer.MAX_VALUE, Integer.MAX_VALUE, "a"));
        assertTrue(result.compare((String) null, null, "b"));
        assertTrue(result.compare("abc", "ABC", "c"));
        assertTrue(result.compare(1.000004, 1.0, "d"));
        assertTrue(result.isSuccess());

        assertFalse(result.compare(Integer.MAX_VALUE, 1, "e"));
        assertFalse(result.compare(Double.MAX_VALUE, 1.0, "f"));
        assertFalse(result.compare(1.000006, 1.0, "g"));
        assertFalse(result.compare("x", null, "h"));
        // Only failures are recorded, each as "tag expected X but got Y, " with a trailing
        // separator. The expected value of g prints rounded to 1.00001.
        assertEquals("e expected 2147483647 but got 1, f expected 1.7976931348623157E308 but got 1.0, "
                + "g expected 1.00001 but got 1.0, h expected x but got null, ", result.getFailedTags());
        assertTrue(result.isFailure());
        result.reset();
        assertTrue(result.isSuccess());
    }

    @Test
    public void logInitSetsTheAppName()
    {
        // Two-argument init stores "name[instance]" in the log4j MDC.
        Log.init("Gateway", "A");
        assertEquals("Gateway[A]", MDC.get(KLogger.APP_NAME_KEY));
        Log.init("Gateway");
        assertEquals("Gateway", Log.getAppName());
    }
}
