/*
 * Country code lookup with the single entry US, mapped to itself both ways: each getter returns US
 * for US and NOT SET for any other key.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

public class Country 
{
  //constants
  public static final String US = "US";

  public static final HashMap hCountry = new HashMap();
  public static final HashMap hCountryVal = new HashMap();

  static 
  {
    init();
  }

  public static final String getCountry(String key)
  {
    if (hCountry.containsKey(key))
    		return (String)hCountry.get(key);
    else
    		return "NOT SET";
  }

  public static final String getCountryVal(String key)
  {
    if (hCountryVal.containsKey(key))
    		return (String)hCountryVal.get(key);
    else
    		return "NOT SET";
  }

  /**
   * Adding a country means putting the same string in both maps, as the two getters read different
   * ones.
   */
  public static void init()
  {
    hCountry.put("US", "US");

    hCountryVal.put("US", "US");
  }
}
