/*
 * Carries a named strategy with a screen id and two optional tag-value blocks, one for settings
 * and one for defaults. Name and screen id are decoded as name-value pairs after MsgBase accepts
 * them; each block tag builds a fresh TagValueMsg, and other block tags go to MsgBase. Encoding
 * writes the two fields and then each block that is non-null, settings before defaults.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.types.TagValueMsg;
import com.wellatec.util.CompareResult;

public class Strategy extends MsgBase
{
	public String strategyName = null;
	public String screenID = null;
	public TagValueMsg strategySettingTVS = null;
	public TagValueMsg strategyDefaultTVS = null;

	public Strategy()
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
			case MsgTags.TAG_SCREEN_ID:
				screenID = strValue;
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
            // The field is assigned before decode runs, so a failed decode leaves a partly decoded
            // TagValueMsg here; a repeated block tag replaces the earlier one.
            case MsgTags.TAG_STRATEGY_DEFAULTTV_BLOCK:
				strategyDefaultTVS = new TagValueMsg();
				if (strategyDefaultTVS== null)
					return false;
				if (!strategyDefaultTVS.decode(strRemain))
					return false;
				break;
            case MsgTags.TAG_STRATEGY_SETTINGTV_BLOCK:
                strategySettingTVS = new TagValueMsg();
                if (strategySettingTVS== null)
					return false;
				if (!strategySettingTVS.decode(strRemain))
					return false;
                break;
                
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
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_SCREEN_ID], screenID);
	
		if (strategySettingTVS != null) 
			encodeBlock(MsgTags.Tags[MsgTags.TAG_STRATEGY_SETTINGTV_BLOCK], strategySettingTVS);
		
		if (strategyDefaultTVS != null) 
			encodeBlock(MsgTags.Tags[MsgTags.TAG_STRATEGY_DEFAULTTV_BLOCK], strategyDefaultTVS);
		
		return true;
	}

	/**
	 * Only strategyName and screenID take part; the two tag-value blocks are not compared.
	 */
	public CompareResult onCompare(MsgBase msg)
	{
		super.onCompare(msg);
		result.compare(this.strategyName, 
			((Strategy) msg).strategyName, "strategyName");
		result.compare(this.screenID,
		    ((Strategy) msg).screenID, "screenID");
		return result;
	}
}
