/*
 * Converts quote-side codes 0 and 1 to names and back with two static maps that init fills when
 * the static block runs at class load. An unmapped int gives "NOT SET" and an unmapped or null
 * name gives Integer.MAX_VALUE.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

/**
 * Lookup tables for QuoteType codes and their names.
 */
public class QuoteType {
    /**
     * Because BID is 0, an int field left at its default reads as BID, so getQuoteType(0) returns
     * "BID"; the lookups signal a miss with Integer.MAX_VALUE rather than zero.
     */
    public final static int BID = 0;
    public final static int OFFER = 1;

    public static final HashMap hQuoteType = new HashMap();
    public static final HashMap hQuoteTypeVal = new HashMap();

    static{
        init();
    }

    /**
       * getQuoteType
       *
       * @param <code>int</code>
       * @return <code>String</code>
       */
      public final static String getQuoteType(int value){
        if(hQuoteType.containsKey(new Integer(value))){
          return((String)hQuoteType.get(new Integer(value)));
        }else{
          return("NOT SET");
        }
      }

    /**
       * getQuoteTypeVal
       *
       * @param <code>String</code>
       * @return <code>int</code>
       */
      public final static int getQuoteTypeVal(String value){
        if(hQuoteTypeVal.containsKey(value)){
          return(((Integer)hQuoteTypeVal.get(value)).intValue());
        }else{
          return(Integer.MAX_VALUE);
        }
      }

      public static void init(){
        hQuoteType.put(new Integer(BID),"BID");
        hQuoteType.put(new Integer(OFFER),"OFFER");

        hQuoteTypeVal.put("BID",new Integer(BID));
        hQuoteTypeVal.put("OFFER",new Integer(OFFER));

      }

}
