package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

/**
 * Fields start at null or MAX_VALUE and keep that value unless the matching tag is decoded or the
 * field is assigned.
 */
public class ExecutionRequest extends MsgBase
{
	public int execTransType = Integer.MAX_VALUE;
	public int execType = Integer.MAX_VALUE;
	public double orderQty = Double.MAX_VALUE;
	public String ordType = null;
	public String exeTimeStamp = null;
	public double lastPrice = Double.MAX_VALUE;
	public double lastShares = Double.MAX_VALUE;
	public int routerOrderID = Integer.MAX_VALUE;
	public int ssOrderID = Integer.MAX_VALUE;
	public int ssExeID = Integer.MAX_VALUE;
	public String trader = null;
	public String text = null;
	public String userInfo = null;
	
	
	public ExecutionRequest()
	{
		msgBase_MsgType = 2;
		msgBase_MsgSubType = 107;
		decoder = 1;
	}
	
	public boolean onDecodeNameValue(int iTag, String value)
	{
		// The base class sees every tag first; a false from it ends decoding before this switch
		// runs.
		if(super.onDecodeNameValue(iTag, value)==false) return false;
		switch(iTag)
		{
		case 12:
			// Numeric tags go through parseInt or parseDouble, which throw NumberFormatException
			// on malformed text instead of returning false.
			routerOrderID = Integer.parseInt(value);
			break;
		case 20:
			ssExeID = Integer.parseInt(value);
			break;
		case 21:
			lastPrice = Double.parseDouble(value);
			break;
		case 22:
			lastShares = Double.parseDouble(value);
			break;
		case 25:
			orderQty = Double.parseDouble(value);
			break;
		case 27:
			exeTimeStamp = value;
			break;
		case 39:
			ordType = value;
			break;
		case 55:
			userInfo = value;
			break;
		case 58:
			text = value;
			break;
		case 75:
			ssOrderID = Integer.parseInt(value);
			break;
		case 77:
			execType = Integer.parseInt(value);
			break;
		case 78:
			execTransType = Integer.parseInt(value);
			break;
		case 109:
			trader = value;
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
		encodeNameValue(MsgTags.Tags[78], execTransType);
		encodeNameValue(MsgTags.Tags[77], execType);
		encodeNameValue(MsgTags.Tags[25], orderQty);
		encodeNameValue(MsgTags.Tags[39], ordType);
		encodeNameValue(MsgTags.Tags[27], exeTimeStamp);
		encodeNameValue(MsgTags.Tags[21], lastPrice);
		encodeNameValue(MsgTags.Tags[22], lastShares);
		encodeNameValue(MsgTags.Tags[12], routerOrderID);
		encodeNameValue(MsgTags.Tags[75], ssOrderID);
		encodeNameValue(MsgTags.Tags[20], ssExeID);		
		encodeNameValue(MsgTags.Tags[109], trader);
		encodeNameValue(MsgTags.Tags[58], text);
		encodeNameValue(MsgTags.Tags[55], userInfo);		
		return true;
	}

	@Override
	public CompareResult onCompare(MsgBase obj)
	{
		// exeTimeStamp, routerOrderID, ssOrderID and ssExeID are not compared, so requests
		// differing only in those fields produce no failed tags.
		super.onCompare(obj);
		result.compare(execTransType, ((ExecutionRequest)obj).execTransType,"execTransType");
		result.compare(execType, ((ExecutionRequest)obj).execType,"execType");
		result.compare(orderQty, ((ExecutionRequest)obj).orderQty,"orderQty");
		result.compare(ordType, ((ExecutionRequest)obj).ordType,"ordType");
		result.compare(lastPrice, ((ExecutionRequest)obj).lastPrice,"lastPrice");
		result.compare(lastShares, ((ExecutionRequest)obj).lastShares,"lastShares");
		result.compare(trader, ((ExecutionRequest)obj).trader,"trader");
		result.compare(text, ((ExecutionRequest)obj).text,"text");
		result.compare(userInfo, ((ExecutionRequest)obj).userInfo,"userInfo");
		return result;
	}

	public void clear()
	{
	}
}
