/*
 * Message carrying a single trader string, decoded from and encoded to tag/value pairs through the
 * MsgBase hooks, with a field-by-field comparison against another instance.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

public class TraderList extends MsgBase {
    public String trader = null; // Tag="109"

    public TraderList() {
        decoder = 1;
    }

    /**
     * The inherited handler sees the pair first; if it returns false, or the tag is anything but
     * the trader tag, the method returns false and trader keeps its current value.
     */
    public boolean onDecodeNameValue(int iTag, final String value) {
        if (!super.onDecodeNameValue(iTag, value)) return false;
        switch (iTag) {
        case MsgTags.TAG_TRADER:
            trader = value;
            break;
        default:
            return false;
        }
        return true;
    }

    public boolean onDecodeBlock(int iTag, final String blockAttrs) {
        return true;
    }

    public boolean onEncode() {
        if (!super.onEncode()) return false;
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TRADER], trader);
        return true;
    }

    /**
     * The argument is cast to TraderList, so any other message type throws ClassCastException.
     */
    public CompareResult onCompare(final MsgBase obj) {
        super.onCompare(obj);
        result.compare(this.trader, ((TraderList) obj).trader, "trader");
        return result;
    }
}
