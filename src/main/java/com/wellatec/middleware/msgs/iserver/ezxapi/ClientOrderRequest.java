/*
 * Adds an optional strategy block to the order-request fields. Scalar tags are decoded, encoded
 * and compared entirely by ClientOrderRequestInfo, and this class adds the strategy block on each
 * of those paths. The constructor stamps the message type and subtype of an application-level
 * client order request.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

public class ClientOrderRequest extends ClientOrderRequestInfo {

    public StrategyInfo strategyInfo;

    public ClientOrderRequest() {
        msgBase_MsgType = IServerMsgType.APPLICATION;
        msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_CLIENT_ORDER_REQUEST;
        decoder = 1;
    }

    /**
     * Adds no tags of its own, so the parent's accept or reject result is returned unchanged.
     */
    @Override
    public boolean onDecodeNameValue(int iTag, String value) {
        if (super.onDecodeNameValue(iTag, value) == false) {
            return false;
        }

        return true;
    }

    /**
     * The strategy block is decoded into a fresh StrategyInfo that replaces the field only on
     * success. A failed decode returns false and leaves any earlier strategyInfo in place, and
     * other blocks go to the parent.
     */
    @Override
    public boolean onDecodeBlock(int iTag, String blockAttrs) {
        switch (iTag) {
            case MsgTags.TAG_STRATEGY_BLOCK:
                StrategyInfo oStrategyInfo = new StrategyInfo();
                if (oStrategyInfo.decode(blockAttrs) == false) {
                    return false;
                }
                strategyInfo = oStrategyInfo;
                return true;
            default:
                return super.onDecodeBlock(iTag, blockAttrs);
        }
    }

    @Override
    public boolean onEncode() {
        if (super.onEncode() == false) {
            return false;
        }

        // The strategy block is written only when present, after every parent field.
        if (strategyInfo != null) {
            encodeBlock(MsgTags.Tags[MsgTags.TAG_STRATEGY_BLOCK], strategyInfo);
        }

        return true;
    }
    
    @Override
    public CompareResult onCompare(MsgBase obj){
        super.onCompare(obj);
        // The nested comparison runs only when both sides carry a strategy; its failed tags, when
        // non-empty, are appended to this result.
        if (strategyInfo != null && ((ClientOrderRequest) obj).strategyInfo != null) {
            CompareResult rsl
                    = this.strategyInfo.onCompare(((ClientOrderRequest) obj).strategyInfo);
            if (!rsl.getFailedTags().equalsIgnoreCase("")) {
                result.addFailedTag(rsl.getFailedTags());
            }
        }

        return result;
    }
    
    public void clear(){
    }
}
