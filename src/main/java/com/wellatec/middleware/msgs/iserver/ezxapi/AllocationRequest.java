package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

/**
 * An AllocationRequest message carries the same fields as the
 * AllocationRequestInfo component, sent as a message of its own.
 *
 */
public class AllocationRequest extends AllocationRequestInfo {

    /**
     * This constructor runs after the AllocationRequestInfo one, so the type and sub-type set here
     * are the ones this message carries.
     */
    public AllocationRequest() {
        msgBase_MsgType = IServerMsgType.APPLICATION;
        msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_ALLOCATION_REQUEST; // AllocationRequest message sub message type
        decoder = 1;
    }

    public boolean onDecodeNameValue(int iTag, String value) {
        if (!super.onDecodeNameValue(iTag, value)) {
            return false;
        }
        return true;

    }

    public void clear() {
    }

    public boolean onEncode() {
        if (!super.onEncode()) {
            return false;
        }

        return true;
    }

    /**
     * Adds no fields of its own, so the result holds only the inherited comparison.
     */
    public CompareResult onCompare(MsgBase obj) {
        super.onCompare(obj);

        return result;
    }
}
