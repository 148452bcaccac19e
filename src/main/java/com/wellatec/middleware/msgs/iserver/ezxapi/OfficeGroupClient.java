/*
 * Holds one office-group client block, an ogcKey string and a numeric clientNameID, which it
 * decodes from, encodes to and compares on the same two name/value tags. It has no nested blocks,
 * so onDecodeBlock accepts every block tag without storing anything.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

public class OfficeGroupClient extends MsgBase
{

	/*-----------------------------------------------------
	Start Message Fields
	-----------------------------------------------------*/
	// Block fields
	public String ogcKey = null;
	/**
	 * Stays Integer.MAX_VALUE when no clientNameID tag is decoded, and is still encoded with that value.
	 */
	public int clientNameID = Integer.MAX_VALUE;

	/*-----------------------------------------------------
	End Message Fields
	-----------------------------------------------------*/

	// Constructor
	public OfficeGroupClient()
	{
		decoder = 1;
	}

	// Decoder

	public boolean onDecodeNameValue(int iTag, String blockAttrs)
	{
		if (!super.onDecodeNameValue(iTag, blockAttrs)) return false;
		switch (iTag)
		{
			case MsgTags.TAG_OGC_KEY: // ogcKey
			{
				ogcKey = blockAttrs;
			}
				break;
			case MsgTags.TAG_CLIENTNAMEID: // clientNameID
			{
				// Integer.parseInt throws NumberFormatException on a non-numeric value, and that
				// exception propagates out of the decoder.
				clientNameID = Integer.parseInt(blockAttrs);
			}
				break;
			default:
				// Any tag the base decoder accepts but this switch does not list makes the method
				// return false.
				return false;
		}
		return true;
	}

	public boolean onDecodeBlock(int iTag, String blockAttrs)
	{
		return true;
	}

	// Encoder
	public boolean onEncode()
	{
		if (!super.onEncode()) return false;
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_OGC_KEY], ogcKey);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_CLIENTNAMEID], clientNameID);

		return true;
	}

	// Comparator
	public CompareResult onCompare(MsgBase obj)
	{
		super.onCompare(obj);
		result.compare(ogcKey, ((OfficeGroupClient) obj).ogcKey, "ogcKey");
		result.compare(clientNameID, ((OfficeGroupClient) obj).clientNameID, "clientNameID");
		return result;
	}

}
