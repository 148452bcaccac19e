package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

/**
 * Message type 0x02 and subtype 0x69 identify this message.
 */
public class OrderInfoRequest extends MsgBase
{

	/*-----------------------------------------------------
	Start Message Fields
	-----------------------------------------------------*/
		// Block fields
	public int infoType = Integer.MAX_VALUE;
	public String myID = null;
	public int routerOrderID = Integer.MAX_VALUE;

	/*-----------------------------------------------------
	End Message Fields
	-----------------------------------------------------*/

	// Constructor
	public OrderInfoRequest(){
		msgBase_MsgType = 0x02;				// Message Type: Administrative/Event
		msgBase_MsgSubType = 0x69;			// Message Type: OrderInfoRequest
		decoder = 1;
	}

	// Decoder
	public boolean onDecodeNameValue(int iTag, String blockAttrs) {
		if(!super.onDecodeNameValue(iTag,blockAttrs)) return false;
		switch(iTag){
				// Numeric tags use Integer.parseInt; a non-numeric value throws
				// NumberFormatException instead of returning false.
				case 0x00C:		{		// routerOrderID
				 routerOrderID = Integer.parseInt(blockAttrs);
				}
				break;
				case 0x00D:		{		// myID
				 myID = (String)blockAttrs ;
				}
				break;
				case 0x00E:		{		// infoType
				 infoType = Integer.parseInt(blockAttrs);
				}
				break;
				 
				// Any other name/value tag fails the decode.
				default:
					return false;
				}
				return true;
		}

	public boolean onDecodeBlock(int iTag, String blockAttrs) {
		// Every block tag is accepted and discarded.
		return true;
	}

	// Encoder
	public boolean onEncode(){
		if(!super.onEncode()) return false;
		// All three fields are written even when unset, as Integer.MAX_VALUE or null.
		encodeNameValue(MsgTags.Tags[ 0x00E ], infoType );
		encodeNameValue(MsgTags.Tags[ 0x00D ], myID );
		encodeNameValue(MsgTags.Tags[ 0x00C ], routerOrderID );
		
		return true;
	}
	// Comparator
	public CompareResult onCompare(MsgBase obj){
		super.onCompare(obj);
		// Only infoType is compared; differences in myID or routerOrderID are not reported.
		result.compare(infoType, ((OrderInfoRequest)obj).infoType, "infoType");
		return result;
		}
	public void clear() {
	}

}
