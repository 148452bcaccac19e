/*
 * Carries a request to delete one client order, identified by two integer IDs, as an application
 * message of the delete-client-order subtype. Decode fills the two IDs from their tags and rejects
 * any other tag. Encode writes both after super.onEncode() succeeds, and compare checks only
 * clientNameID.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

public class DeleteClientOrder extends MsgBase
{
    /**
     * Both IDs stay at Integer.MAX_VALUE until decoded. Non-numeric text makes Integer.parseInt
     * throw NumberFormatException, which is not caught here.
     */
    public int ezxClientOrderID = Integer.MAX_VALUE;
    public int clientNameID = Integer.MAX_VALUE;
    
    public DeleteClientOrder()
    {
        msgBase_MsgType = IServerMsgType.APPLICATION;
        msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_DELETE_CLIENT_ORDER;
        
        decoder = 1;
    }

    public boolean onDecodeNameValue(int iTag, String value) 
    {
        // A false from the base class is returned before the switch, so neither ID is touched for
        // that pair.
        if (!super.onDecodeNameValue(iTag, value))
            return false;
        
        switch (iTag)
        {
        case MsgTags.TAG_CLIENTNAMEID: clientNameID = Integer.parseInt(value); break;
        case MsgTags.TAG_EZXCLIENTORDERID: ezxClientOrderID = Integer.parseInt(value); break;
        default:
            return false;
        }
        
        return true;
    }
    
    public boolean onDecodeBlock(int iTag, String blockAttrs)
    {
        // Every block is accepted and dropped, since this message stores no block data.
        return true;
    }
    
    public boolean onEncode() 
    {
        if (!super.onEncode())
            return false;
        
        // ezxClientOrderID is written before clientNameID, the reverse of the decode cases.
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_EZXCLIENTORDERID], ezxClientOrderID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CLIENTNAMEID], clientNameID);
        
        return true;
    }
    
    public CompareResult onCompare(MsgBase obj) 
    {
        super.onCompare(obj);
        // ezxClientOrderID is not compared, so two deletes that differ only in that ID add nothing
        // to result.
        result.compare(clientNameID, ((DeleteClientOrder)obj).clientNameID, "clientNameID");
        
        return result;
    }
    
    public void clear()
    {
    }
}
