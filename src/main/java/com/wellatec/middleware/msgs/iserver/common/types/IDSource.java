/*
 * Translates identifier source codes, held as strings, to names and back. Two string-to-string
 * maps are filled by init when the class loads. getIDSource reads the code-keyed map and
 * getIDSourceVal reads the name-keyed map. Both methods return NOT SET for a key that is absent,
 * and never null.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

public class IDSource
{
	public static final String NOTSET = "";
	public static final String CUSIP = "1";
	public static final String WM_CODE = "101";
	public static final String NECIGEF = "102";
	public static final String SEDOL = "2";
	public static final String QUIK = "3";
	public static final String ISIN = "4";
	public static final String RIC = "5";
	public static final String ISO_CURR_CODE = "6";
	public static final String ISO_COUNTRY_CODE = "7";
	public static final String EXCHANGE_SYMBOL = "8";
	public static final String CONSOLIDATE_TAPE_ASSOC = "9";
	public static final String VALOREN = "D";
	public static final String SICOVAM = "E";
	/**
	 * Codes are strings, so lookups use String equality: 101 and 1 are separate keys, and a padded
	 * code such as 01 does not match 1.
	 */
	public static final HashMap hIDSource = new HashMap();
	public static final HashMap hIDSourceVal = new HashMap();
	
	public static final String getIDSource( String value )  {
		String rs;
		
		rs = null;
		// The NOTSET code is registered like any other, so it resolves to the name NOTSET; only an
		// unregistered code gives NOT SET with a space.
		if ( hIDSource.containsKey( value ) ) {
			rs = ( String ) hIDSource.get( value );
		} else {
			rs = "NOT SET";
		}
		
		return rs;
	}

	public static final String getIDSourceVal( String value ) {
		String rs;

		// The NOT SET fallback is not a registered code, so passing it on to getIDSource yields
		// NOT SET again rather than a name.
		rs = null;
		if ( hIDSourceVal.containsKey( value ) ) {
			rs = ( String ) hIDSourceVal.get( value );
		} else {
			rs = "NOT SET";
		}
		
		return rs;	
	}
	
	static {
		init();
	};

	public static void init() {

		// Each code appears once in each map, so the two maps are exact inverses; a new code needs
		// one put in each.
		hIDSource.put( "", "NOTSET" );
		hIDSource.put( "1", "CUSIP" );
		hIDSource.put( "101", "WM_CODE" );
		hIDSource.put( "102", "NECIGEF" );
		hIDSource.put( "2", "SEDOL" );
		hIDSource.put( "3", "QUIK" );
		hIDSource.put( "4", "ISIN" );
		hIDSource.put( "5", "RIC" );
		hIDSource.put( "6", "ISO_CURR_CODE" );
		hIDSource.put( "7", "ISO_COUNTRY_CODE" );
		hIDSource.put( "8", "EXCHANGE_SYMBOL" );
		hIDSource.put( "9", "CONSOLIDATE_TAPE_ASSOC" );
		hIDSource.put( "D", "VALOREN" );
		hIDSource.put( "E", "SICOVAM" );

		hIDSourceVal.put( "NOTSET", "" );
		hIDSourceVal.put( "CUSIP", "1" );
		hIDSourceVal.put( "WM_CODE", "101" );
		hIDSourceVal.put( "NECIGEF", "102" );
		hIDSourceVal.put( "SEDOL", "2" );
		hIDSourceVal.put( "QUIK", "3" );
		hIDSourceVal.put( "ISIN", "4" );
		hIDSourceVal.put( "RIC", "5" );
		hIDSourceVal.put( "ISO_CURR_CODE", "6" );
		hIDSourceVal.put( "ISO_COUNTRY_CODE", "7" );
		hIDSourceVal.put( "EXCHANGE_SYMBOL", "8" );
		hIDSourceVal.put( "CONSOLIDATE_TAPE_ASSOC", "9" );
		hIDSourceVal.put( "VALOREN", "D" );
		hIDSourceVal.put( "SICOVAM", "E" );

		return;
		
	}	

}
