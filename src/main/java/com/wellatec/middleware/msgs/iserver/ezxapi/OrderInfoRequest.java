/*
 * Requests information about one order using three name/value fields: routerOrderID, myID and an
 * infoType code. Decoding fills the fields by tag, and encoding writes them in the fixed order
 * infoType, myID, routerOrderID. Comparison checks infoType on top of the base comparison.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

/**
 * Message type APPLICATION and subtype SUBTYPE_ORDERINFO_REQUEST identify this message.
 */
public class OrderInfoRequest extends MsgBase
{

	/*-----------------------------------------------------
	Start Message Fields
	-----------------------------------------------------*/
		// Block fields
	public int infoType = Integer.MAX_VALUE;
	public String myID = null;
	/**
	 * Stays Integer.MAX_VALUE when no routerOrderID tag is decoded.
	 */
	public int routerOrderID = Integer.MAX_VALUE;

	/*-----------------------------------------------------
	End Message Fields
	-----------------------------------------------------*/

	// Constructor
	public OrderInfoRequest(){
		msgBase_MsgType = IServerMsgType.APPLICATION;				// Message Type: Administrative/Event
		msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_ORDERINFO_REQUEST;			// Message Type: OrderInfoRequest
		decoder = 1;
	}

	// Decoder
	public boolean onDecodeNameValue(int iTag, String blockAttrs) {
		if(!super.onDecodeNameValue(iTag,blockAttrs)) return false;
		switch(iTag){
				case MsgTags.TAG_ROUTERORDERID:		{		// routerOrderID
				 // Integer.parseInt throws NumberFormatException on non-numeric text, and the
				 // exception leaves the decoder.
				 routerOrderID = Integer.parseInt(blockAttrs);
				}
				break;
				case MsgTags.TAG_MYID:		{		// myID
				 myID = blockAttrs ;
				}
				break;
				case MsgTags.TAG_INFOTYPE:		{		// infoType
				 infoType = Integer.parseInt(blockAttrs);
				}
				break;
				 
				default:
					// Tags the base decoder accepts but this switch does not list make the method
					// return false.
					return false;
				}
				return true;
		}

	public boolean onDecodeBlock(int iTag, String blockAttrs) {
		// Has no nested blocks, so every block tag is accepted and ignored.
		return true;
	}

	// Encoder
	public boolean onEncode(){
		if(!super.onEncode()) return false;
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_INFOTYPE], infoType );
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_MYID], myID );
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_ROUTERORDERID], routerOrderID );
		
		return true;
	}
	// Comparator
	public CompareResult onCompare(MsgBase obj){
		super.onCompare(obj);
		// Only infoType is compared here; this method does not report differences in myID or
		// routerOrderID.
		result.compare(infoType, ((OrderInfoRequest)obj).infoType, "infoType");
		return result;
		}
	public void clear() {
	}

}
