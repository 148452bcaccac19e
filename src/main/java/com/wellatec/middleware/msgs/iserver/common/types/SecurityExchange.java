/*
 * Holds two static string maps of exchange codes, filled once by init from the static block when
 * the class loads. Each code is stored as its own name, so both getters return a known input
 * unchanged, such as "CME" to "CME", and anything else, including null or lowercase, to "NOT SET".
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

/**
 * Lookup tables for SecurityExchange codes and their names.
 */
public class SecurityExchange {

  public static final String CBOT = "CBOT";
  public static final String CME = "CME";
    public static final HashMap hSecurityExchange = new HashMap();
  public static final HashMap hSecurityExchangeVal = new HashMap();

  static{
     init();
  }

/**
 * getSecurityExchange
 *
 * @param <code>String</code>
 * @return <code>String</code>
 */
  public final static String getSecurityExchange(String value) {
    if(hSecurityExchange.containsKey(value)){
      return((String)hSecurityExchange.get(value));
    } else{
      return("NOT SET");
    }
  }

  public final static String getSecurityExchangeVal(String se) {
   if(hSecurityExchangeVal.containsKey(se)){
      return((String)hSecurityExchangeVal.get(se));
    } else{
      return("NOT SET");
    }
  }

  public static void init() {
    hSecurityExchange.put(CBOT, "CBOT");
    hSecurityExchange.put(CME, "CME");
    hSecurityExchangeVal.put("CBOT", CBOT);
    hSecurityExchangeVal.put("CME", CME);
  }
}
