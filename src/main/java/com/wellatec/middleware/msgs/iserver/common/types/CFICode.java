/*
 * Translates the two-letter CFI codes ES, OC and OP to their descriptive names and back; both maps
 * are keyed by strings and filled once by the static initializer.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

public class CFICode
{
    //constants
    public static final String EQUITY_COMMON_SHARES = "ES";
    public static final String OPTION_CALL = "OC";
    public static final String OPTION_PUT = "OP";

    public static final HashMap hCFICode = new HashMap();
    public static final HashMap hCFICodeVal = new HashMap();

    static
    {
        init();
    }

    /**
     * Takes the code: getCFICode("OC") returns OPTION_CALL, and an unlisted code returns NOT SET.
     */
    public static final String getCFICode(String key)
    {
        if (hCFICode.containsKey(key))
            return (String)hCFICode.get(key);
        else
            return "NOT SET";
    }

    /**
     * Takes the name instead: getCFICodeVal("OPTION_PUT") returns OP; misses also return NOT SET
     * rather than a sentinel number.
     */
    public static final String getCFICodeVal(String key)
    {
        if (hCFICodeVal.containsKey(key))
            return (String)hCFICodeVal.get(key);
        else
            return "NOT SET";
    }

    public static void init()
    {
        hCFICode.put("ES", "EQUITY_COMMON_SHARES");
        hCFICode.put("OC", "OPTION_CALL");
        hCFICode.put("OP", "OPTION_PUT");

        hCFICodeVal.put("EQUITY_COMMON_SHARES", "ES");
        hCFICodeVal.put("OPTION_CALL", "OC");
        hCFICodeVal.put("OPTION_PUT", "OP");
    }
}
