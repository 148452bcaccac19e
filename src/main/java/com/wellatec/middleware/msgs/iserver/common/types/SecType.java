/*
 * Maps short security-type codes such as "CS" or "OPT" to readable names and back with two static
 * string maps, filled by init when the static block runs at class load. getSecType looks up by
 * code and getSecTypeVal by name; each returns "NOT SET" on a miss or a null argument.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

/**
 * Lookup tables for SecType codes and their names.
 */
public class SecType {

  public static final String COMMON_STOCK = "CS";
  public static final String FUTURE = "FUT";
  public static final String MUTUAL_FUND = "MF";
  public static final String OPTION = "OPT";
  public static final String PREFERRED_STOCK = "PS";
    public static final HashMap hSecType = new HashMap();
  public static final HashMap hSecTypeVal = new HashMap();

  static{
     init();
  }

/**
 * getSecType
 *
 * @param <code>String</code>
 * @return <code>String</code>
 */
  public final static String getSecType(String value) {
    if(hSecType.containsKey(value)){
      return((String)hSecType.get(value));
    } else{
      return("NOT SET");
    }
  }

  /**
   * Example: "MUTUAL_FUND" gives "MF"; passing the code "MF" here instead gives "NOT SET", since
   * this map is keyed by name.
   */
  public final static String getSecTypeVal(String so) {
   if(hSecTypeVal.containsKey(so)){
      return((String)hSecTypeVal.get(so));
    } else{
      return("NOT SET");
    }
  }

  public static void init() {
    hSecType.put(COMMON_STOCK, "COMMON_STOCK");
    hSecType.put(FUTURE, "FUTURE");
    hSecType.put(MUTUAL_FUND, "MUTUAL_FUND");
    hSecType.put(OPTION, "OPTION");
    hSecType.put(PREFERRED_STOCK, "PREFERRED_STOCK");
    hSecTypeVal.put("COMMON_STOCK", COMMON_STOCK);
    hSecTypeVal.put("FUTURE", FUTURE);
    hSecTypeVal.put("MUTUAL_FUND", MUTUAL_FUND);
    hSecTypeVal.put("OPTION", OPTION);
    hSecTypeVal.put("PREFERRED_STOCK", PREFERRED_STOCK);
  }
}
