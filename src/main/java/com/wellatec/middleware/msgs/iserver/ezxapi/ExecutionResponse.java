package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

public class ExecutionResponse extends MsgBase
{

	/**
	 * NOTSET equals the default of status, so status still reads NOTSET when tag 79 never arrived.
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
		msgBase_MsgType = 2;
		msgBase_MsgSubType = 108;
		decoder = 1;
	}

	public boolean onDecodeNameValue(int iTag, String value)
	{
		if(super.onDecodeNameValue(iTag, value)==false) return false;
		switch(iTag)
		{
		case 12:
			routerOrderID = Integer.parseInt(value);
			break;
		// Parsed as an int here, while EngineStatus keeps tag 79 as a string.
		case 79:
			status = Integer.parseInt(value);
			break;
		case 80:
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
		encodeNameValue(MsgTags.Tags[80], errDesc);
		encodeNameValue(MsgTags.Tags[12], routerOrderID);
		encodeNameValue(MsgTags.Tags[79], status);
		return true;
	}

	@Override
	public CompareResult onCompare(MsgBase obj)
	{
		// routerOrderID is left out of the comparison.
		super.onCompare(obj);
		result.compare(errDesc, ((ExecutionResponse)obj).errDesc,"errDesc");
		result.compare(status, ((ExecutionResponse)obj).status,"status");
		return result;
	}

	public void clear()
	{
	}

}
