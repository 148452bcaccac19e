/*
 * Holds a strategy name, an integer info id and one optional tag-value block. Fields are decoded
 * after MsgBase accepts each pair, the block tag builds a fresh TagValueMsg, and other blocks go
 * to MsgBase. Encoding writes name, id, then the block when present, and comparison covers the
 * name and id only.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.types.TagValueMsg;
import com.wellatec.util.CompareResult;

public class StrategyInfo extends MsgBase
{
    public String strategyName = null;
    /**
     * Stays Integer.MAX_VALUE until TAG_STRATEGY_INFOID is decoded; encoding writes it either way.
     */
    public int strategyInfoID = Integer.MAX_VALUE;

    public TagValueMsg strategyTVS = null;

	public StrategyInfo()
	{
		super();
		this.decoder = 1;
	}

	public boolean onDecodeNameValue(int iTag, String strValue)
	{
		if (super.onDecodeNameValue(iTag, strValue) == false)
			return false;

		switch (iTag)
		{
			case MsgTags.TAG_STRATEGY_NAME:
				strategyName = strValue;
				break;
			case MsgTags.TAG_STRATEGY_INFOID:
				// A non-integer id throws NumberFormatException instead of returning false.
				strategyInfoID = Integer.parseInt(strValue);
			    break;
			default:
				return false;
		}
		return true;
	}

	public boolean onDecodeBlock(int iTag, String strRemain)
	{
        switch (iTag)
        {
            case MsgTags.TAG_STRATEGY_TV_BLOCK:
            {
                // Assigned before decoding, so a failed decode still leaves this new object in
                // strategyTVS.
                strategyTVS = new TagValueMsg();
                if(strategyTVS== null)
                	return false;
	            if(!strategyTVS.decode(strRemain))
	            	return false;
	            break;
            }
            default:
                return super.onDecodeBlock(iTag, strRemain);
        
        }
        return true;
	}

	public boolean onEncode()
	{
		if (super.onEncode() == false)
			return false;
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_STRATEGY_NAME], strategyName);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_STRATEGY_INFOID], strategyInfoID);
		
		if (strategyTVS != null) 
	           encodeBlock(MsgTags.Tags[MsgTags.TAG_STRATEGY_TV_BLOCK], strategyTVS);
	        
		return true;
	}

	public CompareResult onCompare(MsgBase msg)
	{
		super.onCompare(msg);
		result.compare(this.strategyName, 
			((StrategyInfo) msg).strategyName, "strategyName");
		result.compare(this.strategyInfoID,
		    ((StrategyInfo) msg).strategyInfoID, "strategyInfoID");
		return result;
	}
}
