/*
 * Holds an identifier and a name under the two RR tags, decoding each pair after MsgBase accepts
 * it, encoding id then name, and comparing both by field name.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

public class RegisteredRep extends MsgBase
{
	public String rrID = null;
	public String rrName = null;

	public RegisteredRep()
	{
		super();
		this.decoder = 1;
	}

	/**
	 * Returns false for a pair the base rejects or for any tag other than the two RR tags; a
	 * repeated tag keeps the last value.
	 */
	public boolean onDecodeNameValue(int iTag, String strValue)
	{
		if (super.onDecodeNameValue(iTag, strValue) == false)
			return false;
		switch (iTag) 
		{
			case MsgTags.TAG_RR_ID:
				rrID = strValue;
				break;
			case MsgTags.TAG_RR_NAME:
				rrName = strValue;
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
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_RR_ID], rrID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_RR_NAME], rrName);
		return true;
	}

	public CompareResult onCompare(MsgBase msg)
	{
		super.onCompare(msg);
		result.compare(this.rrID, ((RegisteredRep) msg).rrID, "rrID");
		result.compare(this.rrName, ((RegisteredRep) msg).rrName, "rrName");
		return result;
	}

}
