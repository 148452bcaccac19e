/*
 * Carries a destination name and a numeric state in an application message of the
 * destination-status subtype, converted to and from name-value tags with no nested blocks.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

public class DestinationStatus extends MsgBase
{
	public String destination = null;
	public int destinationState = Integer.MAX_VALUE;
	
	public DestinationStatus()
	{
		msgBase_MsgType = IServerMsgType.APPLICATION;
		msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_DESTINATION_STATUS;
		decoder = 1;
	}

	public boolean onDecodeNameValue(int iTag, String value)
	{
		// A false from the base handler stops here, so neither field is set for that pair.
		if(super.onDecodeNameValue(iTag, value)==false) return false;
		switch(iTag)
		{
		case MsgTags.TAG_DESTINATIONS:
			destination = value;
			break;
		case MsgTags.TAG_DEST_STATUS:
			// The state must be a plain decimal integer; text such as "UP" or "1.0" makes
			// Integer.parseInt throw NumberFormatException, and until a tag arrives the field
			// keeps Integer.MAX_VALUE.
			destinationState = Integer.parseInt(value);
			break;
		default:
			return false;
		}
		return true;
	}
	
	/**
	 * Every block is accepted and ignored, so block content never makes this message's decode
	 * fail.
	 */
	public boolean onDecodeBlock(int iTag, String blockAttrs)
	{
		return true;
	}

	public boolean onEncode()
	{
		if(super.onEncode() == false) return false;
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_DESTINATIONS], destination);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_DEST_STATUS], destinationState);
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
