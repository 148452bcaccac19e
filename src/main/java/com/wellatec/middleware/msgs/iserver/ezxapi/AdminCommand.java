/*
 * Carries a single administrative command string as an application message of the admin-command
 * subtype. Decoding and encoding move that one field through the base class's name-value handling,
 * and comparison checks it after the base fields.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

/**
 * AdminCommand is a command message used to request administrative action on the
 * MiddleWare.
 *
 */
public class AdminCommand extends MsgBase {

    public String command = null; // The command to be executed.

    /**
     * The type and subtype set here identify the message; command stays null until a tag is
     * decoded or a caller assigns it.
     */
    public AdminCommand() {
        msgBase_MsgType = IServerMsgType.APPLICATION;
        msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_ADMIN_COMMAND; // AdminCommand sub message type
        decoder = 1;
    }

    public boolean onDecodeNameValue(int iTag, String value) {
        // A false result from the base decoder stops here, so command is not assigned for that
        // tag.
        if (!super.onDecodeNameValue(iTag, value)) {
            return false;
        }

        switch (iTag) {
            case MsgTags.TAG_COMMAND:
                command = value;
                break;
            // Any tag other than the command tag is reported as not handled by returning false.
            default:
                return false;
        }
        return true;
    }

    public boolean onDecodeBlock(int iTag, String blockAttrs) {
        return true;
    }

    public void clear() {
    }

    public boolean onEncode() {
        if (!super.onEncode()) {
            return false;
        }

        encodeNameValue(MsgTags.Tags[MsgTags.TAG_COMMAND], command);

        return true;
    }

    public CompareResult onCompare(MsgBase obj) {
        super.onCompare(obj);
        result.compare(command, ((AdminCommand) obj).command, "command");
        return result;
    }
}
