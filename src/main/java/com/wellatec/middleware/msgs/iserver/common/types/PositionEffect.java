/*
 * Translates one-letter position-effect codes to readable names and back, using two static maps
 * that the static block fills at class load. getPositionEffect reads code-to-name,
 * getPositionEffectVal reads name-to-code, and an unknown key in either gives "NOT SET".
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

/**
 * Lookup tables for PositionEffect codes and their names.
 */
public class PositionEffect {

  public static final String CLOSE = "C";
  public static final String FIFO = "F";
  public static final String OPEN = "O";
  public static final String ROLLED = "R";
    public static final HashMap hPositionEffect = new HashMap();
  public static final HashMap hPositionEffectVal = new HashMap();

  static{
     init();
  }

/**
 * getPositionEffect
 *
 * @param <code>String</code>
 * @return <code>String</code>
 */
  public final static String getPositionEffect(String value) {
    if(hPositionEffect.containsKey(value)){
      return((String)hPositionEffect.get(value));
    }else{
      return("NOT SET");
    }
  }

  /**
   * Takes the name, not the code: "CLOSE" gives "C", while "C" passed here gives "NOT SET".
   */
  public final static String getPositionEffectVal(String pe) {
   if(hPositionEffectVal.containsKey(pe)){
      return((String)hPositionEffectVal.get(pe));
    } else{
      return("NOT SET");
    }
  }

  /**
   * Each pair is entered in both maps, so getPositionEffectVal(getPositionEffect("F")) returns
   * "F".
   */
  public static void init() {
    hPositionEffect.put(CLOSE, "CLOSE");
    hPositionEffect.put(FIFO, "FIFO");
    hPositionEffect.put(OPEN, "OPEN");
    hPositionEffect.put(ROLLED, "ROLLED");
    hPositionEffectVal.put("CLOSE",CLOSE);
    hPositionEffectVal.put("FIFO", FIFO);
    hPositionEffectVal.put("OPEN", OPEN);
    hPositionEffectVal.put("ROLLED", ROLLED);
  }
}
