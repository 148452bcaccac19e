/*
 * Byte codes 1 to 6 for the top-level message categories; HeartBeatMsg stamps APPLICATION (2), and
 * IServerConstantsDecoder maps these byte fields to their names.
 */
package com.wellatec.middleware.msgs.iserver.common;

import com.wellatec.middleware.net.SocketMsgType;

public class IServerMsgType extends SocketMsgType {
	public static final byte DISCONNECTED  = 6;
    public static final byte SYNC 		= 1;
    public static final byte COMMAND 	= 3;
    public static final byte SESSION 	= 5;
    public static final byte SYNC_COMPLETE 	= 4;
    public static final byte APPLICATION 	= 2;
}
