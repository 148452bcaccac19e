/*
 * Maps a destination name and its nested strategy blocks to and from tagged message text, and
 * compares two such messages. Decoding sets destName from a name-value tag and appends one decoded
 * Strategy per strategy block, in arrival order. Encoding writes the name first, then each
 * strategy in list order, which keeps the index pairing used by onCompare.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

import java.util.Vector;

public class Destination extends MsgBase
{
	
	public String destName = null;
	/**
	 * Raw Vector meant to hold Strategy objects; onEncode casts each element to Strategy, so any
	 * other type added here makes encoding throw ClassCastException.
	 */
	public Vector strategies = new Vector();
	
	public Destination()
	{
		decoder = 1;
	}
	
	public boolean onDecodeNameValue(int iTag, String value)
	{
		if(super.onDecodeNameValue(iTag, value)==false) return false;
		switch(iTag)
		{
		case MsgTags.TAG_DESTINATION_NAME:
			destName = value;
			break;
		default:
			return false;
		}
		return true;
	}

	public boolean onDecodeBlock(int iTag, String blockAttrs)
	{
		switch(iTag)
		{
		case MsgTags.TAG_STRATEGY_BLOCK:
			Strategy oStrategy = new Strategy();
			// A strategy that fails to decode makes this method return false at once and is never
			// added; strategies decoded from earlier blocks stay in the list.
			if(oStrategy.decode(blockAttrs) == false)
				return false;
			strategies.add(oStrategy);
			break;
		default:
			return super.onDecodeBlock(iTag, blockAttrs);
		}
		return true;
	}	

	public boolean onEncode()
	{
		if(super.onEncode() == false) return false;
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_DESTINATION_NAME], destName);
		for(int i=0; i < strategies.size(); i++)
		{
			encodeBlock(MsgTags.Tags[MsgTags.TAG_STRATEGY_BLOCK], (Strategy)strategies.get(i));
		}
		return true;
	}

	@Override
	public CompareResult onCompare(MsgBase obj)
	{
		super.onCompare(obj);
		result.compare(destName, ((Destination)obj).destName,"destName");
		// Strategies are paired by index, and failed tags from each pair are merged into this
		// result. A difference in their number is reported, and unpaired strategies are skipped.
		if (strategies != null && ((Destination)obj).strategies != null)
			result.compare(strategies.size(), ((Destination)obj).strategies.size(), "strategies");
		for(int i = 0; i < strategies.size(); i++)
		{
			if (strategies != null && ((Destination)obj).strategies != null && i < ((Destination)obj).strategies.size())
			{
				CompareResult rsl =((MsgBase)strategies.get(i)).onCompare(((MsgBase)((Destination)obj).strategies.get(i)));
				if (!rsl.getFailedTags().equalsIgnoreCase(""))
					result.addFailedTag(rsl.getFailedTags());
			}
		}
		return result;
	}

}
