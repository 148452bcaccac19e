/*
 * Maps four string fields (users, messageText, command, trader) to and from the MsgBase tagged
 * format. onDecodeNameValue stores each known tag's value as-is, with no parsing. onEncode writes
 * the fields after the base fields, and onCompare compares all four. Each string starts as null.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

/**
 * Broadcast message of type APPLICATION, subtype SUBTYPE_BROADCAST. Tag 1 carries users, and
 * tag 58 carries the message text.
 */
public class Broadcast extends MsgBase
{
    
	public String users;
	public String messageText;
	public String command;
	public String trader;
	
    public Broadcast()
    {
        super();
        users = null;
        messageText = null;
        command = null;
        trader = null;
        msgBase_MsgType = IServerMsgType.APPLICATION;
        msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_BROADCAST;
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
        // Field tags are handled only if MsgBase returns true; unknown tags return false.
        if(super.onDecodeNameValue(iTag, value) == false) return false;
    
        switch (iTag)
        {
            case MsgTags.TAG_USERNAME:     //users
                    users = value;
                    break;
            case MsgTags.TAG_TEXT:    //message
                    // The TAG_TEXT value goes into messageText; this class has no field named
                    // text.
                    messageText = value;
                    break;
            case MsgTags.TAG_COMMAND:   //command
                    command = value;
                    break;
            case MsgTags.TAG_TRADER:   //trader
                    trader = value;
                    break;
            default:
                    return false;
        }
    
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
        // Blocks are neither stored nor passed to MsgBase, so every block counts as decoded and is
        // dropped.
        return true;
    }    

	public boolean onEncode()
    {
        if(super.onEncode() == false) return false;
        
            // Written in the same order as the fields are declared, each under its MsgTags.Tags
            // name.
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_USERNAME], users);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_TEXT], messageText);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_COMMAND], command);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_TRADER], trader);
            
        return true;
    }

	public CompareResult onCompare(MsgBase obj)
		{
		    // obj must be a Broadcast or the casts throw ClassCastException; each field mismatch
		    // is added to the inherited result.
		    super.onCompare(obj);
		    result.compare(users, ((Broadcast)obj).users, "users");
		    result.compare(messageText, ((Broadcast)obj).messageText, "messageText");
		    result.compare(command, ((Broadcast)obj).command, "command");
		    result.compare(trader, ((Broadcast)obj).trader, "trader");

		    return result;
		}
}
