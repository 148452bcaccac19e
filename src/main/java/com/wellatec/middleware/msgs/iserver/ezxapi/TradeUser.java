/*
 * Maps a trading user's id, name, account and system id to and from name-value pairs. Each pair is
 * decoded only after MsgBase accepts it, fields are encoded in declaration order, and the four are
 * compared field by field.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

public class TradeUser extends MsgBase
{
	public String userID = null;
	public String userName = null;
	public String accountID = null;
	public String systemID = null;

	public TradeUser()
	{
		super();
		this.decoder = 1;
	}

	/**
	 * Returns false for a pair the base rejects or for any other tag; all four values are stored
	 * as raw strings, and a repeated tag keeps the last one.
	 */
	public boolean onDecodeNameValue(int iTag, String strValue)
	{
		if(super.onDecodeNameValue(iTag, strValue)==false)
			return false;
		switch (iTag)
		{
			case MsgTags.TAG_USER_ID:
				userID = strValue;						
				break;
			case MsgTags.TAG_USERNAME:
				userName = strValue;						
				break;
			case MsgTags.TAG_ACCOUNT_ID:
				accountID = strValue;		
				break;
			case MsgTags.TAG_SYSTEM_ID:
				systemID = strValue;
				break;
			default:
				return false;
		}
		return true;			
	}

	/**
	 * Nested blocks are accepted and ignored.
	 */
	public boolean onDecodeBlock(int iTag, String strRemain)
	{

		return true;
	}

	public boolean onEncode()
	{
		if(super.onEncode()==false)
			return false;
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_USER_ID], userID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_USERNAME], userName);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_ACCOUNT_ID], accountID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_SYSTEM_ID], systemID);
		return true;
	}

	/**
	 * msg must be a TradeUser, or the cast throws ClassCastException.
	 */
	public CompareResult onCompare(MsgBase msg)
	{
		super.onCompare(msg);
		result.compare(this.userID, ((TradeUser) msg).userID, "userID");
		result.compare(this.userName, ((TradeUser) msg).userName, "userName");
		result.compare(this.accountID, ((TradeUser) msg).accountID, "accountID");
		result.compare(this.systemID, ((TradeUser) msg).systemID, "systemID");
		return result;
	}

}
