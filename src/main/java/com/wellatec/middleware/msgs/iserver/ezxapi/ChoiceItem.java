/*
 * Holds one named choice (name, value, default and visibility flags, sequence number) and moves it
 * to and from tagged name/value text through the MsgBase decode, encode and compare hooks.
 * Decoding fills one field per tag, encoding writes all five back, and comparison checks them
 * against another ChoiceItem.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

public class ChoiceItem extends MsgBase {

    public String itemName = null;
    public String itemValue = null;
    /**
     * The int fields start at Integer.MAX_VALUE and keep it until their tag is decoded or they are
     * assigned.
     */
    public int isDefault = Integer.MAX_VALUE;
    public int isVisible = Integer.MAX_VALUE;
    public int seqNo = Integer.MAX_VALUE;

    public ChoiceItem() {
        decoder = 1;
    }

    /**
     * Runs only after the base class accepts the tag; unknown tags return false. A non-numeric
     * value for an int tag, such as "2a" for seqNo, makes Integer.parseInt throw
     * NumberFormatException.
     */
    @Override
    public boolean onDecodeNameValue(int iTag, String value) {
        if (super.onDecodeNameValue(iTag, value) == false) {
            return false;
        }
        switch (iTag) {
            case MsgTags.TAG_SEQNO:
                seqNo = Integer.parseInt(value);
                break;
            case MsgTags.TAG_ITEM_NAME:
                itemName = value;
                break;
            case MsgTags.TAG_ITEM_VALUE:
                itemValue = value;
                break;
            case MsgTags.TAG_IS_DEFAULT:
                isDefault = Integer.parseInt(value);
                break;
            case MsgTags.TAG_IS_VISIBLE:
                isVisible = Integer.parseInt(value);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Nested blocks are accepted and ignored.
     */
    @Override
    public boolean onDecodeBlock(int iTag, String blockAttrs) {
        return true;
    }

    @Override
    public boolean onEncode() {
        if (super.onEncode() == false) {
            return false;
        }

        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ITEM_NAME], itemName);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ITEM_VALUE], itemValue);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_IS_DEFAULT], isDefault);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_IS_VISIBLE], isVisible);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SEQNO], seqNo);

        return true;
    }
    
    /**
     * Casts obj to ChoiceItem, so another MsgBase type throws ClassCastException; seqNo is not
     * among the compared fields.
     */
    @Override
    public CompareResult onCompare(MsgBase obj){
        super.onCompare(obj);
        result.compare(itemName, ((ChoiceItem)obj).itemName, "itemName");
        result.compare(itemValue, ((ChoiceItem)obj).itemValue, "itemValue");
        result.compare(isDefault, ((ChoiceItem)obj).isDefault, "isDefault");
        result.compare(isVisible, ((ChoiceItem)obj).isVisible, "isVisible");
        
        return result;
    }
}
