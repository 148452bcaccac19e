/*
 * Byte codes for mMsgType; SocketManager's reader threads switch on these to pick a callback,
 * ignoring CONNECTED.
 */
package com.wellatec.middleware.net;

public class SocketMsgType 
{
	public static final byte SYNC=1;
	public static final byte APPLICATION=2;
	public static final byte COMMAND=3;
	public static final byte SYNC_COMPLETE=4;
	public static final byte SESSION=5;
	public static final byte DISCONNECTED=6;
	public static final byte CONNECTED=7;
	public static void main(String args[])
	{		
	}
}
