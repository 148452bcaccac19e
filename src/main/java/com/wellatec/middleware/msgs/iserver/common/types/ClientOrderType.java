/*
 * Converts client order type codes, CLIENT_ORDER_ONLY 1 and STAGED_ORDER 2, to names and back
 * through two static maps filled when the class loads.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

public class ClientOrderType
{
	public static final int CLIENT_ORDER_ONLY = 1;
	public static final int STAGED_ORDER = 2;
	
	public static final HashMap hClientOrderType = new HashMap();
	public static final HashMap hClientOrderTypeVal = new HashMap();
	
	static
	{
		init();
	}
	/**
	 * Zero is not a listed code, so getClientOrderType(0) returns NOT SET.
	 */
	static public final String getClientOrderType(int key)
	{
		if (hClientOrderType.containsKey(Integer.valueOf(key)))
			return (String) hClientOrderType.get(Integer.valueOf(key));
		else
			return "NOT SET";
	}

	/**
	 * A name not in the map, including null, returns Integer.MAX_VALUE, which no listed code uses.
	 */
	static public final int getClientOrderTypeVal(String key)
	{
        if (hClientOrderTypeVal.containsKey(key))
            return ((Integer)hClientOrderTypeVal.get(key)).intValue();
        else
            return Integer.MAX_VALUE;
	}

	static public void init() 
	{
        hClientOrderType.put(new Integer(1), "CLIENT_ORDER_ONLY");
        hClientOrderType.put(new Integer(2), "STAGED_ORDER");
        
        hClientOrderTypeVal.put("CLIENT_ORDER_ONLY", new Integer(1));
        hClientOrderTypeVal.put("STAGED_ORDER", new Integer(2));
	}
}
