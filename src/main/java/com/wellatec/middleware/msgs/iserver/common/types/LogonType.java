/*
 * Maps logon type codes 1 to 10, plus NOTSET as Integer.MAX_VALUE, to their names and back. Two
 * maps, filled by init when the class loads, serve getLogonType for code to name and
 * getLogonTypeVal for name to code. Unknown keys fall back to NOT SET or Integer.MAX_VALUE.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

public class LogonType
{
	public static final int OPEN = 1;
	/**
	 * Valued 10 but declared after OPEN, so the declaration order here does not follow numeric
	 * order.
	 */
	public static final int ALL_FILLS_MSGS_AND_ALL_OPEN_ORDERS = 10;
	public static final int ALL = 2;
	public static final int EXES = 3;
	public static final int SENDONLY = 4;
	public static final int TESTRECORD = 5;
	public static final int TESTRUN = 6;
	public static final int AGGREGATE = 7;
	public static final int ORDSWITHFILLS = 8;
	public static final int DROPCOPY = 9;
	public static final int NOTSET = 2147483647;
	public static final HashMap hLogonType = new HashMap();
	public static final HashMap hLogonTypeVal = new HashMap();
	
	public static final String getLogonType( int value )  {
		String rs;
		
		rs = null;
		// Code 0 is not registered, so getLogonType(0) returns NOT SET; getLogonType(10) returns
		// ALL_FILLS_MSGS_AND_ALL_OPEN_ORDERS.
		if ( hLogonType.containsKey( new Integer( value ) ) ) {
			rs = ( String ) hLogonType.get( new Integer( value ) );
		} else {
			rs = "NOT SET";
		}
		
		return rs;
	}

	public static final int getLogonTypeVal( String value ) {
		int rs;

		// Names match exactly, so Open or open returns Integer.MAX_VALUE, which equals NOTSET.
		rs = Integer.MAX_VALUE;
		if ( hLogonTypeVal.containsKey( value ) ) {
			rs = ( ( Integer ) hLogonTypeVal.get( value ) ).intValue(); }
		
		return rs;
	}
	
	static {
		init();
	};

	public static void init() {

		// The puts pair each code with the name of its constant; a new constant needs a put in
		// both maps below.
		hLogonType.put( new Integer( 1 ), "OPEN" );
		hLogonType.put( new Integer( 10 ), "ALL_FILLS_MSGS_AND_ALL_OPEN_ORDERS" );
		hLogonType.put( new Integer( 2 ), "ALL" );
		hLogonType.put( new Integer( 3 ), "EXES" );
		hLogonType.put( new Integer( 4 ), "SENDONLY" );
		hLogonType.put( new Integer( 5 ), "TESTRECORD" );
		hLogonType.put( new Integer( 6 ), "TESTRUN" );
		hLogonType.put( new Integer( 7 ), "AGGREGATE" );
		hLogonType.put( new Integer( 8 ), "ORDSWITHFILLS" );
		hLogonType.put( new Integer( 9 ), "DROPCOPY" );
		hLogonType.put( new Integer( Integer.MAX_VALUE ), "NOTSET" );

		hLogonTypeVal.put( "OPEN", new Integer( 1 ) );
		hLogonTypeVal.put( "ALL_FILLS_MSGS_AND_ALL_OPEN_ORDERS", new Integer( 10 ) );
		hLogonTypeVal.put( "ALL", new Integer( 2 ) );
		hLogonTypeVal.put( "EXES", new Integer( 3 ) );
		hLogonTypeVal.put( "SENDONLY", new Integer( 4 ) );
		hLogonTypeVal.put( "TESTRECORD", new Integer( 5 ) );
		hLogonTypeVal.put( "TESTRUN", new Integer( 6 ) );
		hLogonTypeVal.put( "AGGREGATE", new Integer( 7 ) );
		hLogonTypeVal.put( "ORDSWITHFILLS", new Integer( 8 ) );
		hLogonTypeVal.put( "DROPCOPY", new Integer( 9 ) );
		hLogonTypeVal.put( "NOTSET", new Integer( Integer.MAX_VALUE ) );

		return;
		
	}	
	
}
