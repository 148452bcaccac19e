/*
 * Message describing a named up/down value: its name, decimal places, starting value and step.
 * Decoding parses the numeric tags from text. Encoding writes the four fields in a fixed order
 * after the inherited fields, and onCompare checks each field against another UpDown.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

public class UpDown extends MsgBase {
    public String updownName = null; // Tag="165"
    /**
     * The numeric fields keep their Integer.MAX_VALUE or Double.MAX_VALUE defaults until the
     * matching tag is decoded.
     */
    public int decimalPlaces = Integer.MAX_VALUE; // Tag="166"
    public double initialValue = Double.MAX_VALUE; // Tag="167"
    public double increment = Double.MAX_VALUE; // Tag="168"

    public UpDown() {
        decoder = 1;
    }

    /**
     * Numbers are parsed straight from the text. For example, "2" gives decimalPlaces 2 and "0.25"
     * gives increment 0.25. A non-numeric value throws NumberFormatException out of this method,
     * and unknown tags return false.
     */
    public boolean onDecodeNameValue(int iTag, final String value) {
        if (!super.onDecodeNameValue(iTag, value)) return false;
        switch (iTag) {
        case MsgTags.TAG_UPDOWN_NAME:
            updownName = value;
            break;
        case MsgTags.TAG_DECIMAL_PLACES:
            decimalPlaces = Integer.parseInt(value);
            break;
        case MsgTags.TAG_INITIAL_VALUE:
            initialValue = Double.parseDouble(value);
            break;
        case MsgTags.TAG_INCREMENT:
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

    /**
     * Runs only after the inherited encoding succeeds, then writes name, decimal places, initial
     * value and increment in that order.
     */
    public boolean onEncode() {
        if (!super.onEncode()) return false;
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_UPDOWN_NAME], updownName);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_DECIMAL_PLACES], decimalPlaces);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_INITIAL_VALUE], initialValue);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_INCREMENT], increment);
        return true;
    }

    /**
     * Compares all four fields; the argument must be an UpDown or the cast throws
     * ClassCastException.
     */
    public CompareResult onCompare(final MsgBase obj) {
        super.onCompare(obj);
        result.compare(this.updownName, ((UpDown) obj).updownName, "updownName");
        result.compare(this.decimalPlaces, ((UpDown) obj).decimalPlaces, "decimalPlaces");
        result.compare(this.initialValue, ((UpDown) obj).initialValue, "initialValue");
        result.compare(this.increment, ((UpDown) obj).increment, "increment");
        return result;
    }
}
