/*
 * Holds two static string maps of order-state codes, loaded once by init from the static block at
 * class load. Every code is stored as its own name in both maps, so getState and getStateVal
 * behave the same: a known code such as "PAFI" comes back unchanged and any other input, null
 * included, gives "NOT SET".
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

/**
 * Lookup tables for State codes and their names.
 */
public class State {

  public static final String ACKED = "ACKED";
  public static final String CAND = "CAND";
  public static final String DONE = "DONE";
  public static final String EXPIRE = "EXPIRE";
  public static final String FILLED = "FILLED";
  public static final String NEW = "NEW";
  public static final String OVRF = "OVRF";
  public static final String PAFI = "PAFI";
  public static final String REJT = "REJT";
    public static final HashMap hState = new HashMap();
  public static final HashMap hStateVal = new HashMap();

  static{
     init();
  }

/**
 * getState
 *
 * @param <code>String</code>
 * @return <code>String</code>
 */
  public final static String getState(String value) {
    if(hState.containsKey(value)){
      return((String)hState.get(value));
    } else{
      return("NOT SET");
    }
  }

  public final static String getStateVal(String s) {
   if(hStateVal.containsKey(s)){
      return((String)hStateVal.get(s));
    } else{
      return("NOT SET");
    }
  }

  /**
   * Keeping the pairs identical is what makes the two getters interchangeable; a new state needs a
   * constant plus a put in each map.
   */
  public static void init() {
    hState.put(ACKED, "ACKED");
    hState.put(CAND, "CAND");
    hState.put(DONE, "DONE");
    hState.put(EXPIRE, "EXPIRE");
    hState.put(FILLED, "FILLED");
    hState.put(NEW, "NEW");
    hState.put(OVRF, "OVRF");
    hState.put(PAFI, "PAFI");
    hState.put(REJT, "REJT");
    hStateVal.put("ACKED", ACKED);
    hStateVal.put("CAND", CAND);
    hStateVal.put("DONE", DONE);
    hStateVal.put("EXPIRE", EXPIRE);
    hStateVal.put("FILLED", FILLED);
    hStateVal.put("NEW", NEW);
    hStateVal.put("OVRF", OVRF);
    hStateVal.put("PAFI", PAFI);
    hStateVal.put("REJT", REJT);
  }
}
