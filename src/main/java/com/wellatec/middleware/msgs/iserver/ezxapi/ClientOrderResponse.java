/*
 * Extends the order status message with an optional strategy block and sets the message type to
 * application and the subtype to client order response. Name/value tags are all handled by
 * ClientOrderStatus. The one block tag handled here becomes a StrategyInfo. It is written after
 * the inherited fields on encode and compared only when both messages carry one.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

public class ClientOrderResponse extends ClientOrderStatus
{
    /**
     * Null until a strategy block decodes successfully; while null, onEncode writes no strategy
     * block.
     */
    public StrategyInfo strategyInfo;
    
    public ClientOrderResponse()
    {
        msgBase_MsgType = IServerMsgType.APPLICATION;
        msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_CLIENT_ORDER_RESPONSE;
        
        decoder = 1;
    }
    
    public boolean onDecodeNameValue(int iTag, String value) 
    {
        // Returns exactly what ClientOrderStatus returns, because this class stores no name/value
        // fields of its own.
        if (!super.onDecodeNameValue(iTag, value))
            return false;
        
        return true;
    }
    
    public boolean onDecodeBlock(int iTag, String blockAttrs)
    {
        switch (iTag)
        {
            case MsgTags.TAG_STRATEGY_BLOCK:
                    StrategyInfo oStrategyInfo = new StrategyInfo();
                    // The new object is assigned only after decode succeeds, so a bad block
                    // returns false and leaves any earlier strategyInfo in place.
                    if (!oStrategyInfo.decode(blockAttrs))
                        return false;
                    
                    strategyInfo = oStrategyInfo;
                    return true;
            default:
                return super.onDecodeBlock(iTag, blockAttrs);
        }
    }
    
    public boolean onEncode() 
    {
        if (!super.onEncode())
            return false;
        
        if (strategyInfo != null)
            encodeBlock(MsgTags.Tags[MsgTags.TAG_STRATEGY_BLOCK], strategyInfo);

        return true;
    }
    
    public CompareResult onCompare(MsgBase obj) 
    {
        super.onCompare(obj);

        // If either side has no strategy, nothing is added; an empty failed-tag string from the
        // nested compare means the two strategies matched.
        if ((strategyInfo != null) && (((ClientOrderResponse)obj).strategyInfo != null))
        {
            CompareResult rsl = strategyInfo.onCompare(((ClientOrderResponse)obj).strategyInfo);
            if (!(rsl.getFailedTags().equalsIgnoreCase("")))
                result.addFailedTag(rsl.getFailedTags());
        }

        return result;
    }
    
    public void clear()
    {
    }
}
