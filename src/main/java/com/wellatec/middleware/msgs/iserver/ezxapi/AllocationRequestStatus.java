package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

/**
 * Status of one allocation request. AllocationStatus also decodes it as a nested tag-217 block.
 */
public class AllocationRequestStatus extends MsgBase{

	public int version;
	public String reqState;
	public String myID;
	public String allocID;
	
	public AllocationRequestStatus()
	{
		version = Integer.MAX_VALUE;
		reqState = null;
		myID = null;
		allocID = null;
		
	    decoder = 1;
	}
    
    public boolean onDecodeNameValue(
        int iTag,
        String value)
    {
        if(super.onDecodeNameValue(iTag, value) == false) return false;
    
        switch (iTag)
        {
        case 26://version
            version = Integer.parseInt(value);
            break;
        case 31://reqState
            reqState = value;
            break;
        case 13://myID
            myID = value;
            break;
        case 203://allocID
        	allocID = value;
        	break;
        default:
            return false;
        }
    	
        return true;
    }
    
    /**
     * Accepts any block and discards it, because this message holds no nested lists.
     */
    public boolean onDecodeBlock(
        int    iTag,
        String blockAttrs
    )
    {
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
        
            encodeNameValue(MsgTags.Tags[26], this.version);
            encodeNameValue(MsgTags.Tags[31], this.reqState);
            encodeNameValue(MsgTags.Tags[13], this.myID);
            encodeNameValue(MsgTags.Tags[203], this.allocID);            
               
        return true;
    }
    
    /**
     * Only version and reqState are compared; differences in myID and allocID are not reported.
     */
    public CompareResult onCompare(MsgBase obj)
	{
		  super.onCompare(obj);
		  result.compare(this.version, ((AllocationRequestStatus)obj).version, "version");
		  result.compare(this.reqState, ((AllocationRequestStatus)obj).reqState, "reqState");
		  
		  return result;
	}

}
