package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

/**
 * Status of one order request. OrderResponse decodes its tag-19 blocks into this type.
 */
public class OrderRequestStatus extends MsgBase
{
	// common data
	public int    version = Integer.MAX_VALUE;
	public String reqState          = null;
	public String myID              = null;
	public String basketID          = null;
	public String clientOrderID     = null;
	public String importFileName    = null;
	public String importTimeStamp   = null;
	public String importJobName     = null;

	// EZX data
	public int    ezxClientOrderID      = Integer.MAX_VALUE;
	public int    ezxClientOrderVersion = Integer.MAX_VALUE;
	
	public OrderRequestStatus()
	{
		super();
		decoder = 1;
	}

	@Override
	public boolean onDecodeNameValue(int iTag, String value)
	{
		// The base class sees each tag first. If it rejects the pair, decoding stops before the
		// switch.
		if( !super.onDecodeNameValue(iTag,value) )
			return(false);

		switch(iTag)
		{
			case 26:
				// A non-numeric value makes parseInt throw NumberFormatException, which is not
				// caught here.
				version = Integer.parseInt(value);
				break;

			case 31:
				reqState = value;
				break;

			case 37:
				clientOrderID = value;
				break;

			case 81:
				importFileName = value;
				break;

			case 82:
				importTimeStamp = value;
				break;

			case 83:
				importJobName = value;
				break;

			case 13:
				myID = value;
				break;

			case 212:
				basketID = value;
				break;

			case 181:
				ezxClientOrderID = Integer.parseInt(value);
				break;

			case 182:
				ezxClientOrderVersion = Integer.parseInt(value);
				break;

			default:
				// Any tag not listed here makes the decode fail.
				return(false);
		}
		return(true);
	}
	
	@Override
	public boolean onDecodeBlock(int iTag, String blockAttrs)
	{
		// Nested blocks are accepted and ignored.
		return(true);
	}
	
	@Override
	public boolean onEncode()
	{
		if( !super.onEncode() )
			return(false);
		encodeNameValue(MsgTags.Tags[26],version);
		encodeNameValue(MsgTags.Tags[31],reqState);
		encodeNameValue(MsgTags.Tags[13],myID);
		encodeNameValue(MsgTags.Tags[212], basketID);
		encodeNameValue(MsgTags.Tags[37],clientOrderID);
		encodeNameValue(MsgTags.Tags[81],importFileName);
		encodeNameValue(MsgTags.Tags[82],importTimeStamp);
		encodeNameValue(MsgTags.Tags[83],importJobName);
		encodeNameValue(MsgTags.Tags[181], ezxClientOrderID);
		encodeNameValue(MsgTags.Tags[182], ezxClientOrderVersion);
		return(true);
	}
	
	@Override
	public CompareResult onCompare(MsgBase obj)
	{
		// Only some fields are compared, so myID, clientOrderID, importTimeStamp and
		// ezxClientOrderID never affect the result. obj must be an OrderRequestStatus or the cast
		// throws.
		super.onCompare(obj);
		result.compare(version, ((OrderRequestStatus)obj).version, "version");
		result.compare(reqState, ((OrderRequestStatus)obj).reqState, "reqState");
		result.compare(basketID, ((OrderRequestStatus)obj).basketID, "basketID");
		result.compare(importFileName, ((OrderRequestStatus)obj).importFileName, "importFileName");
		result.compare(importJobName, ((OrderRequestStatus)obj).importJobName, "importJobName");
		result.compare(ezxClientOrderVersion, ((OrderRequestStatus)obj).ezxClientOrderVersion, "ezxClientOrderVersion");
		return result;
	}
	
}
