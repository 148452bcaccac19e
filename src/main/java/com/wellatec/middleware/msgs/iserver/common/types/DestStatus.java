/*
 * Converts destination status codes, DOWN 0 and UP 1, to their names and back through two static
 * maps filled by the class initializer.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

public class DestStatus
{
    //constants
    public static final int DOWN = 0;
    public static final int UP = 1;

    public static final HashMap hDestStatus = new HashMap();
    public static final HashMap hDestStatusVal = new HashMap();

    static 
    {
        init();
    }

    /**
     * getDestStatus(1) returns UP; any code other than 0 or 1 returns NOT SET.
     */
    public static final String getDestStatus(int key)
	{
    		if (hDestStatus.containsKey(Integer.valueOf(key)))
    			return (String)hDestStatus.get(Integer.valueOf(key));
    		else
    			return "NOT SET";
    }

    /**
     * An unlisted name such as up returns Integer.MAX_VALUE, not a negative number.
     */
    public static final int getDestStatusVal(String key)
	{
    		if (hDestStatusVal.containsKey(key))
    			return ((Integer)hDestStatusVal.get(key)).intValue();
    		else
    			return Integer.MAX_VALUE;
    }

    public static void init()
    {
        hDestStatus.put(new Integer(0), "DOWN");
        hDestStatus.put(new Integer(1), "UP");
        
        hDestStatusVal.put("DOWN", new Integer(0));
        hDestStatusVal.put("UP", new Integer(1));
    }
}
