/*
 * Maps execution type codes to their names and back through two maps that init fills when the
 * class loads. getExecType turns a code into its name and getExecTypeVal turns a name into its
 * code. The codes run from 0 to 18 with gaps, plus Integer.MAX_VALUE for NOTSET. Lookups only read
 * the maps, so after loading they depend only on the pairs that init puts.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

public class ExecType  {

	public static final int NEW = 0;
	public static final int PARTIALLY_FILLED = 1;
	public static final int PENDING_NEW = 10;
	public static final int EXPIRED = 12;
	public static final int PENDING_REPLACE = 14;
	public static final int TRADE = 15;
	public static final int TRADE_CORRECT = 16;
	public static final int TRADE_CANCEL = 17;
	public static final int TRADE_STATUS = 18;
	public static final int FILLED = 2;
	public static final int DONE_FOR_DAY = 3;
	public static final int CANCELLED = 4;
	public static final int REPLACED = 5;
	public static final int PENDING_CANCEL = 6;
	public static final int STOPPED = 7;
	public static final int REJECTED = 8;
	public static final int SUSPENDED = 9;
	public static final int NOTSET = 2147483647;
	/**
	 * Each new constant needs one put into each map inside init, or only one direction of lookup
	 * will find it.
	 */
	public static final HashMap hExecType = new HashMap();
	public static final HashMap hExecTypeVal = new HashMap();
	
	public static final String getExecType( int value )  {
		String rs;
		
		rs = null;
		// No constant uses 11 or 13, so getExecType(11) takes the else branch and returns NOT SET,
		// while getExecType(Integer.MAX_VALUE) finds the entry NOTSET.
		if ( hExecType.containsKey( new Integer( value ) ) ) {
			rs = ( String ) hExecType.get( new Integer( value ) );
		} else {
			rs = "NOT SET";
		}
		
		return rs;
	}

	public static final int getExecTypeVal( String value ) {
		int rs;

		// Starts at Integer.MAX_VALUE, so a name that is absent, null or spelled in other case,
		// such as Filled, comes back equal to NOTSET.
		rs = Integer.MAX_VALUE;
		if ( hExecTypeVal.containsKey( value ) ) {
			rs = ( ( Integer ) hExecTypeVal.get( value ) ).intValue(); }
		
		return rs;
	}
	
	static {
		// Runs once, at class load, after the two map fields above have been created.
		init();
	};

	/**
	 * The puts are not in numeric order, but map order has no effect on lookup. Calling init again
	 * puts equal pairs under the same keys, so the maps keep the same content.
	 */
	public static void init() {

		hExecType.put( new Integer( 0 ), "NEW" );
		hExecType.put( new Integer( 1 ), "PARTIALLY_FILLED" );
		hExecType.put( new Integer( 10 ), "PENDING_NEW" );
		hExecType.put( new Integer( 12 ), "EXPIRED" );
		hExecType.put( new Integer( 14 ), "PENDING_REPLACE" );
		hExecType.put( new Integer( 15 ), "TRADE" );
		hExecType.put( new Integer( 16 ), "TRADE_CORRECT" );
		hExecType.put( new Integer( 17 ), "TRADE_CANCEL" );
		hExecType.put( new Integer( 18 ), "TRADE_STATUS" );
		hExecType.put( new Integer( 2 ), "FILLED" );
		hExecType.put( new Integer( 3 ), "DONE_FOR_DAY" );
		hExecType.put( new Integer( 4 ), "CANCELLED" );
		hExecType.put( new Integer( 5 ), "REPLACED" );
		hExecType.put( new Integer( 6 ), "PENDING_CANCEL" );
		hExecType.put( new Integer( 7 ), "STOPPED" );
		hExecType.put( new Integer( 8 ), "REJECTED" );
		hExecType.put( new Integer( 9 ), "SUSPENDED" );
		hExecType.put( new Integer( Integer.MAX_VALUE ), "NOTSET" );

		hExecTypeVal.put( "NEW", new Integer( 0 ) );
		hExecTypeVal.put( "PARTIALLY_FILLED", new Integer( 1 ) );
		hExecTypeVal.put( "PENDING_NEW", new Integer( 10 ) );
		hExecTypeVal.put( "EXPIRED", new Integer( 12 ) );
		hExecTypeVal.put( "PENDING_REPLACE", new Integer( 14 ) );
		hExecTypeVal.put( "TRADE", new Integer( 15 ) );
		hExecTypeVal.put( "TRADE_CORRECT", new Integer( 16 ) );
		hExecTypeVal.put( "TRADE_CANCEL", new Integer( 17 ) );
		hExecTypeVal.put( "TRADE_STATUS", new Integer( 18 ) );
		hExecTypeVal.put( "FILLED", new Integer( 2 ) );
		hExecTypeVal.put( "DONE_FOR_DAY", new Integer( 3 ) );
		hExecTypeVal.put( "CANCELLED", new Integer( 4 ) );
		hExecTypeVal.put( "REPLACED", new Integer( 5 ) );
		hExecTypeVal.put( "PENDING_CANCEL", new Integer( 6 ) );
		hExecTypeVal.put( "STOPPED", new Integer( 7 ) );
		hExecTypeVal.put( "REJECTED", new Integer( 8 ) );
		hExecTypeVal.put( "SUSPENDED", new Integer( 9 ) );
		hExecTypeVal.put( "NOTSET", new Integer( Integer.MAX_VALUE ) );

		return;
		
	}	
	
}
