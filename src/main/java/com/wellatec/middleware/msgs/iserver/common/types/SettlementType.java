/*
 * Maps integer settlement-type codes to names and back through two static maps that init fills
 * from the static block at class load. The int getter boxes its argument, so any new Integer with
 * the same value finds the stored key. Integer.MAX_VALUE is stored as NOTSET, so it is a mapped
 * value rather than a miss in both directions.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

/**
 * Lookup tables for SettlementType codes and their names.
 */
public class SettlementType {
    public final static int REGULAR = 0;
    public final static int CASH = 1;
    public final static int NEXT_DAY = 2;
    /**
     * Constant values do not follow the digits in the names: T_PLUS_2 is 3 and T_PLUS_5 is 9, so
     * getSettlementType(3) returns "T_PLUS_2".
     */
    public final static int T_PLUS_2 = 3;
    public final static int T_PLUS_3 = 4;
    public final static int T_PLUS_4 = 5;
    public final static int FUTURE = 6;
    public final static int WHEN_ISSUED = 7;
    public final static int SELLERS_OPTION = 8;
    public final static int T_PLUS_5 = 9;
    public final static int NOTSET = Integer.MAX_VALUE;

    public static final HashMap hSettlementType = new HashMap();
    public static final HashMap hSettlementTypeVal = new HashMap();

    static{
        // Static initializers run in source order, so this block must stay after the map fields;
        // moved above them, init would put into null maps and class loading would fail.
        init();
    }

    /**
       * getSettlementType
       *
       * @param <code>int</code>
       * @return <code>String</code>
       */
      public final static String getSettlementType(int value){
        if(hSettlementType.containsKey(new Integer(value))){
          return((String)hSettlementType.get(new Integer(value)));
        }else{
          return("NOT SET");
        }
      }

    /**
       * getSettlementTypeVal
       *
       * @param <code>String</code>
       * @return <code>int</code>
       */
      public final static int getSettlementTypeVal(String value){
        if(hSettlementTypeVal.containsKey(value)){
          return(((Integer)hSettlementTypeVal.get(value)).intValue());
        }else{
          // An unknown name returns Integer.MAX_VALUE, the same as the name "NOTSET", so callers
          // see both as unset.
          return(Integer.MAX_VALUE);
        }
      }

      /**
       * Adding a settlement type needs a constant plus a put in each map; a missing put breaks the
       * round trip for that code.
       */
      public static void init(){
        hSettlementType.put(new Integer(REGULAR),"REGULAR");
        hSettlementType.put(new Integer(CASH),"CASH");
        hSettlementType.put(new Integer(NEXT_DAY),"NEXT_DAY");
        hSettlementType.put(new Integer(T_PLUS_2),"T_PLUS_2");
        hSettlementType.put(new Integer(T_PLUS_3),"T_PLUS_3");
        hSettlementType.put(new Integer(T_PLUS_4),"T_PLUS_4");
        hSettlementType.put(new Integer(FUTURE),"FUTURE");
        hSettlementType.put(new Integer(WHEN_ISSUED),"WHEN_ISSUED");
        hSettlementType.put(new Integer(SELLERS_OPTION),"SELLERS_OPTION");
        hSettlementType.put(new Integer(T_PLUS_5),"T_PLUS_5");
        hSettlementType.put(new Integer(NOTSET),"NOTSET");

        hSettlementTypeVal.put("REGULAR",new Integer(REGULAR));
        hSettlementTypeVal.put("CASH",new Integer(CASH));
        hSettlementTypeVal.put("NEXT_DAY",new Integer(NEXT_DAY));
        hSettlementTypeVal.put("T_PLUS_2",new Integer(T_PLUS_2));
        hSettlementTypeVal.put("T_PLUS_3",new Integer(T_PLUS_3));
        hSettlementTypeVal.put("T_PLUS_4",new Integer(T_PLUS_4));
        hSettlementTypeVal.put("FUTURE",new Integer(FUTURE));
        hSettlementTypeVal.put("WHEN_ISSUED",new Integer(WHEN_ISSUED));
        hSettlementTypeVal.put("SELLERS_OPTION",new Integer(SELLERS_OPTION));
        hSettlementTypeVal.put("T_PLUS_5",new Integer(T_PLUS_5));
        hSettlementTypeVal.put("NOTSET",new Integer(NOTSET));

      }

}
