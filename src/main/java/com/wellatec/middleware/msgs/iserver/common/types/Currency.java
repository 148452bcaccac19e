/*
 * Currency code lookup with the single entry USD mapped to itself both ways, so either getter
 * returns USD for USD and NOT SET otherwise, including for lower-case usd.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

public class Currency 
{
	public static final String USD = "USD";

	public static final HashMap hCurrency = new HashMap();
	public static final HashMap hCurrencyVal = new HashMap();

	static 
	{
		init();
	}

	public static final String getCurrency(String key)
	{
		if (hCurrency.containsKey(key))
			return (String)hCurrency.get(key);
		else
			return "NOT SET";
	}

	public static final String getCurrencyVal(String key)
	{
		if (hCurrencyVal.containsKey(key))
			return (String)hCurrencyVal.get(key);
		else
			return "NOT SET";
	}

	/**
	 * Each code must go in both maps to be found by both getters.
	 */
	public static void init()
	{
		hCurrency.put("USD", "USD");

		hCurrencyVal.put("USD", "USD");
	}
}
