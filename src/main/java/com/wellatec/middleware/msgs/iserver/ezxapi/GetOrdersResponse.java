/*
 * Models the get-orders response as one flat identifier plus three repeating block lists: order
 * status, parent order status and allocation status. The inherited MsgBase decode path passes each
 * name-value pair to onDecodeNameValue and each block to onDecodeBlock. Each block that decodes is
 * turned into its own object and appended to the matching list, so each list keeps arrival order.
 * onEncode writes the identifier and then each list in a fixed order. onCompare pairs list entries
 * by index and collects any failures in the inherited result.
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
* Concrete GetOrdersResponse class for decoding, encoding and comparing
* iServer GetOrdersResponse messages
* 
* <p/>
*
*/
public class GetOrdersResponse extends MsgBase
{
    /**
     * Set only from TAG_MYID during decode. It stays null until then, and onEncode still passes it
     * to encodeNameValue when it is null.
     */
    public String myID       = null;
    /**
     * Holds OrderStatus objects only, because onEncode casts each entry to OrderStatus. The list
     * starts empty rather than null, so size and add work before any decode.
     */
    public Vector orderStatusList = new Vector();
    /**
     * Holds ParentOrderStatus objects, which onEncode casts to that type.
     */
    public Vector parentOrderStatusList = new Vector();
    /**
     * Holds AllocationStatus objects, which onEncode casts to that type.
     */
    public Vector allocStatusList = new Vector();

    /**
     * Stamps the message with the application type and the get-orders-response subtype, and sets
     * decoder the same way the other message classes shown here do.
     */
    public GetOrdersResponse()
    {
        this.msgBase_MsgType = IServerMsgType.APPLICATION;
        this.msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_GET_ORDERS_RESPONSE;
        decoder = 1;
    }

    /**
	 * Decode name-value msg of this instance
	 * 
	 * Overload this method while extending custom msg
	 * Call super.onDecodeNameValue() to support superclass functionality
	 * 
	 * @param iTag Name of to be decoded name-value data pair
	 * @param value Value of to be decoded name-value data pair
	 * 
	 * @return flag to indicate success or failure of decoding operation
	 */
    public boolean onDecodeNameValue(int iTag, String value)
    {
        // The base class sees every pair first. If it rejects the pair, decoding fails here
        // without looking at the tag.
        if(!super.onDecodeNameValue(iTag, value))
            return false;
        switch(iTag)
        {
        // Any tag other than TAG_MYID reports failure, so this class accepts only that one flat
        // field on top of what the base accepts.
        default:
            return false;

        case MsgTags.TAG_MYID:
            myID = value;
            break;
        }
        return true;
    }

    /**
	 * Decode block-instance type id for this instance
	 * 
	 * Overload this method while extending custom msg
	 * Call super.onDecodeBlock() to support superclass functionality
	 * 
	 * @param iTag Name of to be decoded block field
	 * @param blockAttrs Object representation of to be decoded 
	 * 							     block field
	 * 
	 * @return flag to indicate success or failure of decoding operation
	 */
    public boolean onDecodeBlock(int iTag, String blockAttrs)
    {
        // Unknown block tags go to the base class. Known tags each build a fresh object and decode
        // the raw block attributes into it. The object is appended only when that decode succeeds;
        // otherwise the block is dropped and false is returned.
        switch(iTag)
        {
        default:
            return super.onDecodeBlock(iTag, blockAttrs);

        case MsgTags.TAG_ORDERBLOCK:
            OrderStatus oOrderStatus = new OrderStatus();
            if(!oOrderStatus.decode(blockAttrs))
                return false;
            // Repeated order blocks are all kept. For example, three TAG_ORDERBLOCK blocks leave
            // three entries at indexes 0 to 2, in arrival order.
            orderStatusList.add(oOrderStatus);
            break;

        case MsgTags.TAG_PARENTBLOCK:
            ParentOrderStatus oParentOrderStatus = new ParentOrderStatus();
            if(!oParentOrderStatus.decode(blockAttrs))
                return false;
            parentOrderStatusList.add(oParentOrderStatus);
            break;

        case MsgTags.TAG_ALLOCATIONSTATUSBLOCK:
            AllocationStatus oAllocationStatus = new AllocationStatus();
            if(!oAllocationStatus.decode(blockAttrs))
                return false;
            allocStatusList.add(oAllocationStatus);
            break;
        }
        return true;
    }

    /**
	 * Encode msg instance to raw data
	 * 
	 * @return flag to indicate success or failure of encoding operation
	 */
    public boolean onEncode()
    {
        // Base fields are written first. Then come myID (even when null), every order block, every
        // parent block and every allocation block, grouped by kind whatever order they were
        // decoded in.
        if(!super.onEncode())
            return false;
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MYID], myID);
        for(int i = 0; i < orderStatusList.size(); i++)
            encodeBlock(MsgTags.Tags[MsgTags.TAG_ORDERBLOCK], (OrderStatus)orderStatusList.get(i));

        for(int i = 0; i < parentOrderStatusList.size(); i++)
            encodeBlock(MsgTags.Tags[MsgTags.TAG_PARENTBLOCK], (ParentOrderStatus)parentOrderStatusList.get(i));

        for(int i = 0; i < allocStatusList.size(); i++)
            encodeBlock(MsgTags.Tags[MsgTags.TAG_ALLOCATIONSTATUSBLOCK], (AllocationStatus)allocStatusList.get(i));

        return true;
    }

    /**
	 * Called to compare two similar msg instances
	 * 
	 * Overload this method to provide user defined compare algorithm
	 *
	 */
    public CompareResult onCompare(MsgBase obj)
    {
        // Per-list failures found below are appended to the inherited result object, which is what
        // this method returns.
        super.onCompare(obj);
        // Entries are paired by index from 0 up to this instance's list size. For example, with 3
        // local order blocks and 2 in obj, index 2 makes Vector.get throw
        // ArrayIndexOutOfBoundsException, and the failure "Message missing orderStatusList
        // block!2" is recorded.
        for(int i = 0; i < orderStatusList.size(); i++)
            if(orderStatusList != null && ((GetOrdersResponse)obj).orderStatusList != null)
                try
                {
                    CompareResult rsl = ((MsgBase)orderStatusList.get(i))
                        .onCompare((MsgBase)((GetOrdersResponse)obj).orderStatusList.get(i));
                    // A sub-block's failures are copied into this result only when its failed-tag
                    // string is non-empty.
                    if(!rsl.getFailedTags().equalsIgnoreCase(""))
                        result.addFailedTag(rsl.getFailedTags());
                }
                catch(Exception e)
                {
                    if(e instanceof ArrayIndexOutOfBoundsException)
                    {
                        result.addFailedTag((new StringBuilder())
                            .append("Message missing orderStatusList block!").append(i).toString());
                        Log.ERROR((new StringBuilder())
                            .append("OrderResponse.onCompare(): Message missing orderStatusList block!")
                            .append(i).toString());
                    }
                    else
                    {
                        // Any other exception, such as a ClassCastException from an entry that is
                        // not a MsgBase, is recorded with its text instead of stopping the
                        // comparison.
                        result.addFailedTag((new StringBuilder())
                            .append("Recieved excpetion: ").append(e.toString()).toString());
                        Log.ERROR("OrderResponse.onCompare(): Compare failed on orderStatusList block!");
                    }
                }

        // Parent order blocks use the same index pairing and failure recording as the order
        // blocks.
        for(int i = 0; i < parentOrderStatusList.size(); i++)
            if(parentOrderStatusList != null && ((GetOrdersResponse)obj).parentOrderStatusList != null)
                try
                {
                    CompareResult rsl = ((MsgBase)parentOrderStatusList.get(i))
                        .onCompare((MsgBase)((GetOrdersResponse)obj).parentOrderStatusList.get(i));
                    if(!rsl.getFailedTags().equalsIgnoreCase(""))
                        result.addFailedTag(rsl.getFailedTags());
                }
                catch(Exception e)
                {
                    if(e instanceof ArrayIndexOutOfBoundsException)
                    {
                        result.addFailedTag((new StringBuilder())
                            .append("Message missing parentOrderStatusList block!").append(i).toString());
                        Log.ERROR((new StringBuilder())
                            .append("OrderResponse.onCompare(): Message missing parentOrderStatusList block!")
                            .append(i).toString());
                    }
                    else
                    {
                        result.addFailedTag((new StringBuilder())
                            .append("Recieved excpetion: ").append(e.toString()).toString());
                        Log.ERROR("OrderResponse.onCompare(): Compare failed on parentOrderStatusList block!");
                    }
                }

        // Allocation blocks follow the same pattern. All three lists are walked even after earlier
        // failures.
        for(int i = 0; i < allocStatusList.size(); i++)
            if(allocStatusList != null && ((GetOrdersResponse)obj).allocStatusList != null)
                try
                {
                    CompareResult rsl = ((MsgBase)allocStatusList.get(i))
                        .onCompare((MsgBase)((GetOrdersResponse)obj).allocStatusList.get(i));
                    if(!rsl.getFailedTags().equalsIgnoreCase(""))
                        result.addFailedTag(rsl.getFailedTags());
                }
                catch(Exception e)
                {
                    if(e instanceof ArrayIndexOutOfBoundsException)
                    {
                        result.addFailedTag((new StringBuilder())
                            .append("Message missing allocStatusList block!").append(i).toString());
                        Log.ERROR((new StringBuilder())
                            .append("OrderResponse.onCompare(): Message missing allocStatusList block!")
                            .append(i).toString());
                    }
                    else
                    {
                        result.addFailedTag((new StringBuilder())
                            .append("Recieved excpetion: ").append(e.toString()).toString());
                        Log.ERROR("OrderResponse.onCompare(): Compare failed on allocStatusList block!");
                    }
                }

        return result;
    }

    public void clear()
    {
    }
}
