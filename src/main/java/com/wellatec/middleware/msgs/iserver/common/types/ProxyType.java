/*
 * Maps integer proxy-type codes to names and back through two static maps loaded by init from the
 * static block at class load. getProxyType boxes the int and looks it up by Integer equality, so a
 * fresh Integer matches the stored key. Misses return "NOT SET" from the name lookup and
 * Integer.MAX_VALUE from the code lookup.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

/**
 * Lookup tables for ProxyType codes and their names.
 */
public class ProxyType {
    public final static int HTTP = 1;
    public final static int SOCKS4 = 2;
    public final static int SOCKS4A = 3;
    public final static int SOCKS5 = 4;
    
    public static final HashMap hProxyType = new HashMap();
    public static final HashMap hProxyTypeVal = new HashMap();
    
    static{
        init();
    }

    /**
       * getProxyType
       *
       * @param <code>int</code>
       * @return <code>String</code>
       */
      public final static String getProxyType(int value){
        if(hProxyType.containsKey(new Integer(value))){
          return((String)hProxyType.get(new Integer(value)));
        }else{
          return("NOT SET");
        }
      }

    /**
       * getProxyTypeVal
       *
       * @param <code>String</code>
       * @return <code>int</code>
       */
      public final static int getProxyTypeVal(String value){
        // This class stores no NOTSET entry, so Integer.MAX_VALUE only ever means the name was not
        // found: "SOCKS4A" gives 3, "socks4a" gives Integer.MAX_VALUE.
        if(hProxyTypeVal.containsKey(value)){
          return(((Integer)hProxyTypeVal.get(value)).intValue());
        }else{
          return(Integer.MAX_VALUE);
        }
      }

      public static void init(){
        hProxyType.put(new Integer(HTTP),"HTTP");
        hProxyType.put(new Integer(SOCKS4),"SOCKS4");
        hProxyType.put(new Integer(SOCKS4A),"SOCKS4A");
        hProxyType.put(new Integer(SOCKS5),"SOCKS5");

        hProxyTypeVal.put("HTTP",new Integer(HTTP));
        hProxyTypeVal.put("SOCKS4",new Integer(SOCKS4));
        hProxyTypeVal.put("SOCKS4A",new Integer(SOCKS4A));
        hProxyTypeVal.put("SOCKS5",new Integer(SOCKS5));
      }

}
