/*
 * Requests allocation information by an info-type code, along with an identifier string and a
 * router allocation id. The constructor marks it as an application message of the
 * allocation-info-request subtype. Decoding fills the three fields from name-value tags once the
 * base class accepts each tag, and encoding writes them back in the order infoType, myID,
 * routerAllocID.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

/**
 * An AllocationInfoRequest message is used to request allocation
 * information.
 *
 */
public class AllocationInfoRequest extends MsgBase {

    /**
     * Integer.MAX_VALUE marks infoType and routerAllocID as not yet set until a tag supplies them.
     */
    public int infoType = Integer.MAX_VALUE; // The type of information that is being requested in this message.
    public String myID = null;
    public int routerAllocID = Integer.MAX_VALUE;

    public AllocationInfoRequest() {
        msgBase_MsgType = IServerMsgType.APPLICATION;
        msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_ALLOCINFO_REQUEST; // AllocationInfoRequest message sub message type
        decoder = 1;
    }

    @Override
    public boolean onDecodeNameValue(int iTag, String value) {
        if (!super.onDecodeNameValue(iTag, value)) {
            return false;
        }

        switch (iTag) {
            case MsgTags.TAG_INFOTYPE: // Requested AllocationInfo(s)
                // A non-numeric value makes Integer.parseInt throw NumberFormatException out of
                // this method instead of returning false.
                infoType = Integer.parseInt(value);
                break;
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

    @Override
    public boolean onDecodeBlock(int iTag, String blockAttrs) {
        return true;
    }

    public void clear() {
    }

    public boolean onEncode() {
        if (!super.onEncode()) {
            return false;
        }

        encodeNameValue(MsgTags.Tags[MsgTags.TAG_INFOTYPE], infoType);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MYID], myID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ROUTERALLOCID], routerAllocID);

        return true;
    }

    public CompareResult onCompare(MsgBase obj) {
        // Only infoType is compared after the base fields; myID and routerAllocID play no part in
        // the result.
        super.onCompare(obj);
        result.compare(infoType, ((AllocationInfoRequest) obj).infoType, "infoType");
        return result;
    }
}
