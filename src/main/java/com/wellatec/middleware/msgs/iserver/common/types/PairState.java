/*
 * Translates pair state codes such as CANC and SUSP to names and back. Two string maps are filled
 * by init at class load, getPairState reads by code and getPairStateVal reads by name, and absent
 * keys give NOT SET.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

public class PairState
{
	/**
	 * Constant names are in mixed case and match the names stored by init, while the values are
	 * the codes.
	 */
	public static final String Cancelled = "CANC";
	public static final String Closed = "CLOSED";
	public static final String New = "NEW";
	public static final String Open = "OPEN";
	public static final String Suspended = "SUSP";
	public static final HashMap hPairState = new HashMap();
	public static final HashMap hPairStateVal = new HashMap();
	
	public final static String getPairState( String value )
	{
		String rs;
		
		rs = null;
		// Some codes equal their name only in upper case: getPairState(OPEN) returns Open.
		if ( hPairState.containsKey( value ) ) {
			rs = ( String ) hPairState.get( value );
		} else {
			rs = "NOT SET";
		}
		
		return rs;
	}

	public final static String getPairStateVal( String value )
	{
		String rs;

		rs = null;
		// Names must match case exactly: getPairStateVal(Open) returns OPEN, but OPEN or CANCELLED
		// returns NOT SET.
		if ( hPairStateVal.containsKey( value ) ) {
			rs = ( String ) hPairStateVal.get( value );
		} else {
			rs = "NOT SET";
		}
		
		return rs;	
	}
	
	static {
		init();
	};

	public static void init() {

		hPairState.put( "CANC", "Cancelled" );
		hPairState.put( "CLOSED", "Closed" );
		hPairState.put( "NEW", "New" );
		hPairState.put( "OPEN", "Open" );
		hPairState.put( "SUSP", "Suspended" );

		hPairStateVal.put( "Cancelled", "CANC" );
		hPairStateVal.put( "Closed", "CLOSED" );
		hPairStateVal.put( "New", "NEW" );
		hPairStateVal.put( "Open", "OPEN" );
		hPairStateVal.put( "Suspended", "SUSP" );

		return;
		
	}	
}
