/*
 * Translates between the integer codes NEW, CANCEL, CORRECT, STATUS and NOTSET and their names
 * through two maps, one keyed by code and one by name. The static block fills both maps through
 * init when the class loads. getExecTransType goes from code to name and getExecTransTypeVal from
 * name back to code; each returns its own fallback when the key is absent.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

public class ExecTransType
{
	public static final int NEW = 0;
	public static final int CANCEL = 1;
	public static final int CORRECT = 2;
	public static final int STATUS = 3;
	public static final int NOTSET = 2147483647;
	/**
	 * Keyed by boxed Integer. Integer equality compares values, so the fresh Integer built in each
	 * lookup still finds the entry stored by init.
	 */
	public static final HashMap hExecTransType = new HashMap();
	public static final HashMap hExecTransTypeVal = new HashMap();
	
	public static final String getExecTransType( int value )  {
		String rs;
		
		rs = null;
		// An unregistered code, such as 4, gives NOT SET with a space, which differs from the name
		// NOTSET stored for Integer.MAX_VALUE.
		if ( hExecTransType.containsKey( new Integer( value ) ) ) {
			rs = ( String ) hExecTransType.get( new Integer( value ) );
		} else {
			rs = "NOT SET";
		}
		
		return rs;
	}

	public static final int getExecTransTypeVal( String value ) {
		int rs;

		// A name that is absent, null or in other case, such as new, leaves Integer.MAX_VALUE, the
		// same value as NOTSET.
		rs = Integer.MAX_VALUE;
		if ( hExecTransTypeVal.containsKey( value ) ) {
			rs = ( ( Integer ) hExecTransTypeVal.get( value ) ).intValue(); }
		
		return rs;
	}
	
	static {
		// Static initializers run in source order, so the maps declared above already exist here;
		// placed before those fields, init would find them null.
		init();
	};

	public static void init() {

		hExecTransType.put( new Integer( 0 ), "NEW" );
		hExecTransType.put( new Integer( 1 ), "CANCEL" );
		hExecTransType.put( new Integer( 2 ), "CORRECT" );
		hExecTransType.put( new Integer( 3 ), "STATUS" );
		hExecTransType.put( new Integer( Integer.MAX_VALUE ), "NOTSET" );

		hExecTransTypeVal.put( "NEW", new Integer( 0 ) );
		hExecTransTypeVal.put( "CANCEL", new Integer( 1 ) );
		hExecTransTypeVal.put( "CORRECT", new Integer( 2 ) );
		hExecTransTypeVal.put( "STATUS", new Integer( 3 ) );
		hExecTransTypeVal.put( "NOTSET", new Integer( Integer.MAX_VALUE ) );

		return;
		
	}	

}
