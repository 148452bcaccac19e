/*
 * Translates quote-update codes 1 and 2 to "UPDATE" and "DELETE" and back, using two static maps
 * that init fills from the static block at class load. The int-to-name getter returns "NOT SET"
 * for any other code, including 0, and the name-to-int getter returns Integer.MAX_VALUE for any
 * unknown or null name.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

/**
 * Lookup tables for QuoteUpdateType codes and their names.
 */
public class QuoteUpdateType {
    public final static int UPDATE = 1;
    public final static int DELETE = 2;

    public static final HashMap hQuoteUpdateType = new HashMap();
    public static final HashMap hQuoteUpdateTypeVal = new HashMap();

    static{
        init();
    }

    /**
       * getQuoteUpdateType
       *
       * @param <code>int</code>
       * @return <code>String</code>
       */
      public final static String getQuoteUpdateType(int value){
        // Example: getQuoteUpdateType(2) boxes to Integer 2, finds it and returns "DELETE".
        if(hQuoteUpdateType.containsKey(new Integer(value))){
          return((String)hQuoteUpdateType.get(new Integer(value)));
        }else{
          return("NOT SET");
        }
      }

    /**
       * getQuoteUpdateTypeVal
       *
       * @param <code>String</code>
       * @return <code>int</code>
       */
      public final static int getQuoteUpdateTypeVal(String value){
        if(hQuoteUpdateTypeVal.containsKey(value)){
          return(((Integer)hQuoteUpdateTypeVal.get(value)).intValue());
        }else{
          return(Integer.MAX_VALUE);
        }
      }

      public static void init(){
        hQuoteUpdateType.put(new Integer(UPDATE),"UPDATE");
        hQuoteUpdateType.put(new Integer(DELETE),"DELETE");

        hQuoteUpdateTypeVal.put("UPDATE",new Integer(UPDATE));
        hQuoteUpdateTypeVal.put("DELETE",new Integer(DELETE));

      }

}
