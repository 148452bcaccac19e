package com.wellatec.fix.xml;

/**
 * Markers for values that are not set yet.
 */
public class FixXmlConstants
{
    public static final String STRING_NOT_SET = null;
    public static final StringBuffer STRING_BUFFER_NOT_SET = null;
}
