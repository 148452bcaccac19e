/*
 * Converts allocation transaction type codes NEW 0, REPLACE 1 and CANCEL 2 to their names and
 * back, through two static maps the class initializer fills.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

public class AllocTransType
{
    public static final int NEW = 0;
    public static final int REPLACE = 1;
    public static final int CANCEL = 2;
    
    public static final HashMap hAllocTransType = new HashMap();
    public static final HashMap hAllocTransTypeVal = new HashMap();

    static 
    {
        init();
    }

    /**
     * The int is boxed for the lookup; getAllocTransType(1) gives REPLACE and getAllocTransType(3)
     * gives NOT SET.
     */
    public static final String getAllocTransType(int key)
    {
        if (hAllocTransType.containsKey(Integer.valueOf(key)))
            return (String)hAllocTransType.get(Integer.valueOf(key));
        else
            return "NOT SET";
    }

    /**
     * Exact-match reverse lookup: getAllocTransTypeVal("CANCEL") gives 2, and any other string
     * gives Integer.MAX_VALUE.
     */
    public static final int getAllocTransTypeVal(String key)
    {
        if (hAllocTransTypeVal.containsKey(key))
            return ((Integer)hAllocTransTypeVal.get(key)).intValue();
        else
            return Integer.MAX_VALUE;
    }

    /**
     * init is public; a second call only rewrites the same entries.
     */
    public static void init()
    {
        hAllocTransType.put(new Integer(0), "NEW");
        hAllocTransType.put(new Integer(1), "REPLACE");
        hAllocTransType.put(new Integer(2), "CANCEL");

        hAllocTransTypeVal.put("NEW", new Integer(0));
        hAllocTransTypeVal.put("REPLACE", new Integer(1));
        hAllocTransTypeVal.put("CANCEL", new Integer(2));
    }
}
