/*
 * Byte codes for a socket message's subtype, stored in mMsgSubType.
 */
package com.wellatec.middleware.net;

public class SocketMsgSubType 
{
	public static final byte SUBTYPE_UNSPECIFIED = 0;
	public static final byte SUBTYPE_MONITORONLY = 1;
}
