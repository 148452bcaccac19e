/*
 * Generic message that stores every raw tag and its value in a map as they are decoded. When
 * encoded, it writes those pairs back out after the inherited fields.
 */
package com.wellatec.middleware.msgs.types;

import com.wellatec.middleware.msgs.MsgBase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Message that keeps every raw tag/value pair it decodes and encodes them back out.
 */
public class TagValueMsg extends MsgBase {

    /**
     * This flag is only stored and returned here; nothing in this class reads it.
     */
    private boolean inDB = false;

    private static final long serialVersionUID = 1L;

    public HashMap tagValues = new HashMap();

    public TagValueMsg() {
        super(true);
        decoder = 1;
    }

    /**
     * Pairs the inherited handler rejects are not stored. A tag seen twice keeps only its last
     * value, because put replaces the earlier entry.
     */
    public boolean onDecodeRawTagValue(String rawTag, String value) {

        if (!super.onDecodeRawTagValue(rawTag, value))
            return false;

        tagValues.put(rawTag, value);
        return true;
    }

    public boolean onEncode() {
        if (!super.onEncode())
            return false;

        // HashMap key order is not defined, so pairs may be written in a different order from the
        // one in which they were decoded.
        Set set = tagValues.keySet();
        Iterator iter = set.iterator();

        while (iter.hasNext()) {
            String sTag = (String) iter.next();
            String sValue = (String) tagValues.get(sTag);
            encodeNameValue(sTag, sValue);
        }
        return true;
    }

    public boolean containsStrategyTag(String tag) {
        if (tagValues == null)
            return false;

        return tagValues.containsKey(tag);
    }

    /**
     * Returns null both when the map is null and when the tag is absent.
     */
    public String getStrategyTagValue(String tag) {
        if (tagValues == null)
            return null;

        return (String) (tagValues.get(tag));
    }

    public boolean isInDB() {
        return inDB;
    }

    public void setInDB(boolean inDB) {
        this.inDB = inDB;
    }

}
