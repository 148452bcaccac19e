/*
 * Converts the info type codes 1 and 2, plus NOTSET as Integer.MAX_VALUE, to names and back
 * through two maps. init fills both maps at class load, and the two getters only read them.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

public class InfoType
{
	public static final int ORDERS_ONLY = 1;
	public static final int EXEC_AND_ORDERS = 2;
	public static final int NOTSET = 2147483647;
	public static final HashMap hInfoType = new HashMap();
	public static final HashMap hInfoTypeVal = new HashMap();
	
	public static final String getInfoType( int value )  {
		String rs;
		
		rs = null;
		// A code of 0 or 3 has no entry and returns NOT SET.
		if ( hInfoType.containsKey( new Integer( value ) ) ) {
			rs = ( String ) hInfoType.get( new Integer( value ) );
		} else {
			rs = "NOT SET";
		}
		
		return rs;
	}

	public static final int getInfoTypeVal( String value ) {
		int rs;

		// An unknown or null name returns Integer.MAX_VALUE, equal to NOTSET.
		rs = Integer.MAX_VALUE;
		if ( hInfoTypeVal.containsKey( value ) ) {
			rs = ( ( Integer ) hInfoTypeVal.get( value ) ).intValue(); }
		
		return rs;
	}
	
	static {
		init();
	};

	public static void init() {

		hInfoType.put( new Integer( 1 ), "ORDERS_ONLY" );
		hInfoType.put( new Integer( 2 ), "EXEC_AND_ORDERS" );
		hInfoType.put( new Integer( Integer.MAX_VALUE ), "NOTSET" );

		hInfoTypeVal.put( "ORDERS_ONLY", new Integer( 1 ) );
		hInfoTypeVal.put( "EXEC_AND_ORDERS", new Integer( 2 ) );
		hInfoTypeVal.put( "NOTSET", new Integer( Integer.MAX_VALUE ) );

		return;
		
	}	
	
}
