package com.wellatec.util;

/**
 * Static string helpers.
 */
public class StringUtil
{
    public static boolean isNullOrEmpty(String s)
    {
        return s == null || s.length() == 0;
    }

    /** false when either argument is null */
    public static boolean stringContains(String text, String part)
    {
        return text != null && part != null && text.contains(part);
    }

    /** one element per line */
    public static String dumpArray(Object[] array)
    {
        StringBuffer buffer = new StringBuffer();
        for (Object item : array)
            buffer.append(item).append(System.getProperty("line.separator"));
        return buffer.toString();
    }
}
