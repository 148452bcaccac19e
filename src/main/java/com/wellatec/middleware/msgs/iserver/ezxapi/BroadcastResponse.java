/*
 * Broadcast response message of type APPLICATION and subtype SUBTYPE_BROADCAST_RESPONSE, with
 * three string fields mapped to and from the MsgBase tagged format. The user tag is read into
 * originatingUser, the text tag into messageText and the command tag into command. onEncode writes
 * them back in that order, and onCompare checks all three.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

public class BroadcastResponse extends MsgBase
{
	
	public String originatingUser;
	public String messageText;
	public String command;
	
    public BroadcastResponse()
    {
        super();
        originatingUser = null;
        messageText = null;
        command = null;
        msgBase_MsgType = IServerMsgType.APPLICATION;
        msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_BROADCAST_RESPONSE;
        decoder = 1;
    }

    /**
     * Clears nothing; fields keep their values.
     */
    public void clear()
    {
        
    }
    
    public boolean onDecodeNameValue(int iTag, String value)
    {
        // Field tags are handled only if MsgBase returns true; any tag not listed returns false.
        if(super.onDecodeNameValue(iTag, value) == false) return false;
    
        switch (iTag)
        {
            case MsgTags.TAG_USERNAME: //sender
                    // This is the same TAG_USERNAME tag that Broadcast reads into users.
                    originatingUser = value;
                    break;
            case MsgTags.TAG_TEXT://message
                    messageText = value;
                    break;
            case MsgTags.TAG_COMMAND://command
                    command = value;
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
		// Every block is accepted and dropped without calling MsgBase.
		return true;
	}  
	
	public boolean onEncode()
    {
        if(super.onEncode() == false) return false;
        
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_USERNAME], originatingUser);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_TEXT], messageText);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_COMMAND], command);
        
        return true;
    }

	public CompareResult onCompare(MsgBase obj)
		{
		    // obj must be a BroadcastResponse or the casts throw ClassCastException.
		    super.onCompare(obj);
		    result.compare(originatingUser, ((BroadcastResponse)obj).originatingUser, "originatingUser");
		    result.compare(messageText, ((BroadcastResponse)obj).messageText, "messageText");
		    result.compare(command, ((BroadcastResponse)obj).command, "command");

		    return result;
		}
}
