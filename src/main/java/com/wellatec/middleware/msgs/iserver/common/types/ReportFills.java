/*
 * Translates report-fills codes 1 and 2 to names and back using two static maps loaded by init
 * from the static block when the class loads. The int getter boxes its argument and returns "NOT
 * SET" when the code is absent, and the name getter returns Integer.MAX_VALUE for an unknown or
 * null name.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

/**
 * Lookup tables for ReportFills codes and their names.
 */
public class ReportFills {
    public final static int WHEN_FILLED = 1;
    public final static int PARTIAL_FILLS = 2;

    public static final HashMap hReportFills = new HashMap();
    public static final HashMap hReportFillsVal = new HashMap();

    static{
        init();
    }

    /**
       * getReportFills
       *
       * @param <code>int</code>
       * @return <code>String</code>
       */
      public final static String getReportFills(int value){
        if(hReportFills.containsKey(new Integer(value))){
          return((String)hReportFills.get(new Integer(value)));
        }else{
          return("NOT SET");
        }
      }

    /**
       * getReportFillsVal
       *
       * @param <code>String</code>
       * @return <code>int</code>
       */
      public final static int getReportFillsVal(String value){
        // Example: "PARTIAL_FILLS" gives 2, while "PARTIAL" gives Integer.MAX_VALUE because
        // matching is exact.
        if(hReportFillsVal.containsKey(value)){
          return(((Integer)hReportFillsVal.get(value)).intValue());
        }else{
          return(Integer.MAX_VALUE);
        }
      }

      public static void init(){
        hReportFills.put(new Integer(WHEN_FILLED),"WHEN_FILLED");
        hReportFills.put(new Integer(PARTIAL_FILLS),"PARTIAL_FILLS");

        hReportFillsVal.put("WHEN_FILLED",new Integer(WHEN_FILLED));
        hReportFillsVal.put("PARTIAL_FILLS",new Integer(PARTIAL_FILLS));

      }

}
