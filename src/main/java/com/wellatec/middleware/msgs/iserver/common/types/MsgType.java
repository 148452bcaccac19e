/*
 * Translates message type codes 1 to 5, plus NOTSET as Integer.MAX_VALUE, to names and back. The
 * translation uses two maps that init fills when the class loads. getMsgType reads by code and
 * getMsgTypeVal reads by name.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

public class MsgType
{
	/**
	 * NEW is 1 here but 0 in ExecTransType, so codes from one class cannot be passed to the
	 * other's lookups.
	 */
	public static final int NEW = 1;
	public static final int CANC = 2;
	public static final int REPL = 3;
	public static final int EDIT = 4;
	public static final int STATUS = 5;
	public static final int NOTSET = 2147483647;
	public static final HashMap hMsgType = new HashMap();
	public static final HashMap hMsgTypeVal = new HashMap();
	
	public static final String getMsgType( int value )  {
		String rs;
		
		rs = null;
		// Code 0 or 6 has no entry and gives NOT SET.
		if ( hMsgType.containsKey( new Integer( value ) ) ) {
			rs = ( String ) hMsgType.get( new Integer( value ) );
		} else {
			rs = "NOT SET";
		}
		
		return rs;
	}

	public static final int getMsgTypeVal( String value ) {
		int rs;

		// An unknown or null name returns Integer.MAX_VALUE, equal to NOTSET.
		rs = Integer.MAX_VALUE;
		if ( hMsgTypeVal.containsKey( value ) ) {
			rs = ( ( Integer ) hMsgTypeVal.get( value ) ).intValue(); }
		
		return rs;
	}
	
	static {
		init();
	};

	public static void init() {

		hMsgType.put( new Integer( 1 ), "NEW" );
		hMsgType.put( new Integer( 2 ), "CANC" );
		hMsgType.put( new Integer( 3 ), "REPL" );
		hMsgType.put( new Integer( 4 ), "EDIT" );
		hMsgType.put( new Integer( 5 ), "STATUS" );
		hMsgType.put( new Integer( Integer.MAX_VALUE ), "NOTSET" );

		hMsgTypeVal.put( "NEW", new Integer( 1 ) );
		hMsgTypeVal.put( "CANC", new Integer( 2 ) );
		hMsgTypeVal.put( "REPL", new Integer( 3 ) );
		hMsgTypeVal.put( "EDIT", new Integer( 4 ) );
		hMsgTypeVal.put( "STATUS", new Integer( 5 ) );
		hMsgTypeVal.put( "NOTSET", new Integer( Integer.MAX_VALUE ) );

		return;
		
	}	
	
}
