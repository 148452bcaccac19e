/*
 * Returns allocation information as two repeating lists, allocation request blocks and allocation
 * status blocks, plus a response id and the router allocation id it answers. Scalar tags are
 * decoded through onDecodeNameValue. Each nested block is decoded into a new AllocationRequestInfo
 * or AllocationStatus and appended, so list order follows arrival order. Encoding writes the
 * scalars first, then every request block, then every status block. Comparison walks both lists
 * index by index and merges each element's failures into the inherited result.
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
 *
 * An AllocationInfoResponse message carries allocation information as a list
 * of allocation request blocks and a list of allocation status blocks.
 *
 */
public class AllocationInfoResponse extends MsgBase {

    public String myID = null; // Unique Allocation Info Response ID
    public int routerAllocID = Integer.MAX_VALUE; // Router Allocation Info Request ID
    public Vector allocRequestList = null;
    public Vector allocStatusList = null;

    /**
     * Both lists are created here so decoding and encoding can append and iterate at once; an
     * empty list encodes no blocks.
     */
    public AllocationInfoResponse() {
        allocRequestList = new Vector();
        allocStatusList = new Vector();
        msgBase_MsgType = IServerMsgType.APPLICATION;
        msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_ALLOCINFO_RESPONSE; // AllocationInfoResponse message sub message type
        decoder = 1;
    }

    public boolean onDecodeNameValue(int iTag, String value) {
        if (!super.onDecodeNameValue(iTag, value)) {
            return false;
        }

        switch (iTag) {
            case MsgTags.TAG_MYID: //myMarketID
                myID = value;
                break;
            case MsgTags.TAG_ROUTERALLOCID: //RouterAllocID
                routerAllocID = Integer.parseInt(value);
                break;
            default:
                return false;
        }

        return true;

    }

    public boolean onDecodeBlock(int iTag, String blockAttrs) {
        switch (iTag) {
            case MsgTags.TAG_ALLOCATIONREQUESTBLOCK:
                AllocationRequestInfo oAllocationRequestInfo = new AllocationRequestInfo();
                // If the nested block fails to decode, this method returns false and the partly
                // filled object is not added to the list.
                if (!oAllocationRequestInfo.decode(blockAttrs)) {
                    return false;
                }
                allocRequestList.add(oAllocationRequestInfo);
                break;
            case MsgTags.TAG_ALLOCATIONSTATUSBLOCK:
                AllocationStatus oAllocationStatus = new AllocationStatus();
                if (!oAllocationStatus.decode(blockAttrs)) {
                    return false;
                }
                allocStatusList.add(oAllocationStatus);
                break;
            default:
                // Tags other than the two list blocks fall through to the base class's block
                // handling.
                return super.onDecodeBlock(iTag, blockAttrs);
        }

        return true;
    }

    public void clear() {
    }

    public boolean onEncode() {
        if (!super.onEncode()) {
            return false;
        }

        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MYID], myID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ROUTERALLOCID], routerAllocID);

        // Each element is cast to its expected type, so an object of another type placed in the
        // list throws ClassCastException during encoding.
        for (int i = 0; i < allocRequestList.size(); i++) {
            encodeBlock(MsgTags.Tags[MsgTags.TAG_ALLOCATIONREQUESTBLOCK], (AllocationRequestInfo) allocRequestList.get(i));
        }

        for (int i = 0; i < allocStatusList.size(); i++) {
            encodeBlock(MsgTags.Tags[MsgTags.TAG_ALLOCATIONSTATUSBLOCK], (AllocationStatus) allocStatusList.get(i));
        }
        return true;
    }

    public CompareResult onCompare(MsgBase obj) {
        super.onCompare(obj);

        // Elements are paired by index, and the loop length comes from this message's list. If obj
        // has fewer blocks, Vector.get throws ArrayIndexOutOfBoundsException, which is recorded as
        // a missing block with its index. For example, two local blocks against one received gives
        // "Message missing allocRequestList block!1". Any other exception is recorded with its
        // text, and the loop continues with the next index.
        for (int i = 0; i < allocRequestList.size(); i++) {
            if (allocRequestList != null && ((AllocationInfoResponse) obj).allocRequestList != null) {
                try {
                    CompareResult rsl = ((MsgBase) allocRequestList.get(i)).onCompare((MsgBase) ((AllocationInfoResponse) obj).allocRequestList.get(i));
                    // An empty failed-tag string means the child blocks matched fully, so only
                    // non-empty failure text is appended.
                    if (!rsl.getFailedTags().equalsIgnoreCase("")) {
                        result.addFailedTag(rsl.getFailedTags());
                    }
                } catch (Exception e) {
                    if (e instanceof ArrayIndexOutOfBoundsException) {
                        result.addFailedTag("Message missing allocRequestList block!" + i);
                        Log.ERROR("OrderResponse.onCompare(): Message missing allocRequestList block!" + i);
                    } else {
                        result.addFailedTag("Recieved excpetion: " + e.toString());
                        Log.ERROR("OrderResponse.onCompare(): Compare failed on allocRequestList block!");
                    }
                }
            }
        }

        // Status blocks are compared by the same index-by-index rule as the request blocks above.
        for (int i = 0; i < allocStatusList.size(); i++) {
            if (allocStatusList != null && ((AllocationInfoResponse) obj).allocStatusList != null) {
                try {
                    CompareResult rsl = ((MsgBase) allocStatusList.get(i)).onCompare((MsgBase) ((AllocationInfoResponse) obj).allocStatusList.get(i));
                    if (!rsl.getFailedTags().equalsIgnoreCase("")) {
                        result.addFailedTag(rsl.getFailedTags());
                    }
                } catch (Exception e) {
                    if (e instanceof ArrayIndexOutOfBoundsException) {
                        result.addFailedTag("Message missing allocStatusList block!" + i);
                        Log.ERROR("OrderResponse.onCompare(): Message missing allocStatusList block!" + i);
                    } else {
                        result.addFailedTag("Recieved excpetion: " + e.toString());
                        Log.ERROR("OrderResponse.onCompare(): Compare failed on allocStatusList block!");
                    }
                }
            }
        }
        return result;
    }
}
