/*
 * Turns a numeric subtype from IServerMsgSubType into a new, empty MsgBase of the matching class.
 * Every call constructs a fresh instance, so two callers never receive the same object. Codes with
 * no case come back as null, so a caller must check the result before using it.
 */
package com.wellatec.middleware.msgs.iserver.common;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.iserver.ezxapi.AdminCommand;
import com.wellatec.middleware.msgs.iserver.ezxapi.AdminResponse;
import com.wellatec.middleware.msgs.iserver.ezxapi.AllocationInfoRequest;
import com.wellatec.middleware.msgs.iserver.ezxapi.AllocationInfoResponse;
import com.wellatec.middleware.msgs.iserver.ezxapi.AllocationRequest;
import com.wellatec.middleware.msgs.iserver.ezxapi.AllocationResponse;
import com.wellatec.middleware.msgs.iserver.ezxapi.Broadcast;
import com.wellatec.middleware.msgs.iserver.ezxapi.BroadcastResponse;
import com.wellatec.middleware.msgs.iserver.ezxapi.CancelAll;
import com.wellatec.middleware.msgs.iserver.ezxapi.ClientOrderRequest;
import com.wellatec.middleware.msgs.iserver.ezxapi.ClientOrderResponse;
import com.wellatec.middleware.msgs.iserver.ezxapi.DeleteClientOrder;
import com.wellatec.middleware.msgs.iserver.ezxapi.DestinationStatus;
import com.wellatec.middleware.msgs.iserver.ezxapi.EngineStatus;
import com.wellatec.middleware.msgs.iserver.ezxapi.ExecutionRequest;
import com.wellatec.middleware.msgs.iserver.ezxapi.ExecutionResponse;
import com.wellatec.middleware.msgs.iserver.ezxapi.GetOrdersRequest;
import com.wellatec.middleware.msgs.iserver.ezxapi.GetOrdersResponse;
import com.wellatec.middleware.msgs.iserver.ezxapi.LogonRequest;
import com.wellatec.middleware.msgs.iserver.ezxapi.LogonResponse;
import com.wellatec.middleware.msgs.iserver.ezxapi.Logout;
import com.wellatec.middleware.msgs.iserver.ezxapi.OMSSettings;
import com.wellatec.middleware.msgs.iserver.ezxapi.OrderInfoRequest;
import com.wellatec.middleware.msgs.iserver.ezxapi.OrderInfoResponse;
import com.wellatec.middleware.msgs.iserver.ezxapi.OrderRequest;
import com.wellatec.middleware.msgs.iserver.ezxapi.OrderResponse;
import com.wellatec.middleware.msgs.iserver.ezxapi.ParentOrderRequest;
import com.wellatec.middleware.msgs.iserver.ezxapi.ParentOrderResponse;
import com.wellatec.middleware.msgs.iserver.ezxapi.Quote;
import com.wellatec.middleware.msgs.iserver.ezxapi.QuoteRequest;
import com.wellatec.middleware.msgs.iserver.ezxapi.Reject;

public class MessageFactory {

	/**
	 * Expects the subtype value, not the message type: getMessage(122) returns a new HeartBeatMsg,
	 * while getMessage(2), the APPLICATION type code, matches no subtype and returns null.
	 */
	public static MsgBase getMessage(int msgSubType){
		
		// Case labels are compile-time constants, so reusing a value already in this switch fails
		// to compile; a new message class needs both a constant in IServerMsgSubType and a case
		// here.
		switch (msgSubType) {
		case IServerMsgSubType.SUBTYPE_ADMIN_RESPONSE:
			return new AdminResponse();
		case IServerMsgSubType.SUBTYPE_CANCEL_ALL:
			return new CancelAll();
		case IServerMsgSubType.SUBTYPE_HEARTBEAT:
			return new HeartBeatMsg();
		case IServerMsgSubType.SUBTYPE_ORDER:
			return new OrderRequest();
		// LOGON (100) builds a LogonRequest; its reply code, LOGONRESPONSE (110), is the next
		// case.
		case IServerMsgSubType.SUBTYPE_LOGON:
			return new LogonRequest();
		case IServerMsgSubType.SUBTYPE_LOGONRESPONSE:
			return new LogonResponse();
		case IServerMsgSubType.SUBTYPE_QUOTE_REQUEST:
			return new QuoteRequest();
		case IServerMsgSubType.SUBTYPE_LOGOUT:
			return new Logout();
		case IServerMsgSubType.SUBTYPE_ALLOCATION_REQUEST:
			return new AllocationRequest();
		case IServerMsgSubType.SUBTYPE_CLIENT_ORDER_REQUEST:
			return new ClientOrderRequest();
		case IServerMsgSubType.SUBTYPE_CLIENT_ORDER_RESPONSE:
			return new ClientOrderResponse();
		case IServerMsgSubType.SUBTYPE_ALLOCATION_RESPONSE:
			return new AllocationResponse();
		case IServerMsgSubType.SUBTYPE_ORDERINFO_REQUEST:
			return new OrderInfoRequest();
		// Parent order request and response (115, 116) get their own classes, separate from the
		// plain order pair (102, 112) and the client order pair (98, 99).
		case IServerMsgSubType.SUBTYPE_PARENT_ORDER_REQUEST: 	
			return new ParentOrderRequest();
		case IServerMsgSubType.SUBTYPE_PARENT_ORDER_RESPONSE: 	
			return new ParentOrderResponse();
		case IServerMsgSubType.SUBTYPE_DELETE_CLIENT_ORDER:	
			return new DeleteClientOrder();	
		case IServerMsgSubType.SUBTYPE_ALLOCINFO_REQUEST:
			return new AllocationInfoRequest();
		case IServerMsgSubType.SUBTYPE_ALLOCINFO_RESPONSE:
			return new AllocationInfoResponse();
		case IServerMsgSubType.SUBTYPE_GET_ORDERS_REQUEST:
			return new GetOrdersRequest();
		case IServerMsgSubType.SUBTYPE_GET_ORDERS_RESPONSE:
			return new GetOrdersResponse();
		case IServerMsgSubType.SUBTYPE_ORDERINFO_RESPONSE:
			return new OrderInfoResponse();
		case IServerMsgSubType.SUBTYPE_BROADCAST:
			return new Broadcast();
		case IServerMsgSubType.SUBTYPE_BROADCAST_RESPONSE: 	
			return new BroadcastResponse();
		case IServerMsgSubType.SUBTYPE_ADMIN_COMMAND:
			return new AdminCommand();
		case IServerMsgSubType.SUBTYPE_EXECUTION_REQUEST:
			return new ExecutionRequest();
		case IServerMsgSubType.SUBTYPE_EXECUTION_RESPONSE:
			return new ExecutionResponse();
		// ORDERRESPONSE (112) builds OrderResponse, the counterpart of the OrderRequest built for
		// ORDER (102) above.
		case IServerMsgSubType.SUBTYPE_ORDERRESPONSE:
			return new OrderResponse();
		case IServerMsgSubType.SUBTYPE_DESTINATION_STATUS:
			return new DestinationStatus();
		case IServerMsgSubType.SUBTYPE_OMSSETTINGS:
			return new OMSSettings();
		case IServerMsgSubType.SUBTYPE_REJECT:
			return new Reject();
		// SUBTYPE_STATUS (120) builds EngineStatus, one of the few cases whose class name does not
		// follow the constant's name.
		case IServerMsgSubType.SUBTYPE_STATUS:
			return new EngineStatus();
		case IServerMsgSubType.SUBTYPE_QUOTE:
			return new Quote();
			
		// Any other code returns null without throwing, including the nine IServerMsgSubType
		// constants with no case, such as CANCEL (117) and REPLACE (121).
		default: return null;
		}
	}
}
