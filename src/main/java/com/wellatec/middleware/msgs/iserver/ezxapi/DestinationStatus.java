package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

public class DestinationStatus extends MsgBase
{
	public String destination = null;
	/**
	 * Stays Integer.MAX_VALUE until tag 172 is decoded.
	 */
	public int destinationState = Integer.MAX_VALUE;
	
	public DestinationStatus()
	{
		msgBase_MsgType = 2;
		msgBase_MsgSubType = 127;
		decoder = 1;
	}

	public boolean onDecodeNameValue(int iTag, String value)
	{
		if(super.onDecodeNameValue(iTag, value)==false) return false;
		switch(iTag)
		{
		case 8:
			destination = value;
			break;
		case 172:
			// Integer.parseInt throws NumberFormatException on a non-numeric state rather than
			// returning false.
			destinationState = Integer.parseInt(value);
			break;
		default:
			return false;
		}
		return true;
	}
	
	/**
	 * Every block is accepted and ignored, so blocks never fail decoding.
	 */
	public boolean onDecodeBlock(int iTag, String blockAttrs)
	{
		return true;
	}

	public boolean onEncode()
	{
		if(super.onEncode() == false) return false;
		encodeNameValue(MsgTags.Tags[8], destination);
		encodeNameValue(MsgTags.Tags[172], destinationState);
		return true;
	}

	@Override
	public CompareResult onCompare(MsgBase obj)
	{
		super.onCompare(obj);
		result.compare(destination, ((DestinationStatus)obj).destination,"destination");
		result.compare(destinationState, ((DestinationStatus)obj).destinationState,"destinationState");
		return result;
	}

	public void clear()
	{
	}
}
