/*
 * Converts message origin codes 1 to 4 to names and back through two maps filled by init at class
 * load. Unlike the sibling types, it declares no NOTSET constant and registers no
 * Integer.MAX_VALUE entry.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

public class MsgOrigin
{
	public static final int TWOWAY = 1;
	public static final int ROUTEDIN = 2;
	public static final int LOCAL = 3;
	public static final int UNSOL = 4;
	public static final HashMap hMsgOrigin = new HashMap();
	public static final HashMap hMsgOriginVal = new HashMap();
	
	public final static String getMsgOrigin( int value )
	{
		String rs;
		
		rs = null;
		// getMsgOrigin(Integer.MAX_VALUE) has no entry here and returns NOT SET.
		if ( hMsgOrigin.containsKey( new Integer( value ) ) ) {
			rs = ( String ) hMsgOrigin.get( new Integer( value ) );
		} else {
			rs = "NOT SET";
		}
		
		return rs;
	}

	public final static int getMsgOriginVal( String value )
	{
		int rs;

		// An unknown name still returns Integer.MAX_VALUE, although this class has no constant
		// with that value.
		rs = Integer.MAX_VALUE;
		if ( hMsgOriginVal.containsKey( value ) ) {
			rs = ( ( Integer ) hMsgOriginVal.get( value ) ).intValue(); }
		
		return rs;
	}
	
	static {
		init();
	};

	public static void init() {

		hMsgOrigin.put( new Integer( 1 ), "TWOWAY" );
		hMsgOrigin.put( new Integer( 2 ), "ROUTEDIN" );
		hMsgOrigin.put( new Integer( 3 ), "LOCAL" );
		hMsgOrigin.put( new Integer( 4 ), "UNSOL" );

		hMsgOriginVal.put( "TWOWAY", new Integer( 1 ) );
		hMsgOriginVal.put( "ROUTEDIN", new Integer( 2 ) );
		hMsgOriginVal.put( "LOCAL", new Integer( 3 ) );
		hMsgOriginVal.put( "UNSOL", new Integer( 4 ) );

		return;
		
	}	
	
}
