/*
 * Maps a set of risk limits between name-value pairs and fields: an id, five numeric limits parsed
 * as double, and an after-hours string. Decoding passes each pair to MsgBase first and returns
 * false for a tag outside these seven. Encoding writes all seven in declaration order, and
 * comparing records every field that differs by name. Nested blocks are accepted and dropped.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

public class RiskProfile extends MsgBase
{
	public String riskID = null;
	/**
	 * Limits stay at Double.MAX_VALUE until their tag arrives, so a profile missing a tag keeps
	 * that value and encoding writes it as is.
	 */
	public double maxAmountPerOrder = Double.MAX_VALUE;
	public double maxSharesPerOrder = Double.MAX_VALUE;
	public double dailyAmountTotal = Double.MAX_VALUE;
	public double dailySharesTotal = Double.MAX_VALUE;
	public double afterHoursQty = Double.MAX_VALUE;
	public String afterHours = null;

	public RiskProfile()
	{
		super();
		this.decoder = 1;
	}

	/**
	 * Numeric values go through Double.parseDouble, so "1500" becomes 1500.0 and a non-numeric
	 * value throws NumberFormatException instead of returning false.
	 */
	public boolean onDecodeNameValue(int iTag, String strValue)
	{
		if (super.onDecodeNameValue(iTag, strValue) == false)
			return false;
		switch (iTag) 
		{
			case MsgTags.TAG_RISK_ID:
				riskID = strValue;
				break;
			case MsgTags.TAG_MAX_AMT_PER_ORDER:
				maxAmountPerOrder = Double.parseDouble(strValue);
				break;
			case MsgTags.TAG_MAX_SHARES_PER_ORDER:
				maxSharesPerOrder = Double.parseDouble(strValue);
				break;
			case MsgTags.TAG_DAILY_AMT_TOTAL:
				dailyAmountTotal = Double.parseDouble(strValue);
				break;
			case MsgTags.TAG_DAILY_SHARES_TOTAL:
				dailySharesTotal = Double.parseDouble(strValue);
				break;
			case MsgTags.TAG_AFTER_HRS_QTY:
				afterHoursQty = Double.parseDouble(strValue);
				break;
			case MsgTags.TAG_AFTER_HRS:
				afterHours = strValue;
				break;
			default:
				return false;
		}
		return true;
	}

	public boolean onDecodeBlock(int iTag, String strRemain)
	{

		return true;
	}

	public boolean onEncode()
	{
		if (super.onEncode() == false)
			return false;
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_RISK_ID], riskID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_MAX_AMT_PER_ORDER],
			maxAmountPerOrder);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_MAX_SHARES_PER_ORDER],
			maxSharesPerOrder);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_DAILY_AMT_TOTAL],
			dailyAmountTotal);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_DAILY_SHARES_TOTAL],
			dailySharesTotal);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_AFTER_HRS_QTY],
			afterHoursQty);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_AFTER_HRS], afterHours);
		return true;
	}

	/**
	 * msg must be a RiskProfile or the cast throws ClassCastException; the double limits are
	 * handed to result.compare unchanged.
	 */
	public CompareResult onCompare(MsgBase msg)
	{
		super.onCompare(msg);
		result.compare(this.riskID, ((RiskProfile) msg).riskID, "riskID");
		result.compare(this.maxAmountPerOrder,
			((RiskProfile) msg).maxAmountPerOrder, "maxAmountPerOrder");
		result.compare(this.maxSharesPerOrder,
			((RiskProfile) msg).maxSharesPerOrder, "maxSharesPerOrder");
		result.compare(this.dailyAmountTotal,
			((RiskProfile) msg).dailyAmountTotal, "dailyAmountTotal");
		result.compare(this.dailySharesTotal,
			((RiskProfile) msg).dailySharesTotal, "dailySharesTotal");
		result.compare(this.afterHoursQty,
			((RiskProfile) msg).afterHoursQty, "afterHoursQty");
		result.compare(this.afterHours, ((RiskProfile) msg).afterHours,
			"afterHours");
		return result;
	}

}
