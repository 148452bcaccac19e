/*
 * Carries the status of one allocation request in four fields and maps them to and from the
 * MsgBase tagged format. onDecodeNameValue fills version, reqState, myID and allocID, and onEncode
 * writes them in that order after the base fields. onCompare reports differences in two of them.
 * AllocationStatus decodes one of these for each allocation-request-status block it receives.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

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
        // The switch runs only if MsgBase returns true; unknown tags return false, and a
        // non-numeric version makes Integer.parseInt throw NumberFormatException.
        if(super.onDecodeNameValue(iTag, value) == false) return false;
    
        switch (iTag)
        {
        case MsgTags.TAG_VERSION://version
            version = Integer.parseInt(value);
            break;
        case MsgTags.TAG_REQSTATE://reqState
            reqState = value;
            break;
        case MsgTags.TAG_MYID://myID
            myID = value;
            break;
        case MsgTags.TAG_ALLOC_ID://allocID
        	allocID = value;
        	break;
        default:
            return false;
        }
    	
        return true;
    }
    
    public boolean onDecodeBlock(
        int    iTag,
        String blockAttrs
    )
    {
    	// Every block is ignored and reported as decoded, without calling MsgBase, so nested
    	// blocks inside a status are dropped.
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
        
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_VERSION], this.version);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_REQSTATE], this.reqState);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_MYID], this.myID);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_ALLOC_ID], this.allocID);            
               
        return true;
    }
    
    public CompareResult onCompare(MsgBase obj)
	{
		  // Only version and reqState are compared; differences in myID or allocID are not
		  // reported.
		  super.onCompare(obj);
		  result.compare(this.version, ((AllocationRequestStatus)obj).version, "version");
		  result.compare(this.reqState, ((AllocationRequestStatus)obj).reqState, "reqState");
		  
		  return result;
	}

}
