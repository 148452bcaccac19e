/*
 * Keeps two static string maps for pending-request codes, filled once by the static block when the
 * class loads and then read by the two getters. Here each code is stored as its own name, so both
 * maps hold identical pairs and either getter returns a known input unchanged.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

/**
 * Lookup tables for PendReq codes and their names.
 */
public class PendReq {

  public static final String CANC = "CANC";
  public static final String NEW = "NEW";
  public static final String NOPEND = "NOPEND";
  public static final String REPL = "REPL";
  public static final HashMap hPendReq = new HashMap();
  public static final HashMap hPendReqVal = new HashMap();

  static{
     init();
  }

/**
 * getPendReq
 *
 * @param <code>String</code>
 * @return <code>String</code>
 */
  public final static String getPendReq(String value) {
    // Lookup is exact and case-sensitive: "NEW" gives "NEW", while "new" or null gives "NOT SET".
    if(hPendReq.containsKey(value)){
      return((String)hPendReq.get(value));
    } else{
      return("NOT SET");
    }
  }

  public final static String getPendReqVal(String pr) {
   if(hPendReqVal.containsKey(pr)){
      return((String)hPendReqVal.get(pr));
    } else{
      return("NOT SET");
    }
  }

  public static void init() {
    hPendReq.put(CANC, CANC);
    hPendReq.put(NEW, NEW);
    hPendReq.put(NOPEND, NOPEND);
    hPendReq.put(REPL, REPL);
    hPendReqVal.put(CANC, CANC);
    hPendReqVal.put(NEW, NEW);
    hPendReqVal.put(NOPEND, NOPEND);
    hPendReqVal.put(REPL, REPL);
  }
}
