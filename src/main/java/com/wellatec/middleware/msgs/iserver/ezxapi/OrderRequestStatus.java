/*
 * Carries the status of one order request as tagged name/value fields. Decoding maps each known
 * tag onto a field, encoding writes all ten fields back in a fixed order, and comparing checks six
 * of them against another instance. Integer fields start at Integer.MAX_VALUE, so a value that
 * never arrived can be told apart from a decoded one. OrderResponse decodes one of these for each
 * order-request status block it receives.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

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
		// A false from the base class stops decoding of this pair; a true lets the tag go on to
		// the switch below.
		if( !super.onDecodeNameValue(iTag,value) )
			return(false);

		switch(iTag)
		{
			case MsgTags.TAG_VERSION:
				// Integer.parseInt throws NumberFormatException for non-numeric text, so a
				// malformed number escapes as an exception rather than a false return.
				version = Integer.parseInt(value);
				break;

			case MsgTags.TAG_REQSTATE:
				reqState = value;
				break;

			case MsgTags.TAG_CLIENTORDERID:
				clientOrderID = value;
				break;

			case MsgTags.TAG_IMPORTFILENAME:
				importFileName = value;
				break;

			case MsgTags.TAG_IMPORTTIMESTAMP:
				importTimeStamp = value;
				break;

			case MsgTags.TAG_IMPORTJOBNAME:
				importJobName = value;
				break;

			case MsgTags.TAG_MYID:
				myID = value;
				break;

			case MsgTags.TAG_BASKET_ID:
				basketID = value;
				break;

			case MsgTags.TAG_EZXCLIENTORDERID:
				ezxClientOrderID = Integer.parseInt(value);
				break;

			case MsgTags.TAG_EZXCLIENTORDERVERSION:
				ezxClientOrderVersion = Integer.parseInt(value);
				break;

			// Any tag not listed here makes the pair fail to decode, even when the base class
			// accepted it.
			default:
				return(false);
		}
		return(true);
	}
	
	@Override
	public boolean onDecodeBlock(int iTag, String blockAttrs)
	{
		// Nested blocks are accepted and discarded, since this message keeps no sub-blocks.
		return(true);
	}
	
	@Override
	public boolean onEncode()
	{
		if( !super.onEncode() )
			return(false);
		// Every field is passed to the encoder in this order, unset ones included; how nulls and
		// MAX_VALUE are written depends on encodeNameValue.
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_VERSION],version);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_REQSTATE],reqState);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_MYID],myID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_BASKET_ID], basketID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_CLIENTORDERID],clientOrderID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_IMPORTFILENAME],importFileName);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_IMPORTTIMESTAMP],importTimeStamp);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_IMPORTJOBNAME],importJobName);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_EZXCLIENTORDERID], ezxClientOrderID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_EZXCLIENTORDERVERSION], ezxClientOrderVersion);
		return(true);
	}
	
	@Override
	public CompareResult onCompare(MsgBase obj)
	{
		// The base comparison fills the inherited result, and the checks below add to it. obj must
		// be an OrderRequestStatus or the casts throw ClassCastException; myID, clientOrderID,
		// importTimeStamp and ezxClientOrderID are not compared.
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
