/*
 * Answers an execution request with a status code, a router order id and an error description, in
 * an application message of the execution-response subtype converted to and from name-value tags.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

public class ExecutionResponse extends MsgBase
{

	/**
	 * Names the status codes: NOTSET equals the Integer.MAX_VALUE start value of status, OK is 0
	 * and ERROR is -1.
	 */
	public class Status_C {
		final static public int NOTSET	= Integer.MAX_VALUE;
		final static public int OK		= 0;
		final static public int ERROR	= -1;
	}

	public String errDesc = null;
	public int routerOrderID = Integer.MAX_VALUE;
	public int status = Integer.MAX_VALUE;
	
	public ExecutionResponse()
	{
		msgBase_MsgType = IServerMsgType.APPLICATION;
		msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_EXECUTION_RESPONSE;
		decoder = 1;
	}

	public boolean onDecodeNameValue(int iTag, String value)
	{
		if(super.onDecodeNameValue(iTag, value)==false) return false;
		switch(iTag)
		{
		case MsgTags.TAG_ROUTERORDERID:
			routerOrderID = Integer.parseInt(value);
			break;
		case MsgTags.TAG_STATUS:
			// Status is parsed as a signed int, so "-1" decodes to ERROR and "0" to OK;
			// non-integer text throws NumberFormatException.
			status = Integer.parseInt(value);
			break;
		case MsgTags.TAG_ERRDESC:
			errDesc = value;
			break;
		default:
			return false;
		}
		return true;
	}
	
	public boolean onDecodeBlock(int iTag, String blockAttrs)
	{
		return true;
	}

	public boolean onEncode()
	{
		if(super.onEncode() == false) return false;
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_ERRDESC], errDesc);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_ROUTERORDERID], routerOrderID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_STATUS], status);
		return true;
	}

	@Override
	public CompareResult onCompare(MsgBase obj)
	{
		// routerOrderID is not part of the comparison, so a difference in it adds no failed tag
		// here.
		super.onCompare(obj);
		result.compare(errDesc, ((ExecutionResponse)obj).errDesc,"errDesc");
		result.compare(status, ((ExecutionResponse)obj).status,"status");
		return result;
	}

	public void clear()
	{
	}

}
