/*
 * Translates the single-letter codes C and O to the names CLOSE and OPEN and back through two
 * string maps filled by init at class load. Either getter returns NOT SET for an absent key.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

public class OpenClose
{
	public static final String CLOSE = "C";
	public static final String OPEN = "O";
	public static final HashMap hOpenClose = new HashMap();
	public static final HashMap hOpenCloseVal = new HashMap();
	
	public static final String getOpenClose( String value )  {
		String rs;
		
		rs = null;
		// Lookup is case-sensitive, so c or o gives NOT SET.
		if ( hOpenClose.containsKey( value ) ) {
			rs = ( String ) hOpenClose.get( value );
		} else {
			rs = "NOT SET";
		}
		
		return rs;
	}

	public static final String getOpenCloseVal( String value ) {
		String rs;

		rs = null;
		// getOpenCloseVal(OPEN) returns O; a null or unknown name returns NOT SET.
		if ( hOpenCloseVal.containsKey( value ) ) {
			rs = ( String ) hOpenCloseVal.get( value );
		} else {
			rs = "NOT SET";
		}
		
		return rs;	
	}
	
	static {
		init();
	};

	public static void init() {

		hOpenClose.put( "C", "CLOSE" );
		hOpenClose.put( "O", "OPEN" );

		hOpenCloseVal.put( "CLOSE", "C" );
		hOpenCloseVal.put( "OPEN", "O" );

		return;
		
	}	

}
