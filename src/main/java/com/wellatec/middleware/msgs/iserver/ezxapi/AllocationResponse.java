/*
 * Allocation response message that reuses every field and every decoding, encoding and comparison
 * rule of AllocationStatus. It only stamps the message type APPLICATION and the subtype
 * SUBTYPE_ALLOCATION_RESPONSE.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

public class AllocationResponse extends AllocationStatus
{
	
    public AllocationResponse() {
    	
        // The AllocationStatus constructor has already run and set the field defaults; these lines
        // add the type and subtype that it does not set.
        msgBase_MsgType = IServerMsgType.APPLICATION;
        msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_ALLOCATION_RESPONSE;
        decoder = 1;
    }

    /**
     * Clears nothing; every field keeps its value.
     */
    public void clear()
    {
     
    }
    
    public boolean onDecodeNameValue(
        int iTag,
        String value)
    {      
        if(super.onDecodeNameValue(iTag, value) == false) return false;

        return true;
    }
    
    /**
     * Encoder
     * 
     * @return boolean  true/false
     */
    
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
