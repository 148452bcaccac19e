/*
 * Carries a reject reply typed as an APPLICATION message with the reject subtype. Six fields are
 * decoded from name-value pairs, each after MsgBase accepts it, and all six are encoded in
 * declaration order. Comparison looks at only returnCode, returnDesc and userName, and nested
 * blocks are accepted and dropped.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

/**
 * Reject message for EZX API
 */
public class Reject extends MsgBase
{
	/**
	 * Integer fields start at Integer.MAX_VALUE and strings at null until decoded; encoding writes
	 * them as held.
	 */
	public int routerOrderID = Integer.MAX_VALUE;
	public int returnCode = Integer.MAX_VALUE;
	public String parentKey = null;
	public String myID = null;
	public String returnDesc = null;
	public String userName = null;

	/**
	 * Codes run consecutively from 2000 to 2018; decoding stores returnCode as parsed without
	 * checking it against this list.
	 */
	public static final int REJECT_NO_MEMORY = 2000;
	public static final int REJECT_DECODE_FAILURE = 2001;
	public static final int REJECT_UNKNOWN_FIXID = 2002;
	public static final int REJECT_UNKNOWN_ROID = 2003;
	public static final int REJECT_UNKNOWN_CLOID = 2004;
	public static final int REJECT_UNKNOWN_EVENT = 2005;
	public static final int REJECT_SE_FAILURE = 2006;
	public static final int REJECT_UPDATE_FAILURE = 2007;
	public static final int REJECT_FIX_FAILURE = 2008;
	public static final int REJECT_ENCODE_FAILURE = 2009;
	public static final int REJECT_SYSTEM_EXCEPTION = 2010;
	public static final int REJECT_USER_NOT_ACTIVE = 2011;
	public static final int REJECT_ROUTER_FAILURE = 2012;
	public static final int REJECT_INVALID_REQUEST = 2013;
	public static final int REJECT_DATABASE_ERROR = 2014;
	public static final int REJECT_COMMUNICATION_ERROR = 2015;
	public static final int REJECT_MISSSING_ORDERID = 2016;
	public static final int REJECT_FAILED_RISK_CHECK = 2017;
	public static final int REJECT_BAD_INBOUND_ORDER_HANDLING = 2018;

	public Reject()
	{
		super();
		this.msgBase_MsgType = IServerMsgType.APPLICATION;
		this.msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_REJECT;
		this.decoder = 1;
	}

	/**
	 * A tag outside the six reject tags returns false; a non-integer router order id or return
	 * code throws NumberFormatException from Integer.parseInt.
	 */
	public boolean onDecodeNameValue(int iTag, String strValue)
	{
		if (super.onDecodeNameValue(iTag, strValue) == false)
			return false;
		switch (iTag) 
		{
			case MsgTags.TAG_ROUTERORDERID:
				routerOrderID = Integer.parseInt(strValue);
				break;
			case MsgTags.TAG_RETURNCODE:
				returnCode = Integer.parseInt(strValue);
				break;
			case MsgTags.TAG_PARENTKEY:
				parentKey = strValue;
				break;
			case MsgTags.TAG_MYID:
				myID = strValue;
				break;
			case MsgTags.TAG_RETURNDESC:
				returnDesc = strValue;
				break;
			case MsgTags.TAG_USERNAME:
				userName = strValue;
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
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_ROUTERORDERID], routerOrderID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_RETURNCODE], returnCode);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_PARENTKEY], parentKey);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_MYID], myID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_RETURNDESC], returnDesc);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_USERNAME], userName);
		return true;
	}

	/**
	 * Leaves every field as it is.
	 */
	public void clear()
	{

	}

	/**
	 * Two rejects that differ only in routerOrderID, parentKey or myID add no failed field here;
	 * msg must be a Reject or the cast throws ClassCastException.
	 */
	public CompareResult onCompare(MsgBase msg)
	{
		super.onCompare(msg);
		result.compare(this.returnCode, ((Reject) msg).returnCode,
			"returnCode");
		result.compare(this.returnDesc, ((Reject) msg).returnDesc,
			"returnDesc");
		result.compare(this.userName, ((Reject) msg).userName, "userName");
		return result;
	}
}
