package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

public class UpDown extends MsgBase {
    public String updownName = null; // Tag="165"
    public int decimalPlaces = Integer.MAX_VALUE; // Tag="166"
    public double initialValue = Double.MAX_VALUE; // Tag="167"
    public double increment = Double.MAX_VALUE; // Tag="168"

    public UpDown() {
        decoder = 1;
    }

    public boolean onDecodeNameValue(int iTag, final String value) {
        if (!super.onDecodeNameValue(iTag, value)) return false;
        switch (iTag) {
        case 165:
            updownName = value;
            break;
        case 166:
            decimalPlaces = Integer.parseInt(value);
            break;
        case 167:
            initialValue = Double.parseDouble(value);
            break;
        case 168:
            increment = Double.parseDouble(value);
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
        encodeNameValue(MsgTags.Tags[165], updownName);
        encodeNameValue(MsgTags.Tags[166], decimalPlaces);
        encodeNameValue(MsgTags.Tags[167], initialValue);
        encodeNameValue(MsgTags.Tags[168], increment);
        return true;
    }

    public CompareResult onCompare(final MsgBase obj) {
        super.onCompare(obj);
        result.compare(this.updownName, ((UpDown) obj).updownName, "updownName");
        result.compare(this.decimalPlaces, ((UpDown) obj).decimalPlaces, "decimalPlaces");
        result.compare(this.initialValue, ((UpDown) obj).initialValue, "initialValue");
        result.compare(this.increment, ((UpDown) obj).increment, "increment");
        return result;
    }
}
