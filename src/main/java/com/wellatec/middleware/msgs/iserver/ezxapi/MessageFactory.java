package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.iserver.common.HeartBeatMsg;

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

    /**
     * All work is done in the static method, so no instance is needed.
     */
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
        // Each call returns a new instance, so no message object is shared between callers.
        switch(msgSubType)
        {
        // Subtype 122 is served by the common HeartBeatMsg rather than by a class of this package.
        case 122:
            return new HeartBeatMsg();

        case 102:
            return new OrderRequest();

        case 110:
            return new LogonResponse();

        // These listed subtypes return null just like unknown ones, so callers must check for null
        // before using the result.
        case 109:
        case 113:
        case 114:
        case 117:
        case 118:
        case 119:
        case 121:
        case 123:
        case 124:
        default:
            return null;

        case 111:
            return new Reject();

        case 112:
            return new OrderResponse();

        case 108:
            return new ExecutionResponse();

        case 107:
            return new ExecutionRequest();

        case 106:
            return new OrderInfoResponse();

        case 105:
            return new OrderInfoRequest();

        case 104:
            return new Broadcast();

        case 125:
            return new BroadcastResponse();

        case 100:
            // Subtype 100 matches the 0x64 set in the LogonRequest constructor.
            return new LogonRequest();

        case 101:
            return new Logout();

        case 99:
            return new ClientOrderResponse();

        case 98:
            return new ClientOrderRequest();

        case 115:
            return new ParentOrderRequest();

        case 116:
            return new ParentOrderResponse();

        case 120:
            return new EngineStatus();

        case 126:
            return new AdminCommand();

        case 127:
            return new DestinationStatus();
        }
    }
}
