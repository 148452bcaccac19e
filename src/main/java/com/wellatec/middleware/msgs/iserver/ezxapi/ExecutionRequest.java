/*
 * Holds one execution report in an application message of the execution-request subtype:
 * quantities, prices, identifiers, order type, timestamp and text fields. Decoding sets one field
 * per recognised tag, parsing numeric tags with Integer.parseInt or Double.parseDouble. Encoding
 * writes all thirteen fields in a fixed order after the base fields. Comparing checks quantities,
 * prices, types, trader and text fields, but not the three identifiers or the timestamp.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

public class ExecutionRequest extends MsgBase
{
	/**
	 * Numeric fields start at the MAX_VALUE of their type, standing for a value no tag has
	 * supplied; onEncode passes them to encodeNameValue whether or not a tag ever set them.
	 */
	public int execTransType = Integer.MAX_VALUE;
	public int execType = Integer.MAX_VALUE;
	/**
	 * Quantities and prices are doubles, so a decoded "100" becomes 100.0 and "12.5" stays 12.5.
	 */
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
		msgBase_MsgType = IServerMsgType.APPLICATION;
		msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_EXECUTION_REQUEST;
		decoder = 1;
	}
	
	public boolean onDecodeNameValue(int iTag, String value)
	{
		// The base class sees each pair first; a false from it ends handling of this pair before
		// any field here is touched.
		if(super.onDecodeNameValue(iTag, value)==false) return false;
		switch(iTag)
		{
		case MsgTags.TAG_ROUTERORDERID:
			// Identifiers must be plain decimal integers; a value such as "12.0" makes
			// Integer.parseInt throw NumberFormatException, which this method does not catch.
			routerOrderID = Integer.parseInt(value);
			break;
		case MsgTags.TAG_SSEXEID:
			ssExeID = Integer.parseInt(value);
			break;
		case MsgTags.TAG_LASTPRICE:
			lastPrice = Double.parseDouble(value);
			break;
		case MsgTags.TAG_LASTSHARES:
			lastShares = Double.parseDouble(value);
			break;
		case MsgTags.TAG_ORDERQTY:
			orderQty = Double.parseDouble(value);
			break;
		case MsgTags.TAG_EXETIMESTAMP:
			exeTimeStamp = value;
			break;
		case MsgTags.TAG_ORDTYPE:
			ordType = value;
			break;
		case MsgTags.TAG_USERINFO:
			userInfo = value;
			break;
		case MsgTags.TAG_TEXT:
			text = value;
			break;
		case MsgTags.TAG_SSORDERID:
			ssOrderID = Integer.parseInt(value);
			break;
		case MsgTags.TAG_EXECTYPE:
			execType = Integer.parseInt(value);
			break;
		case MsgTags.TAG_EXECTRANSTYPE:
			execTransType = Integer.parseInt(value);
			break;
		case MsgTags.TAG_TRADER:
			trader = value;
			break;		
		default:
			// A tag outside this list yields false even when the base class accepted it.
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
		// Base fields are encoded before this class's own and a false from the base stops
		// encoding, so none of the fields below are written in that case.
		if(super.onEncode() == false) return false;
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXECTRANSTYPE], execTransType);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXECTYPE], execType);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_ORDERQTY], orderQty);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_ORDTYPE], ordType);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXETIMESTAMP], exeTimeStamp);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_LASTPRICE], lastPrice);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_LASTSHARES], lastShares);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_ROUTERORDERID], routerOrderID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_SSORDERID], ssOrderID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_SSEXEID], ssExeID);		
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_TRADER], trader);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_TEXT], text);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_USERINFO], userInfo);		
		return true;
	}

	@Override
	public CompareResult onCompare(MsgBase obj)
	{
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
