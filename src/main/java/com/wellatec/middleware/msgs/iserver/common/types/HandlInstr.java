/*
 * Converts order handling codes 1 to 3, plus NOTSET as Integer.MAX_VALUE, to names and back
 * through two maps that init fills at class load. getHandlInstr reads the code-keyed map and
 * getHandlInstrVal reads the name-keyed one.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

public class HandlInstr {

	public static final int AUTO_NO_BROKER = 1;
	public static final int AUTO_BROKER_OK = 2;
	public static final int MANUAL = 3;
	public static final int NOTSET = 2147483647;
	public static final HashMap hHandlInstr = new HashMap();
	public static final HashMap hHandlInstrVal = new HashMap();

	public static final String getHandlInstr( int value )  {
		String rs;
		
		rs = null;
		// Codes start at 1, so getHandlInstr(0) finds no entry and returns NOT SET.
		if ( hHandlInstr.containsKey( new Integer( value ) ) ) {
			rs = ( String ) hHandlInstr.get( new Integer( value ) );
		} else {
			rs = "NOT SET";
		}
		
		return rs;
	}

	public static final int getHandlInstrVal( String value ) {
		int rs;

		// A name that is not found, null included, returns Integer.MAX_VALUE, equal to NOTSET.
		rs = Integer.MAX_VALUE;
		if ( hHandlInstrVal.containsKey( value ) ) {
			rs = ( ( Integer ) hHandlInstrVal.get( value ) ).intValue(); }
		
		return rs;
	}
	
	static {
		init();
	};

	public static void init() {

		hHandlInstr.put( new Integer( 1 ), "AUTO_NO_BROKER" );
		hHandlInstr.put( new Integer( 2 ), "AUTO_BROKER_OK" );
		hHandlInstr.put( new Integer( 3 ), "MANUAL" );
		hHandlInstr.put( new Integer( Integer.MAX_VALUE ), "NOTSET" );

		hHandlInstrVal.put( "AUTO_NO_BROKER", new Integer( 1 ) );
		hHandlInstrVal.put( "AUTO_BROKER_OK", new Integer( 2 ) );
		hHandlInstrVal.put( "MANUAL", new Integer( 3 ) );
		hHandlInstrVal.put( "NOTSET", new Integer( Integer.MAX_VALUE ) );

		return;
		
	}	
	
}
