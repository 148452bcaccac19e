/*
 * Maps integer order-side codes to names and back with two static maps filled by init when the
 * static block runs at class load. The int getter boxes its argument before lookup and returns
 * "NOT SET" on a miss; the name getter returns Integer.MAX_VALUE on a miss. NOTSET is stored with
 * that same Integer.MAX_VALUE, so getSide(Integer.MAX_VALUE) gives "NOTSET" rather than "NOT SET".
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

/**
 * Lookup tables for Side codes and their names.
 */
public class Side {
    public final static int BUY = 1;
    /**
     * BUY_TO_COVER is 101, outside the 1 to 6 run of the other sides, so a range check over those
     * would not cover it; getSide(101) still returns "BUY_TO_COVER" through the map.
     */
    public final static int BUY_TO_COVER = 101;
    public final static int SELL = 2;
    public final static int BUY_MINUS = 3;
    public final static int SELL_PLUS = 4;
    public final static int SELL_SHORT = 5;
    public final static int SELL_SHORT_EXEMPT = 6;
    public final static int NOTSET = Integer.MAX_VALUE;

    public static final HashMap hSide = new HashMap();
    public static final HashMap hSideVal = new HashMap();

    static{
        init();
    }

    /**
       * getSide
       *
       * @param <code>int</code>
       * @return <code>String</code>
       */
      public final static String getSide(int value){
        if(hSide.containsKey(new Integer(value))){
          return((String)hSide.get(new Integer(value)));
        }else{
          return("NOT SET");
        }
      }

    /**
       * getSideVal
       *
       * @param <code>String</code>
       * @return <code>int</code>
       */
      public final static int getSideVal(String value){
        // Example: "SELL_SHORT" gives 5, while "SELL SHORT" with a space gives Integer.MAX_VALUE.
        if(hSideVal.containsKey(value)){
          return(((Integer)hSideVal.get(value)).intValue());
        }else{
          return(Integer.MAX_VALUE);
        }
      }

      public static void init(){
        hSide.put(new Integer(BUY),"BUY");
        hSide.put(new Integer(BUY_TO_COVER),"BUY_TO_COVER");
        hSide.put(new Integer(SELL),"SELL");
        hSide.put(new Integer(BUY_MINUS),"BUY_MINUS");
        hSide.put(new Integer(SELL_PLUS),"SELL_PLUS");
        hSide.put(new Integer(SELL_SHORT),"SELL_SHORT");
        hSide.put(new Integer(SELL_SHORT_EXEMPT),"SELL_SHORT_EXEMPT");
        hSide.put(new Integer(NOTSET),"NOTSET");

        hSideVal.put("BUY",new Integer(BUY));
        hSideVal.put("BUY_TO_COVER",new Integer(BUY_TO_COVER));
        hSideVal.put("SELL",new Integer(SELL));
        hSideVal.put("BUY_MINUS",new Integer(BUY_MINUS));
        hSideVal.put("SELL_PLUS",new Integer(SELL_PLUS));
        hSideVal.put("SELL_SHORT",new Integer(SELL_SHORT));
        hSideVal.put("SELL_SHORT_EXEMPT",new Integer(SELL_SHORT_EXEMPT));
        hSideVal.put("NOTSET",new Integer(NOTSET));
      }

}
