package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

/**
 * This class maps the FIX TimeInForce values to their corresponding
 * names and provides interfaces for retrieving FIX values and names.
 *
 */
public class TimeInForce {

    public static final int DAY = 0;
    public static final int GOOD_TILL_CANCEL = 1;
    public static final int AT_THE_OPEN = 2;
    public static final int IMMEDIATE_OR_CANCEL = 3;
    public static final int FILL_OR_KILL = 4;
    public static final int GOOD_TILL_CROSSING = 5;
    public static final int GOOD_TILL_DATE = 6;
    /**
     * NOTSET uses Integer.MAX_VALUE, so getTimeInForceVal returns the same number for the name
     * "NOTSET" as for an unknown name.
     */
    public static final int NOTSET = Integer.MAX_VALUE;
    /**
     * Both maps are public and mutable and are filled once by the static block. Entries put in
     * later are seen by every lookup.
     */
    public static final HashMap hTimeInForce = new HashMap();
    public static final HashMap hTimeInForceVal = new HashMap();

    static {
        // Runs when the class is first used, before any lookup. Calling init() again only re-puts
        // identical entries.
        init();
    }

    /**
     * Returns the TimeInForce name string that corresponds with the specified
     * FIX value.
     *
     * @param value
     * @return the name string or the string "NOT SET"
     */
    public static final String getTimeInForce(int value) {
        // Keys are boxed Integers and match by value. For example, 3 gives "IMMEDIATE_OR_CANCEL",
        // while 9 gives "NOT SET" (with a space), not the "NOTSET" that is stored for
        // Integer.MAX_VALUE.
        if (hTimeInForce.containsKey(new Integer(value))) {
            return (String) hTimeInForce.get(new Integer(value));
        } else {
            return "NOT SET";
        }
    }

    /**
     * Returns the FIX value that corresponds with the specified
     * TimeInForce name string.
     *
     * @param value
     * @return the FIX value or Integer.MAX_VALUE
     */
    public static final int getTimeInForceVal(String value) {
        // An unknown or null name falls through to Integer.MAX_VALUE, which is the same result as
        // a lookup of "NOTSET".
        if (hTimeInForceVal.containsKey(value)) {
            return ((Integer) hTimeInForceVal.get(value)).intValue();
        } else {
            return Integer.MAX_VALUE;
        }
    }

    public static void init() {
        hTimeInForce.put(new Integer(DAY), "DAY");
        hTimeInForce.put(new Integer(GOOD_TILL_CANCEL), "GOOD_TILL_CANCEL");
        hTimeInForce.put(new Integer(AT_THE_OPEN), "AT_THE_OPEN");
        hTimeInForce.put(new Integer(IMMEDIATE_OR_CANCEL), "IMMEDIATE_OR_CANCEL");
        hTimeInForce.put(new Integer(FILL_OR_KILL), "FILL_OR_KILL");
        hTimeInForce.put(new Integer(GOOD_TILL_CROSSING), "GOOD_TILL_CROSSING");
        hTimeInForce.put(new Integer(GOOD_TILL_DATE), "GOOD_TILL_DATE");
        hTimeInForce.put(new Integer(NOTSET), "NOTSET");

        hTimeInForceVal.put("DAY", new Integer(DAY));
        hTimeInForceVal.put("GOOD_TILL_CANCEL", new Integer(GOOD_TILL_CANCEL));
        hTimeInForceVal.put("AT_THE_OPEN", new Integer(AT_THE_OPEN));
        hTimeInForceVal.put("IMMEDIATE_OR_CANCEL", new Integer(IMMEDIATE_OR_CANCEL));
        hTimeInForceVal.put("FILL_OR_KILL", new Integer(FILL_OR_KILL));
        hTimeInForceVal.put("GOOD_TILL_CROSSING", new Integer(GOOD_TILL_CROSSING));
        hTimeInForceVal.put("GOOD_TILL_DATE", new Integer(GOOD_TILL_DATE));
        hTimeInForceVal.put("NOTSET", new Integer(NOTSET));
    }
}
