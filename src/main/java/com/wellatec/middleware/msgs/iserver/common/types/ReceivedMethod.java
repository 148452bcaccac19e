/*
 * Maps one-letter codes for how an order was received to readable names and back, with two static
 * string maps filled by init when the static block runs at class load. getReceivedMethod turns a
 * code into a name, getReceivedMethodVal turns a name into a code, and both return "NOT SET" on a
 * miss, including null.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

/**
 * Lookup tables for ReceivedMethod codes and their names.
 */
public class ReceivedMethod {

  public static final String ELECTRONIC = "E";
  public static final String FAX = "F";
  public static final String INSTANT_MESSAGE = "I";
  /**
   * EMAIL is "L" while ELECTRONIC holds "E"; if two codes were equal, the later put in init would
   * replace the earlier name in hReceivedMethod.
   */
  public static final String EMAIL = "L";
  public static final String MANUAL = "M";
  public static final String PHONE = "P";
  public static final String VERBAL = "V";
    public static final HashMap hReceivedMethod = new HashMap();
  public static final HashMap hReceivedMethodVal = new HashMap();

  static{
     init();
  }

/**
 * getReceivedMethod
 *
 * @param <code>String</code>
 * @return <code>String</code>
 */
  public final static String getReceivedMethod(String value) {
    if(hReceivedMethod.containsKey(value)){
      return((String)hReceivedMethod.get(value));
    } else{
      return("NOT SET");
    }
  }

  public final static String getReceivedMethodVal(String rm) {
   if(hReceivedMethodVal.containsKey(rm)){
      return((String)hReceivedMethodVal.get(rm));
    } else{
      return("NOT SET");
    }
  }

  public static void init() {
    hReceivedMethod.put(ELECTRONIC, "ELECTRONIC");
    hReceivedMethod.put(FAX, "FAX");
    hReceivedMethod.put(INSTANT_MESSAGE, "INSTANT_MESSAGE");
    hReceivedMethod.put(EMAIL, "EMAIL");
    hReceivedMethod.put(MANUAL, "MANUAL");
    hReceivedMethod.put(PHONE, "PHONE");
    hReceivedMethod.put(VERBAL, "VERBAL");
    hReceivedMethodVal.put("ELECTRONIC", ELECTRONIC);
    hReceivedMethodVal.put("FAX", FAX);
    hReceivedMethodVal.put("INSTANT_MESSAGE", INSTANT_MESSAGE);
    hReceivedMethodVal.put("EMAIL", EMAIL);
    hReceivedMethodVal.put("MANUAL", MANUAL);
    hReceivedMethodVal.put("PHONE", PHONE);
    hReceivedMethodVal.put("VERBAL", VERBAL);
  }
}
