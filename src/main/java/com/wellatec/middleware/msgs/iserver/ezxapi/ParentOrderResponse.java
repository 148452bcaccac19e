/*
 * Reuses every ParentOrderStatus field and hook unchanged and only labels the message as an
 * APPLICATION message of the parent-order-response subtype; ParentOrderStatus sets no type or
 * subtype itself, so this constructor, which runs after it, supplies them.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

public class ParentOrderResponse extends ParentOrderStatus {
    
    public ParentOrderResponse() {

        msgBase_MsgType     = IServerMsgType.APPLICATION;
        msgBase_MsgSubType  = IServerMsgSubType.SUBTYPE_PARENT_ORDER_RESPONSE;
        decoder = 1;
    }

    /**
     * Gives back the ParentOrderStatus answer unchanged: false for a rejected or unknown tag, true
     * for any status field.
     */
    public boolean onDecodeNameValue(int iTag, String tagValue) {
        if (!super.onDecodeNameValue(iTag, tagValue)) {
            return false;
        }

        switch (iTag) {
    
            default:
                return true;
        }

    }
    
    /**
     * Ignores blocks: returns true for every tag without reading the value or calling the parent.
     */
    public boolean onDecodeBlock(int iTag, String blkValue) {
    
        switch (iTag) {
    
            default:
                return true;
        }

    }

    public boolean onEncode() {
        if (!super.onEncode()) {
            return false;
        }

    
        return true;
    }

    public CompareResult onCompare(MsgBase oMsgBase) {
        super.onCompare(oMsgBase);

        return result;
    }
    
    public void clear(){
    
    }
    
}
