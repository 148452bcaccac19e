/*
 * Answers an order information request. It holds myID and routerOrderID plus three repeating block
 * lists: order requests, executions and order statuses. Decoding appends each block to its list in
 * arrival order according to its tag. Encoding writes the two fields, then all executions, all
 * order requests and all statuses, so blocks on the wire end up grouped by kind. onCompare pairs
 * each list by index against the other response and collects every block's failed tags into the
 * shared result.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;
import com.wellatec.util.Log;

import java.util.Vector;

/**
 * Message type APPLICATION and subtype SUBTYPE_ORDERINFO_RESPONSE identify this message.
 */
public class OrderInfoResponse extends MsgBase
{

	/*-----------------------------------------------------
	Start Message Fields
	-----------------------------------------------------*/
		// Block fields
	public String myID = null;
	public int routerOrderID = Integer.MAX_VALUE;
	
	
	// Repeating blocks
	public Vector executionList = new Vector();
	public Vector orderRequestList = new Vector();
	public Vector orderStatusList = new Vector();

	/*-----------------------------------------------------
	End Message Fields
	-----------------------------------------------------*/

	// Constructor
	public OrderInfoResponse(){
		msgBase_MsgType = IServerMsgType.APPLICATION;				// Message Type: Administrative/Event
		msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_ORDERINFO_RESPONSE;			// Message Type: OrderInfoResponse
		decoder = 1;
	}

	// Decoder
	public boolean onDecodeNameValue(int iTag, String blockAttrs) {
		if(!super.onDecodeNameValue(iTag,blockAttrs)) return false;
		switch(iTag){
				case MsgTags.TAG_MYID:		{		// myID
				 myID = blockAttrs ;
				}
				break;
				case MsgTags.TAG_ROUTERORDERID:		{		// routerOrderID
				 // Integer.parseInt throws NumberFormatException on non-numeric text, and the
				 // exception propagates to the caller.
				 routerOrderID = Integer.parseInt(blockAttrs);
				}
				break;
				default:
					// Any tag not listed here makes the method return false, even when the base
					// decoder accepted it.
					return false;
				}
				return true;
		}

	public boolean onDecodeBlock(int iTag, String blockAttrs) {
		
		switch(iTag){
			case MsgTags.TAG_ORDERREQUESTBLOCK: {
					OrderRequestInfo oBlock = new OrderRequestInfo();
					// A block that fails to decode aborts the decode and is not appended; blocks
					// decoded earlier stay in their lists.
					if(!oBlock.decode(blockAttrs)) return false;
					orderRequestList.add(oBlock) ; 
				}
				break;
			case MsgTags.TAG_EXECUTIONBLOCK: {
					ExecutionStatus oBlock = new ExecutionStatus();
					if(!oBlock.decode(blockAttrs)) return false;
					executionList.add(oBlock) ; 
				}
				break;
			case MsgTags.TAG_ORDERBLOCK: {
					OrderStatus oBlock = new OrderStatus();
					if(!oBlock.decode(blockAttrs)) return false;
					orderStatusList.add(oBlock) ; 
				}
				break;
				default:
					// Block tags not handled here go to the base decoder.
					return super.onDecodeBlock(iTag,blockAttrs);
				}
				 
		return true;
	}

	// Encoder
	public boolean onEncode(){
		if(!super.onEncode()) return false;
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_MYID], myID );
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_ROUTERORDERID], routerOrderID );
		// Blocks are written in the fixed order executions, order requests, statuses, so decoding
		// and re-encoding regroups interleaved blocks by kind.
		for(int i = 0; i < executionList.size();i++){
			encodeBlock(MsgTags.Tags[MsgTags.TAG_EXECUTIONBLOCK],(ExecutionStatus)executionList.get(i));
		}

		for(int i = 0; i < orderRequestList.size();i++){
			encodeBlock(MsgTags.Tags[MsgTags.TAG_ORDERREQUESTBLOCK],(OrderRequestInfo)orderRequestList.get(i));
		}
		for(int i = 0; i < orderStatusList.size();i++){
			encodeBlock(MsgTags.Tags[MsgTags.TAG_ORDERBLOCK],(OrderStatus)orderStatusList.get(i));
		}
		return true;
	}
	// Comparator
	public CompareResult onCompare(MsgBase obj){
		super.onCompare(obj);
		// Pairs blocks by position up to this response's count, so surplus blocks in the other
		// response are not examined.
		for(int i = 0; i < executionList.size(); i++){
			if(executionList != null && ((OrderInfoResponse)obj).executionList != null){
				try{
					CompareResult rsl = ((MsgBase)executionList.get(i)).onCompare((MsgBase)((OrderInfoResponse)obj).executionList.get(i));
					if(!rsl.getFailedTags().equalsIgnoreCase("")) result.addFailedTag(rsl.getFailedTags());
				}catch (Exception e) {
					// When the other response has fewer blocks, Vector.get throws
					// ArrayIndexOutOfBoundsException and the index is recorded as missing. For
					// example, "Message missing executionList block!2" appears when the other
					// response has only two.
					if(e instanceof ArrayIndexOutOfBoundsException){
						result.addFailedTag("Message missing executionList block!"+i);
						Log.ERROR("OrderResponse.onCompare(): Message missing executionList block!"+i);
					}else{
						// Any other exception, such as a block that is not a MsgBase, is recorded
						// with its text, and the loop continues with the next index.
						result.addFailedTag("Recieved excpetion: "+e.toString());
						Log.ERROR("OrderResponse.onCompare(): Compare failed on executionList block!");
					}
				}
			}
		}
		
		// Same positional comparison, applied to the order request blocks.
		for(int i = 0; i < orderRequestList.size(); i++){
			if(orderRequestList != null && ((OrderInfoResponse)obj).orderRequestList != null){
				try{
					CompareResult rsl = ((MsgBase)orderRequestList.get(i)).onCompare((MsgBase)((OrderInfoResponse)obj).orderRequestList.get(i));
					if(!rsl.getFailedTags().equalsIgnoreCase("")) result.addFailedTag(rsl.getFailedTags());
				}catch (Exception e) {
					if(e instanceof ArrayIndexOutOfBoundsException){
						result.addFailedTag("Message missing orderRequestList block!"+i);
						Log.ERROR("OrderResponse.onCompare(): Message missing orderRequestList block!"+i);
					}else{
						result.addFailedTag("Recieved excpetion: "+e.toString());
						Log.ERROR("OrderResponse.onCompare(): Compare failed on orderRequestList block!");
					}
				}
			}
		}
		
		// Same positional comparison, applied to the order status blocks.
		for(int i = 0; i < orderStatusList.size();i++){
			if(orderStatusList != null && ((OrderInfoResponse)obj).orderStatusList != null){
				try{
					CompareResult rsl = ((MsgBase)orderStatusList.get(i)).onCompare((MsgBase)((OrderInfoResponse)obj).orderStatusList.get(i));
					if(!rsl.getFailedTags().equalsIgnoreCase("")) result.addFailedTag(rsl.getFailedTags());
				}catch (Exception e) {
					if(e instanceof ArrayIndexOutOfBoundsException){
						result.addFailedTag("Message missing orderStatusList block!"+i);
						Log.ERROR("OrderResponse.onCompare(): Message missing orderStatusList block!"+i);
					}else{
						result.addFailedTag("Recieved excpetion: "+e.toString());
						Log.ERROR("OrderResponse.onCompare(): Compare failed on orderStatusList block!");
					}
				}
			}
		}
		
		return result;
	}
	public void clear() {
	}

}
