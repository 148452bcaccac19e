/*
 * Carries a quote request for one symbol: the constructor types it as an APPLICATION message with
 * the quote-request subtype, and decode, encode and compare handle only the symbol tag beyond what
 * MsgBase does.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

public class QuoteRequest extends MsgBase
{
	public String symbol = null;

	public QuoteRequest()
	{
		super();
		this.msgBase_MsgType = IServerMsgType.APPLICATION;
		this.msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_QUOTE_REQUEST;
		this.decoder = 1;
	}

	/**
	 * Returns false for any tag other than TAG_SYMBOL, and for a pair the base class rejects.
	 */
	public boolean onDecodeNameValue(int iTag, String strValue)
	{
		if (super.onDecodeNameValue(iTag, strValue) == false)
			return false;

		switch (iTag)
		{
			case MsgTags.TAG_SYMBOL:
				symbol = strValue;
				return true;
			default:
				return false;
		}
	}

	public boolean onDecodeBlock(int iTag, String strRemain)
	{

		return true;
	}

	public boolean onEncode()
	{
		if (super.onEncode() == false)
			return false;

		encodeNameValue(MsgTags.Tags[MsgTags.TAG_SYMBOL], symbol);
		return true;
	}

	/**
	 * Leaves symbol and the base fields unchanged.
	 */
	public void clear()
	{

	}

	public CompareResult onCompare(MsgBase msg)
	{
		super.onCompare(msg);
		result.compare(this.symbol, ((QuoteRequest) msg).symbol, "symbol");
		return result;
	}

}
