/*
 * Maps integer return codes to names and back through two static maps that init fills from the
 * static block at class load. Integer.MAX_VALUE is stored under "NOTSET", so both getters treat
 * that value as a real mapping rather than a miss.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

/**
 * Lookup tables for ReturnCode codes and their names.
 */
public class ReturnCode {
    public final static int OK = 0;
    public final static int INVALID_USER = 1;
    public final static int DB_DOWN = 2;
    public final static int DUP_LOGIN = 3;
    public final static int NOTSET = Integer.MAX_VALUE;

    public static final HashMap hReturnCode = new HashMap();
    public static final HashMap hReturnCodeVal = new HashMap();

    static{
        init();
    }

    /**
       * getReturnCode
       *
       * @param <code>int</code>
       * @return <code>String</code>
       */
      public final static String getReturnCode(int value){
        // getReturnCode(Integer.MAX_VALUE) returns "NOTSET" from the map, while an unknown code
        // such as 7 falls through to "NOT SET", with a space.
        if(hReturnCode.containsKey(new Integer(value))){
          return((String)hReturnCode.get(new Integer(value)));
        }else{
          return("NOT SET");
        }
      }

    /**
       * getReturnCodeVal
       *
       * @param <code>String</code>
       * @return <code>int</code>
       */
      public final static int getReturnCodeVal(String value){
        if(hReturnCodeVal.containsKey(value)){
          return(((Integer)hReturnCodeVal.get(value)).intValue());
        }else{
          // The miss value equals NOTSET, so an unknown name and the name "NOTSET" both return
          // Integer.MAX_VALUE and cannot be told apart here.
          return(Integer.MAX_VALUE);
        }
      }

      public static void init(){
        hReturnCode.put(new Integer(OK), "OK");
        hReturnCode.put(new Integer(INVALID_USER), "INVALID_USER");
        hReturnCode.put(new Integer(DB_DOWN), "DB_DOWN");
        hReturnCode.put(new Integer(DUP_LOGIN), "DUP_LOGIN");
        hReturnCode.put(new Integer(NOTSET), "NOTSET");

        hReturnCodeVal.put("OK", new Integer(OK));
        hReturnCodeVal.put("INVALID_USER", new Integer(INVALID_USER));
        hReturnCodeVal.put("DB_DOWN", new Integer(DB_DOWN));
        hReturnCodeVal.put("DUP_LOGIN", new Integer(DUP_LOGIN));
        hReturnCodeVal.put("NOTSET", new Integer(NOTSET));
      }

}
