/*
 * Maps integer symbol-source codes to names and back through two static maps that init fills from
 * the static block at class load. Codes run from NO_MAP at 0 to REUTERS at 5, and NOTSET holds
 * Integer.MAX_VALUE as a stored entry. The int getter returns "NOT SET" only for codes outside
 * that set; the name getter returns Integer.MAX_VALUE for unknown names.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

/**
 * Lookup tables for SymbolType codes and their names.
 */
public class SymbolType {
    /**
     * Because NOTSET equals the name getter's miss value, getSymbolTypeVal("NOTSET") and
     * getSymbolTypeVal("XYZ") both return Integer.MAX_VALUE.
     */
    public final static int NOTSET = Integer.MAX_VALUE;
    /**
     * NO_MAP is 0, so getSymbolType(0) gives "NO_MAP", not a miss.
     */
    public final static int NO_MAP = 0;
    public final static int REALTICK = 1;
    public final static int ITS = 2;
    public final static int BLOOMBERG = 3;
    public final static int LIQUIDNET = 4;
    public final static int REUTERS = 5;

    public static final HashMap hSymbolType = new HashMap();
    public static final HashMap hSymbolTypeVal = new HashMap();

    static{
        init();
    }

    /**
       * getSymbolType
       *
       * @param <code>int</code>
       * @return <code>String</code>
       */
      public final static String getSymbolType(int value){
        if(hSymbolType.containsKey(new Integer(value))){
          return((String)hSymbolType.get(new Integer(value)));
        }else{
          return("NOT SET");
        }
      }

    /**
       * getSymbolTypeVal
       *
       * @param <code>String</code>
       * @return <code>int</code>
       */
      public final static int getSymbolTypeVal(String value){
        if(hSymbolTypeVal.containsKey(value)){
          return(((Integer)hSymbolTypeVal.get(value)).intValue());
        }else{
          return(Integer.MAX_VALUE);
        }
      }

      public static void init(){
        // Put order does not matter here, since every key is distinct.
        hSymbolType.put(new Integer(NOTSET),"NOTSET");
        hSymbolType.put(new Integer(NO_MAP),"NO_MAP");
        hSymbolType.put(new Integer(REALTICK),"REALTICK");
        hSymbolType.put(new Integer(ITS),"ITS");
        hSymbolType.put(new Integer(BLOOMBERG),"BLOOMBERG");
        hSymbolType.put(new Integer(LIQUIDNET),"LIQUIDNET");
        hSymbolType.put(new Integer(REUTERS),"REUTERS");

        hSymbolTypeVal.put("NOTSET",new Integer(NOTSET));
        hSymbolTypeVal.put("NO_MAP",new Integer(NO_MAP));
        hSymbolTypeVal.put("REALTICK",new Integer(REALTICK));
        hSymbolTypeVal.put("ITS",new Integer(ITS));
        hSymbolTypeVal.put("BLOOMBERG",new Integer(BLOOMBERG));
        hSymbolTypeVal.put("LIQUIDNET",new Integer(LIQUIDNET));
        hSymbolTypeVal.put("REUTERS",new Integer(REUTERS));

      }

}
