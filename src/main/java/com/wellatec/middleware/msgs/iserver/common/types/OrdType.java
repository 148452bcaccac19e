package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

public class OrdType
{
	public static final String MARKET = "1";
	public static final String LIMIT = "2";
	public static final String STOP = "3";
	public static final String STOP_LIMIT = "4";
	public static final String MARKET_ON_CLOSE = "5";
	public static final String WITH_OR_WITHOUT = "6";
	public static final String LIMIT_OR_BETTER = "7";
	public static final String LIMIT_WITH_OR_WITHOUT = "8";
	public static final String ON_BASIS = "9";
	public static final String ON_CLOSE = "A";
	public static final String LIMIT_ON_CLOSE = "B";
	public static final String FOREX_MARKET = "C";
	public static final String PREVIOUSLY_QUOTED = "D";
	public static final String PREVIOUSLY_INDICATED = "E";
	public static final String FOREX_LIMIT = "F";
	public static final String FOREX_SWAP = "G";
	public static final String FOREX_PREVIOUSLY_QUOTED = "H";
	/**
	 * Stored under the same name in both maps, so getOrdType(I) returns FUNARI.
	 */
	public static final String FUNARI = "I";
	public static final String PEGGED = "P";
	public static final HashMap hOrdType = new HashMap();
	public static final HashMap hOrdTypeVal = new HashMap();
	
	public static final String getOrdType( String value )  {
		String rs;
		
		rs = null;
		// Letters J to O have no entry, so getOrdType(J) returns NOT SET; lowercase a also misses
		// because keys match exactly.
		if ( hOrdType.containsKey( value ) ) {
			rs = ( String ) hOrdType.get( value );
		} else {
			rs = "NOT SET";
		}
		
		return rs;
	}

	public static final String getOrdTypeVal( String value ) {
		String rs;

		rs = null;
		// getOrdTypeVal(LIMIT) returns 2, while Limit or an unregistered name returns NOT SET.
		if ( hOrdTypeVal.containsKey( value ) ) {
			rs = ( String ) hOrdTypeVal.get( value );
		} else {
			rs = "NOT SET";
		}
		
		return rs;	
	}
	
	static {
		init();
	};

	public static void init() {

		// Each code is put once here and its name once below; a new type needs both puts, or one
		// direction will return NOT SET.
		hOrdType.put( "1", "MARKET" );
		hOrdType.put( "2", "LIMIT" );
		hOrdType.put( "3", "STOP" );
		hOrdType.put( "4", "STOP_LIMIT" );
		hOrdType.put( "5", "MARKET_ON_CLOSE" );
		hOrdType.put( "6", "WITH_OR_WITHOUT" );
		hOrdType.put( "7", "LIMIT_OR_BETTER" );
		hOrdType.put( "8", "LIMIT_WITH_OR_WITHOUT" );
		hOrdType.put( "9", "ON_BASIS" );
		hOrdType.put( "A", "ON_CLOSE" );
		hOrdType.put( "B", "LIMIT_ON_CLOSE" );
		hOrdType.put( "C", "FOREX_MARKET" );
		hOrdType.put( "D", "PREVIOUSLY_QUOTED" );
		hOrdType.put( "E", "PREVIOUSLY_INDICATED" );
		hOrdType.put( "F", "FOREX_LIMIT" );
		hOrdType.put( "G", "FOREX_SWAP" );
		hOrdType.put( "H", "FOREX_PREVIOUSLY_QUOTED" );
		hOrdType.put( "I", "FUNARI" );
		hOrdType.put( "P", "PEGGED" );

		hOrdTypeVal.put( "MARKET", "1" );
		hOrdTypeVal.put( "LIMIT", "2" );
		hOrdTypeVal.put( "STOP", "3" );
		hOrdTypeVal.put( "STOP_LIMIT", "4" );
		hOrdTypeVal.put( "MARKET_ON_CLOSE", "5" );
		hOrdTypeVal.put( "WITH_OR_WITHOUT", "6" );
		hOrdTypeVal.put( "LIMIT_OR_BETTER", "7" );
		hOrdTypeVal.put( "LIMIT_WITH_OR_WITHOUT", "8" );
		hOrdTypeVal.put( "ON_BASIS", "9" );
		hOrdTypeVal.put( "ON_CLOSE", "A" );
		hOrdTypeVal.put( "LIMIT_ON_CLOSE", "B" );
		hOrdTypeVal.put( "FOREX_MARKET", "C" );
		hOrdTypeVal.put( "PREVIOUSLY_QUOTED", "D" );
		hOrdTypeVal.put( "PREVIOUSLY_INDICATED", "E" );
		hOrdTypeVal.put( "FOREX_LIMIT", "F" );
		hOrdTypeVal.put( "FOREX_SWAP", "G" );
		hOrdTypeVal.put( "FOREX_PREVIOUSLY_QUOTED", "H" );
		hOrdTypeVal.put( "FUNARI", "I" );
		hOrdTypeVal.put( "PEGGED", "P" );

		return;
		
	}	

}
