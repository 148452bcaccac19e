/*
 * Carries dateGMT and myID strings in an application message of the get-orders-request subtype,
 * converted to and from name-value tags.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

public class GetOrdersRequest extends MsgBase
{
	public String dateGMT = null;
	public String myID = null;
	
	public GetOrdersRequest()
	{
		msgBase_MsgType = IServerMsgType.APPLICATION;
		msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_GET_ORDERS_REQUEST;
		decoder = 1;
	}

	public boolean onDecodeNameValue(int iTag, String value)
	{
		if(super.onDecodeNameValue(iTag, value)==false) return false;
		switch(iTag)
		{
		case MsgTags.TAG_MYID:
			myID = value;
			break;
		case MsgTags.TAG_DATEGMT:
			dateGMT = value;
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
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_DATEGMT], dateGMT);
		// dateGMT is written before myID, the reverse of the decode switch order, which has no
		// effect because decoding matches by tag, not position.
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_MYID], myID);
		return true;
	}
	
	@Override
	public CompareResult onCompare(MsgBase obj)
	{
		super.onCompare(obj);
		// Only dateGMT is compared, so two requests that differ only in myID add no failed tag.
		result.compare(dateGMT, ((GetOrdersRequest)obj).dateGMT,"dateGMT");
		return result;
	}

	public void clear()
	{
	}
	
}
