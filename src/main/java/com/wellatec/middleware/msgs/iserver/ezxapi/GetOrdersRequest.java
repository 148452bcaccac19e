package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

public class GetOrdersRequest extends MsgBase
{
	/**
	 * dateGMT is kept as raw text; no date parsing happens here.
	 */
	public String dateGMT = null;
	public String myID = null;
	
	public GetOrdersRequest()
	{
		msgBase_MsgType = 2;
		msgBase_MsgSubType = 95;
		decoder = 1;
	}

	public boolean onDecodeNameValue(int iTag, String value)
	{
		if(super.onDecodeNameValue(iTag, value)==false) return false;
		switch(iTag)
		{
		case 13:
			myID = value;
			break;
		case 150:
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
		encodeNameValue(MsgTags.Tags[150], dateGMT);
		encodeNameValue(MsgTags.Tags[13], myID);
		return true;
	}
	
	@Override
	public CompareResult onCompare(MsgBase obj)
	{
		// Only dateGMT is compared; a differing myID produces no failed tag.
		super.onCompare(obj);
		result.compare(dateGMT, ((GetOrdersRequest)obj).dateGMT,"dateGMT");
		return result;
	}

	public void clear()
	{
	}
	
}
