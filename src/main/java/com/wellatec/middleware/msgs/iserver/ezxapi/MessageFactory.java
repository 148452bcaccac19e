/*
 * Maps an iServer message subtype number to a new, empty message object ready to decode. A reader
 * that has read a subtype can use it to pick the right concrete class. The single static
 * getMessage does this with one switch, and nothing is shared between calls.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.iserver.common.HeartBeatMsg;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;

/**
* Factory class for constructing concrete message instances
* 
* 
* 
* <p/>
*
*/
public class MessageFactory
{

    public MessageFactory()
    {
    }

    /**
	 * Factory method for constructing concrete message instances
	 * 
	 * @param msgSubType The msg subtype for which a concrete msg 
	 * 	                 instance is desired
	 * 
	 * @return the concrete message instance for the passed message subtype,
	 *         or null if the subtype is unknown
	 */
    public static MsgBase getMessage(int msgSubType)
    {
        // Each supported case constructs a new object, so separate callers never share an
        // instance. Any unsupported value returns null, which callers must check before decoding
        // into the result.
        switch(msgSubType)
        {
        // Heartbeats are built from the common package rather than this one.
        case IServerMsgSubType.SUBTYPE_HEARTBEAT:
            return new HeartBeatMsg();

        case IServerMsgSubType.SUBTYPE_ORDER:
            return new OrderRequest();

        case IServerMsgSubType.SUBTYPE_LOGONRESPONSE:
            return new LogonResponse();

        // These subtypes, including the two bare literals, fall through into default and return
        // null, the same as an unrecognised value, so the factory builds nothing for them.
        case 109:
        case IServerMsgSubType.SUBTYPE_ORDERS:
        case IServerMsgSubType.SUBTYPE_EXECUTIONS:
        case IServerMsgSubType.SUBTYPE_CANCEL:
        case IServerMsgSubType.SUBTYPE_REPLACE_REJECT:
        case IServerMsgSubType.SUBTYPE_CANCEL_REJECT:
        case IServerMsgSubType.SUBTYPE_REPLACE:
        case 123:
        case IServerMsgSubType.SUBTYPE_DKTRADE:
        default:
            return null;

        // Cases placed after default still match normally, because the position of a case in a
        // switch does not change which one is chosen.
        case IServerMsgSubType.SUBTYPE_REJECT:
            return new Reject();

        case IServerMsgSubType.SUBTYPE_ORDERRESPONSE:
            return new OrderResponse();

        case IServerMsgSubType.SUBTYPE_EXECUTION_RESPONSE:
            return new ExecutionResponse();

        case IServerMsgSubType.SUBTYPE_EXECUTION_REQUEST:
            return new ExecutionRequest();

        case IServerMsgSubType.SUBTYPE_ORDERINFO_RESPONSE:
            return new OrderInfoResponse();

        case IServerMsgSubType.SUBTYPE_ORDERINFO_REQUEST:
            return new OrderInfoRequest();

        case IServerMsgSubType.SUBTYPE_BROADCAST:
            return new Broadcast();

        case IServerMsgSubType.SUBTYPE_BROADCAST_RESPONSE:
            return new BroadcastResponse();

        case IServerMsgSubType.SUBTYPE_LOGON:
            return new LogonRequest();

        case IServerMsgSubType.SUBTYPE_LOGOUT:
            return new Logout();

        case IServerMsgSubType.SUBTYPE_CLIENT_ORDER_RESPONSE:
            return new ClientOrderResponse();

        case IServerMsgSubType.SUBTYPE_CLIENT_ORDER_REQUEST:
            return new ClientOrderRequest();

        case IServerMsgSubType.SUBTYPE_PARENT_ORDER_REQUEST:
            return new ParentOrderRequest();

        case IServerMsgSubType.SUBTYPE_PARENT_ORDER_RESPONSE:
            return new ParentOrderResponse();

        case IServerMsgSubType.SUBTYPE_STATUS:
            return new EngineStatus();

        case IServerMsgSubType.SUBTYPE_ADMIN_COMMAND:
            return new AdminCommand();

        case IServerMsgSubType.SUBTYPE_DESTINATION_STATUS:
            return new DestinationStatus();
        }
    }
}
