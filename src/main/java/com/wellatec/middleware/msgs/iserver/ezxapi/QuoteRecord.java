/*
 * Maps one quote between decoded name-value pairs and public fields, and compares two quotes field
 * by field. Each pair goes first to MsgBase and then into the field that matches its tag. Encoding
 * writes the same nine tags in a fixed order after the base fields. Comparing records each field
 * that differs, by name, in the inherited result.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

public class QuoteRecord extends MsgBase
{
	/**
	 * Numeric fields start at MAX_VALUE and string fields at null until their tag is decoded;
	 * encoding passes whatever value is held, unset ones included.
	 */
	public int updateType = Integer.MAX_VALUE;
	public int quoteType = Integer.MAX_VALUE;
	public String symbol = null;
	public double quoteSize = Double.MAX_VALUE;
	public double price = Double.MAX_VALUE;
	public String quoteID = null;
	public String quoteSource = null;
	public String quoteDateTime = null;
	public String settleDate = null;

	public QuoteRecord()
	{
		super();
		this.decoder = 1;
	}

	/**
	 * Returns false when the base class rejects the pair or the tag is not one of the nine quote
	 * tags. A malformed number throws NumberFormatException from the parse instead of returning
	 * false, and a repeated tag overwrites the earlier value.
	 */
	public boolean onDecodeNameValue(int iTag, String strValue)
	{
		if (super.onDecodeNameValue(iTag, strValue) == false)
			return false;
		switch (iTag) 
		{
			case MsgTags.TAG_QCHG_TYPE:
				updateType = Integer.parseInt(strValue);
				break;
			case MsgTags.TAG_QTYPE:
				quoteType = Integer.parseInt(strValue);
				break;
			case MsgTags.TAG_SYMBOL:
				symbol = strValue;
				break;
			case MsgTags.TAG_QSIZE:
				quoteSize = Double.parseDouble(strValue);
				break;
			case MsgTags.TAG_PRICE:
				price = Double.parseDouble(strValue);
				break;
			case MsgTags.TAG_QUOTEID:
				quoteID = strValue;
				break;
			case MsgTags.TAG_QUOTE_SRC:
				quoteSource = strValue;
				break;
			// The TAG_ENG_RCV_TICKS value is kept as the raw string, unparsed.
			case MsgTags.TAG_ENG_RCV_TICKS:
				quoteDateTime = strValue;
				break;
			case MsgTags.TAG_SETTLE_DATE:
				settleDate = strValue;
				break;
			default:
				return false;
		}
		return true;
	}

	/**
	 * Any nested block is accepted and dropped, so decoding never fails on a block here.
	 */
	public boolean onDecodeBlock(int iTag, String strRemain)
	{

		return true;
	}

	public boolean onEncode()
	{
		if (super.onEncode() == false)
			return false;
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_QCHG_TYPE],
			updateType);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_QTYPE], quoteType);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_SYMBOL], symbol);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_QSIZE], quoteSize);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_PRICE], price);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_QUOTEID], quoteID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_QUOTE_SRC], quoteSource);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_ENG_RCV_TICKS],
			quoteDateTime);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_SETTLE_DATE],
			settleDate);
		return true;
	}

	/**
	 * msg must be a QuoteRecord or the cast throws ClassCastException; the return of
	 * super.onCompare is not used, and the inherited result is returned.
	 */
	public CompareResult onCompare(MsgBase msg)
	{
		super.onCompare(msg);
		result.compare(this.updateType, ((QuoteRecord) msg).updateType,
			"updateType");
		result.compare(this.quoteType, ((QuoteRecord) msg).quoteType,
			"quoteType");
		result.compare(this.symbol, ((QuoteRecord) msg).symbol, "symbol");
		result
			.compare(this.quoteSize, ((QuoteRecord) msg).quoteSize, "quoteSize");
		result.compare(this.price, ((QuoteRecord) msg).price, "price");
		result.compare(this.quoteID, ((QuoteRecord) msg).quoteID, "quoteID");
		result.compare(this.quoteSource, ((QuoteRecord) msg).quoteSource,
			"quoteSource");
		result.compare(this.quoteDateTime,
			((QuoteRecord) msg).quoteDateTime, "quoteDateTime");
		result.compare(this.settleDate, ((QuoteRecord) msg).settleDate,
			"settleDate");
		return result;
	}

}
