/*
 * Cancel-all message with no fields of its own: the constructor sets type APPLICATION and subtype
 * SUBTYPE_CANCEL_ALL. Name/value decoding, encoding and comparison only delegate to MsgBase, and
 * every block is accepted and dropped.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

public class CancelAll extends MsgBase
{
    
    public CancelAll()
    {
        super();
        msgBase_MsgType = IServerMsgType.APPLICATION;
        msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_CANCEL_ALL;
        decoder = 1;
    }

    public void clear()
    {
 
    }
    
    public boolean onDecodeNameValue(int iTag, String value)
    {
        // No tags are handled here, so the result is exactly what MsgBase returns.
        if(super.onDecodeNameValue(iTag, value) == false) return false;
    
        return true;
    }

    /**
     * Decoder
     * 
     * @return boolean  true/false
     */
    public boolean onDecodeBlock(
        int    iTag,
        String blockAttrs
    )
    {
        // Blocks are not passed to MsgBase; each one is reported as decoded.
        return true;
    }    

	public boolean onEncode()
    {
        if(super.onEncode() == false) return false;
        
        return true;
    }

	public CompareResult onCompare(MsgBase obj)
		{
		    super.onCompare(obj);
		    
		    return result;
		}
}
