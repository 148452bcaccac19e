package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

/**
 * This class maps the FIX TradingSessionID values to their
 * corresponding names and provides interfaces for retrieving FIX values and
 * names.
 *
 */
public class TradingSessionID {

    /**
     * Session codes are digit strings matched exactly, so "01" does not match "1".
     */
    public static final String EARLY = "1";
    public static final String NORMAL = "2";
    public static final String LATE = "3";
    public static final HashMap hTradingSessionID = new HashMap();
    public static final HashMap hTradingSessionIDVal = new HashMap();

    static {
        init();
    }

    /**
     * Returns the TradingSessionID name string that corresponds with the
     * specified FIX value.
     *
     * @param value
     * @return the name string or the string "NOT SET"
     */
    public static final String getTradingSessionID(String value) {
        if (hTradingSessionID.containsKey(value)) {
            return (String) hTradingSessionID.get(value);
        } else {
            return "NOT SET";
        }
    }

    /**
     * Returns the FIX value that corresponds with the specified
     * TradingSessionID name string.
     *
     * @param value
     * @return the FIX value or the string "NOT SET"
     */
    public static final String getTradingSessionIDVal(String value) {
        // An unknown or null name returns "NOT SET" rather than null.
        if (hTradingSessionIDVal.containsKey(value)) {
            return (String) hTradingSessionIDVal.get(value);
        } else {
            return "NOT SET";
        }
    }

    /**
     * Calling this again rewrites the same three entries in each map.
     */
    public static void init() {
        hTradingSessionID.put(EARLY, "EARLY");
        hTradingSessionID.put(NORMAL, "NORMAL");
        hTradingSessionID.put(LATE, "LATE");

        hTradingSessionIDVal.put("EARLY", EARLY);
        hTradingSessionIDVal.put("NORMAL", NORMAL);
        hTradingSessionIDVal.put("LATE", LATE);
    }
}
