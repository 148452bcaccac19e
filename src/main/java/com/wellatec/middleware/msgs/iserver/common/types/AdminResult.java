/*
 * Converts admin result codes, FAILURE 0 and SUCCESS 1, to their names and back through two static
 * maps that the class initializer fills once.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

public class AdminResult
{
    //constants
    public static final int FAILURE = 0;
    public static final int SUCCESS = 1;

    public static final HashMap hAdminResult = new HashMap();
    public static final HashMap hAdminResultVal = new HashMap();

    static 
    {
        init();
    }

    /**
     * An unknown code such as 2 returns the text NOT SET instead of null.
     */
    public static final String getAdminResult(int key)
    {
        if (hAdminResult.containsKey(Integer.valueOf(key)))
            return (String)hAdminResult.get(Integer.valueOf(key));
        else
            return "NOT SET";
    }

    /**
     * Name lookup is case-sensitive; an unknown or null name, such as failure, returns
     * Integer.MAX_VALUE as the not-found sentinel.
     */
    public static final int getAdminResultVal(String key)
    {
        if (hAdminResultVal.containsKey(key))
            return ((Integer)hAdminResultVal.get(key)).intValue();
        else
            return Integer.MAX_VALUE;
    }

    public static void init()
    {
        hAdminResult.put(new Integer(0), "FAILURE");
        hAdminResult.put(new Integer(1), "SUCCESS");

        hAdminResultVal.put("FAILURE", new Integer(0));
        hAdminResultVal.put("SUCCESS", new Integer(1));
    }
}
