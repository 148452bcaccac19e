/*
 * Integer subtype codes for every IServer message kind. MessageFactory switches on these values to
 * choose a message class, and IServerConstantsDecoder reflects over the public int fields to map
 * each value back to its name. All values in this class are distinct, which both uses need: a
 * repeat would be a duplicate case label in the factory switch and would overwrite a name in the
 * decoder map.
 */
package com.wellatec.middleware.msgs.iserver.common;

import com.wellatec.middleware.net.SocketMsgSubType;

public class IServerMsgSubType extends SocketMsgSubType {

	/**
	 * Declaration order is not numeric; codes are 0, 10, 11 and 91 to 130 with 109 and 123
	 * unassigned, and request and response pairs mostly sit on consecutive values, such as 115 and
	 * 116 here.
	 */
	public static final int SUBTYPE_PARENT_ORDER_REQUEST	= 115;
	public static final int SUBTYPE_ORDERINFO_REQUEST     = 105;
	public static final int SUBTYPE_BROADCAST_RESPONSE          = 125;
	public static final int SUBTYPE_REJECT                      = 111;
	/**
	 * This code and EXECUTION, REPLACE_REJECT, ORDERS, CANCEL_REJECT, EXECUTIONS, UNSPECIFIED,
	 * CANCEL and REPLACE have no case in MessageFactory, so getMessage returns null for them.
	 */
	public static final int SUBTYPE_DKTRADE                     = 124;
	public static final int SUBTYPE_PARENT_ORDER_RESPONSE       = 116;
	public static final int SUBTYPE_EXECUTION                   = 103;
	public static final int SUBTYPE_STATUS                      = 120;
	public static final int SUBTYPE_REPLACE_REJECT              = 118;
	public static final int SUBTYPE_ADMIN_RESPONSE              = 10;
	public static final int SUBTYPE_DESTINATION_STATUS          = 127;
	public static final int SUBTYPE_GET_ORDERS_RESPONSE         = 96;
	public static final int SUBTYPE_ALLOCINFO_RESPONSE          = 92;
	public static final int SUBTYPE_EXECUTION_RESPONSE          = 108;
	public static final int SUBTYPE_ORDERINFO_RESPONSE          = 106;
	public static final int SUBTYPE_EXECUTION_REQUEST           = 107;
	public static final int SUBTYPE_ADMIN_COMMAND               = 126;
	public static final int SUBTYPE_QUOTE                       = 128;
	public static final int SUBTYPE_ALLOCATION_RESPONSE         = 94;
	public static final int SUBTYPE_CANCEL_ALL                  = 11;
	public static final int SUBTYPE_CLIENT_ORDER_RESPONSE       = 99;
	/**
	 * HeartBeatMsg sets this subtype in its constructor, and the factory maps 122 back to a new
	 * HeartBeatMsg.
	 */
	public static final int SUBTYPE_HEARTBEAT                   = 122;
	public static final int SUBTYPE_GET_ORDERS_REQUEST          = 95;
	public static final int SUBTYPE_LOGONRESPONSE               = 110;
	public static final int SUBTYPE_CANCEL_REJECT               = 119;
	public static final int SUBTYPE_ORDERS                      = 113;
	public static final int SUBTYPE_ORDERRESPONSE               = 112;
	public static final int SUBTYPE_BROADCAST                   = 104;
	public static final int SUBTYPE_CANCEL                      = 117;
	public static final int SUBTYPE_EXECUTIONS                  = 114;
	public static final int SUBTYPE_UNSPECIFIED                 = 0;
	public static final int SUBTYPE_ORDER                       = 102;
	public static final int SUBTYPE_OMSSETTINGS                 = 97;
	public static final int SUBTYPE_LOGON                       = 100;
	public static final int SUBTYPE_CLIENT_ORDER_REQUEST        = 98;
	public static final int SUBTYPE_QUOTE_REQUEST               = 129;
	public static final int SUBTYPE_ALLOCINFO_REQUEST           = 91;
	public static final int SUBTYPE_DELETE_CLIENT_ORDER		    = 130;
	public static final int SUBTYPE_ALLOCATION_REQUEST          = 93;
	public static final int SUBTYPE_REPLACE                     = 121;
	public static final int SUBTYPE_LOGOUT                      = 101;
}
