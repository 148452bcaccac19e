/*
 * Decodes and encodes a settings message made of two name-value fields and four repeating block
 * kinds, each kept in its own Vector. A block tag creates one child object, decodes the block text
 * into it and appends it only on success; unknown block tags fall back to MsgBase. Encoding writes
 * the two fields, then every choice group, up-down, office group client and trader list in that
 * order, so blocks that arrived interleaved come back grouped by kind. Comparison walks the four
 * lists and merges the children's failed tags.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

import java.util.Vector;

public class Settings extends MsgBase
{
	public String state = null;
	public String gmtEndOfDay = null;
	/**
	 * Lists start empty; each decoded block appends one element, in arrival order within its kind.
	 */
	public Vector choiceGroups = new Vector();
	public Vector updowns = new Vector();
	public Vector officeGroupClients = new Vector();
	public Vector tradersList = new Vector();

	public Settings()
	{
		super();
		this.decoder = 1;
	}

	/**
	 * Only TAG_STATE and TAG_DATEGMT are accepted here; the date text is stored unparsed.
	 */
	public boolean onDecodeNameValue(int iTag, String strValue)
	{
		if (super.onDecodeNameValue(iTag, strValue) == false)
			return false;
		
		switch (iTag) 
		{
			case MsgTags.TAG_STATE:
				state = strValue;
				break;
			case MsgTags.TAG_DATEGMT:
				gmtEndOfDay = strValue;
				break;
			default:
				return false;
		}
		return true;
	}

	/**
	 * When a child decode fails the method returns false at once, but elements appended by earlier
	 * blocks stay in their lists, so a partly decoded Settings keeps them.
	 */
	public boolean onDecodeBlock(int iTag, String strRemain)
	{
        switch (iTag)
        {
            case MsgTags.TAG_CHOICES_BLOCK:
                ChoiceGroup oChoiceGroup = new ChoiceGroup();
                if (!oChoiceGroup.decode(strRemain))
                	return false;
                choiceGroups.add(oChoiceGroup);
                break;

            case MsgTags.TAG_UPDOWN_BLOCK:
                UpDown oUpDown = new UpDown();
                if (!oUpDown.decode(strRemain))
                    return false;
                updowns.add(oUpDown);
                break;

            case MsgTags.TAG_OGC_BLOCK:
                OfficeGroupClient oOfficeGroupClient = new OfficeGroupClient();
                if (!oOfficeGroupClient.decode(strRemain))
					return false;
                officeGroupClients.add(oOfficeGroupClient);
                break;

            case MsgTags.TAG_TRADER_LIST_BLOCK:
                TraderList oTraderList = new TraderList();
                if (!oTraderList.decode(strRemain))
					return false;
                tradersList.add(oTraderList);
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
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_STATE], state);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_DATEGMT], gmtEndOfDay);
		
		// Elements are cast back to their block type, so an object of any other type placed in a
		// list throws ClassCastException here.
		for(int i=0; i<choiceGroups.size(); i++)
			encodeBlock(MsgTags.Tags[MsgTags.TAG_CHOICES_BLOCK], (ChoiceGroup)choiceGroups.get(i));
		for(int i=0; i<updowns.size(); i++)
			encodeBlock(MsgTags.Tags[MsgTags.TAG_UPDOWN_BLOCK], (UpDown)updowns.get(i));
		for(int i=0; i<officeGroupClients.size(); i++)
			encodeBlock(MsgTags.Tags[MsgTags.TAG_OGC_BLOCK], (OfficeGroupClient)officeGroupClients.get(i));
		for(int i=0; i<tradersList.size(); i++)
			encodeBlock(MsgTags.Tags[MsgTags.TAG_TRADER_LIST_BLOCK], (TraderList)tradersList.get(i));
		
		return true;
	}

	/**
	 * Block lists are compared pairwise by index over this object's list sizes. The nested failed
	 * tags are merged into result, and a list whose size differs is reported by name.
	 */
	public CompareResult onCompare(MsgBase msg)
	{
		super.onCompare(msg);
		result.compare(this.state, ((Settings) msg).state, "state");
		result.compare(this.gmtEndOfDay, ((Settings) msg).gmtEndOfDay,"gmtEndOfDay");
		
		// Nested blocks are compared element by element; their failed tags are merged in
		if (choiceGroups!=null && ((Settings)msg).choiceGroups!= null)
			result.compare(choiceGroups.size(), ((Settings)msg).choiceGroups.size(), "choiceGroups");
		// With 3 choice groups here and 2 in msg, the size check records "choiceGroups", the loop
		// runs i = 0, 1, 2, and i = 2 is skipped since 2 < 2 fails, so two pairs are compared;
		// with 2 here and 3 in msg, the third element of msg is never visited.
		for(int i=0; i<choiceGroups.size(); i++)
			if (choiceGroups!=null && ((Settings)msg).choiceGroups!= null && i < ((Settings)msg).choiceGroups.size())
			{
				CompareResult rsl = ((MsgBase) choiceGroups.get(i))
						.onCompare((MsgBase) ((Settings) msg)
								.choiceGroups.get(i));
				// Only a non-empty failed-tag string from the child is merged, so matching
				// children add nothing.
				if (!rsl.getFailedTags().equalsIgnoreCase(""))
					result.addFailedTag(rsl.getFailedTags());
			}

		if (updowns!=null && ((Settings)msg).updowns!= null)
			result.compare(updowns.size(), ((Settings)msg).updowns.size(), "updowns");
		for(int i=0; i<updowns.size(); i++)
			if (updowns!=null && ((Settings)msg).updowns!= null && i < ((Settings)msg).updowns.size())
			{
				CompareResult rsl = ((MsgBase) updowns.get(i))		         
						.onCompare((MsgBase) ((Settings) msg).updowns.get(i));
				if (!rsl.getFailedTags().equalsIgnoreCase(""))
					result.addFailedTag(rsl.getFailedTags());
			}
		
		if (officeGroupClients!=null && ((Settings)msg).officeGroupClients!= null)
			result.compare(officeGroupClients.size(), ((Settings)msg).officeGroupClients.size(), "officeGroupClients");
		for(int i=0; i<officeGroupClients.size(); i++)
			if (officeGroupClients!=null && ((Settings)msg).officeGroupClients!= null && i < ((Settings)msg).officeGroupClients.size())
			{
				CompareResult rsl = ((MsgBase) officeGroupClients.get(i))
						.onCompare((MsgBase) ((Settings) msg).officeGroupClients.get(i));
				if (!rsl.getFailedTags().equalsIgnoreCase(""))
					result.addFailedTag(rsl.getFailedTags());
			}

		if (tradersList!=null && ((Settings)msg).tradersList!= null)
			result.compare(tradersList.size(), ((Settings)msg).tradersList.size(), "tradersList");
		for(int i=0; i<tradersList.size(); i++)
			if (tradersList!=null && ((Settings)msg).tradersList!= null && i < ((Settings)msg).tradersList.size())
			{
				CompareResult rsl = ((MsgBase) tradersList.get(i))
						.onCompare((MsgBase) ((Settings) msg)
								.tradersList.get(i));
				if (!rsl.getFailedTags().equalsIgnoreCase(""))
					result.addFailedTag(rsl.getFailedTags());
			}
		
		return result;
	}
}
