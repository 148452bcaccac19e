package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

/**
 * User identity with four string fields. userName uses tag 1, the same tag Reject uses for its
 * userName.
 */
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
	 * Once the base class accepts the tag, any tag besides 241, 1, 242 and 243 returns false.
	 */
	public boolean onDecodeNameValue(int iTag, String strValue)
	{
		if(super.onDecodeNameValue(iTag, strValue)==false)
			return false;
		switch (iTag)
		{
			case 241:
				userID = strValue;						
				break;
			case 1:
				userName = strValue;						
				break;
			case 242:
				accountID = strValue;		
				break;
			case 243:
				systemID = strValue;
				break;
			default:
				return false;
		}
		return true;			
	}

	/**
	 * Blocks are accepted and ignored, since this record has none.
	 */
	public boolean onDecodeBlock(int iTag, String strRemain)
	{

		return true;
	}

	public boolean onEncode()
	{
		if(super.onEncode()==false)
			return false;
		encodeNameValue(MsgTags.Tags[241], userID);
		encodeNameValue(MsgTags.Tags[1], userName);
		encodeNameValue(MsgTags.Tags[242], accountID);
		encodeNameValue(MsgTags.Tags[243], systemID);
		return true;
	}

	/**
	 * All four fields are compared, each reported under its own name.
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
