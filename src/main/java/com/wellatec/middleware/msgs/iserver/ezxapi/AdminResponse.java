/*
 * Carries the outcome of an administrative command as a numeric result, a text message and a
 * count. Both int fields start at Integer.MAX_VALUE and keep it until a matching tag is decoded,
 * while text starts null. Encoding writes result, text and count in that order after the base
 * fields, and comparison checks the same three.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

/**
 * An AdminResponse message carries the result of an administrative command.
 *
 */
public class AdminResponse extends MsgBase {

    public int adminResult = Integer.MAX_VALUE; // Result of the administrative command that was requested.
    public String text = null; // Adminresponse message text
    public int txCount = Integer.MAX_VALUE; // Count used in Admin queries

    public AdminResponse() {
        msgBase_MsgType = IServerMsgType.APPLICATION;
        msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_ADMIN_RESPONSE; // AdminResponse message sub message type
        decoder = 1;
    }

    public boolean onDecodeNameValue(int iTag, String value) {
        if (!super.onDecodeNameValue(iTag, value)) {
            return false;
        }

        switch (iTag) {
            case MsgTags.TAG_TEXT:
                text = value;
                break;
            case MsgTags.TAG_ADMIN_RESULT:
                // Integer.parseInt throws NumberFormatException for a non-numeric value, so a
                // malformed result tag leaves this method by exception rather than returning
                // false; the count tag behaves the same way.
                adminResult = Integer.parseInt(value);
                break;
            case MsgTags.TAG_TX_COUNT:
                txCount = Integer.parseInt(value);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Accepts any nested block and discards it, since none of this class's fields is a block.
     */
    public boolean onDecodeBlock(int iTag, String blockAttrs) {
        return true;
    }

    public void clear() {
    }

    public boolean onEncode() {
        if (!super.onEncode()) {
            return false;
        }

        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ADMIN_RESULT], adminResult);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TEXT], text);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TX_COUNT], txCount);

        return true;
    }

    /**
     * obj is cast to AdminResponse, so passing another message type throws ClassCastException;
     * each mismatch is recorded in the inherited result.
     */
    public CompareResult onCompare(MsgBase obj) {
        super.onCompare(obj);
        result.compare(adminResult, ((AdminResponse) obj).adminResult, "adminResult");
        result.compare(text, ((AdminResponse) obj).text, "text");
        result.compare(txCount, ((AdminResponse) obj).txCount, "txCount");
        return result;
    }
}
