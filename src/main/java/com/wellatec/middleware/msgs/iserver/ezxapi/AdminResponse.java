package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

/**
 * An AdminResponse message carries the result of an administrative command.
 *
 */
public class AdminResponse extends MsgBase {

    /**
     * Integer.MAX_VALUE marks a numeric field that was not received.
     */
    public int adminResult = Integer.MAX_VALUE; // Result of the administrative command that was requested.
    public String text = null; // Adminresponse message text
    public int txCount = Integer.MAX_VALUE; // Count used in Admin queries

    public AdminResponse() {
        msgBase_MsgType = 2;
        msgBase_MsgSubType = 10; // AdminResponse message sub message type
        decoder = 1;
    }

    public boolean onDecodeNameValue(int iTag, String value) {
        if (!super.onDecodeNameValue(iTag, value)) {
            return false;
        }

        switch (iTag) {
            case 58:
                text = value;
                break;
            case 235:
                // Integer.parseInt throws NumberFormatException on empty or non-numeric text, and
                // it is not caught here.
                adminResult = Integer.parseInt(value);
                break;
            case 236:
                txCount = Integer.parseInt(value);
                break;
            default:
                return false;
        }
        return true;
    }

    public boolean onDecodeBlock(int iTag, String blockAttrs) {
        return true;
    }

    /**
     * Does nothing, so all fields keep their values.
     */
    public void clear() {
    }

    public boolean onEncode() {
        if (!super.onEncode()) {
            return false;
        }

        // The encode order (235, 58, 236) differs from the case order. Decoding does not depend on
        // tag order.
        encodeNameValue(MsgTags.Tags[235], adminResult);
        encodeNameValue(MsgTags.Tags[58], text);
        encodeNameValue(MsgTags.Tags[236], txCount);

        return true;
    }

    public CompareResult onCompare(MsgBase obj) {
        super.onCompare(obj);
        result.compare(adminResult, ((AdminResponse) obj).adminResult, "adminResult");
        result.compare(text, ((AdminResponse) obj).text, "text");
        result.compare(txCount, ((AdminResponse) obj).txCount, "txCount");
        return result;
    }
}
