package com.wellatec.middleware.msgs;

import com.wellatec.util.CompareResult;
import com.wellatec.util.Log;
import com.wellatec.util.MyByteArrayOutputStream;

import java.math.BigDecimal;

/**
 * Base of every API message. A message is written as NAME=value fields, each followed by SOH
 * (\u0001); a nested block is written between a begin-block field and an end-block field whose
 * value is the block's tag. Subclasses set the fields to encode in onEncode() and take the decoded
 * fields in the onDecode hooks.
 */
public class MsgBase
{
    private static final char SOH = '\u0001';
    private static final char ETX = '\u0003';

    public int msgBase_MsgType = 0;
    public int msgBase_MsgSubType = 0;
    /**
     * 1: field names resolve to tag numbers through MsgTags.hMsgTags; otherwise the names are the
     * decimal tag numbers.
     */
    public int decoder = 0;
    protected CompareResult result = new CompareResult();

    private boolean decodeRawTags = false;
    private int msgSeqNum = -1;
    private MyByteArrayOutputStream baMsg = new MyByteArrayOutputStream();

    public MsgBase()
    {
    }

    /**
     * With decodeRawTags, fields go to onDecodeRawTagValue with their names unresolved.
     */
    public MsgBase(boolean decodeRawTags)
    {
        this.decodeRawTags = decodeRawTags;
    }

    /**
     * Empties the buffer, runs onEncode() and returns the bytes written.
     */
    public byte[] encode()
    {
        baMsg.reset();
        try {
            if (!onEncode())
                Log.ERROR("MsgBase.encode(): failed to encode msg! class=" + getClass().getName());
        } catch (Exception ex) {
            Log.ERROR("MsgBase.encode(): failed to encode msg! class=" + getClass().getName() + ", ex=" + ex, ex);
        }
        return baMsg.toByteArray();
    }

    /** null is the unset marker and writes nothing */
    public void encodeNameValue(String name, String value)
    {
        if (value == null)
            return;
        String field = name + "=" + value + SOH;
        for (int i = 0; i < field.length(); i++)
            baMsg.write((byte) field.charAt(i));
    }

    /** Integer.MAX_VALUE is the unset marker and writes nothing */
    public void encodeNameValue(String name, int value)
    {
        if (value != Integer.MAX_VALUE)
            encodeNameValue(name, String.valueOf(value));
    }

    /** Double.MAX_VALUE is the unset marker and writes nothing */
    public void encodeNameValue(String name, double value)
    {
        if (value != Double.MAX_VALUE)
            encodeNameValue(name, BigDecimal.valueOf(value).toPlainString());
    }

    protected void encodeBlock(String tag, MsgBase block)
    {
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_BEGINBLOCK], tag);
        byte[] blockBytes = block.encode();
        baMsg.write(blockBytes, 0, blockBytes.length);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ENDBLOCK], tag);
    }

    public MyByteArrayOutputStream getBaMsg()
    {
        return baMsg;
    }

    /**
     * Reads the fields of msg into this message through the onDecode hooks.
     */
    public boolean decode(String msg)
    {
        int pos = 0;
        int end = msg.length();
        while (pos < end && Character.isISOControl(msg.charAt(pos)))
            pos++;
        if (end > pos && msg.charAt(end - 1) == ETX)
            end--;

        while (pos < end) {
            int fieldEnd = fieldEnd(msg, pos, end);
            String field = msg.substring(pos, fieldEnd);
            pos = fieldEnd + 1;
            if (field.length() == 0)
                continue;
            int eq = field.indexOf('=');
            if (eq < 0) {
                Log.ERROR("MsgBase.decode(): field without '='! class=" + getClass().getName() + ", field=" + field);
                return false;
            }
            String name = field.substring(0, eq);
            String value = field.substring(eq + 1);
            Integer tag = toTag(name);

            if (tag != null && tag.intValue() == MsgTags.TAG_BEGINBLOCK) {
                // collect everything up to the matching end-block field
                int blockStart = pos;
                int depth = 1;
                while (depth > 0 && pos < end) {
                    fieldEnd = fieldEnd(msg, pos, end);
                    String innerField = msg.substring(pos, fieldEnd);
                    int innerEq = innerField.indexOf('=');
                    Integer inner = toTag(innerEq < 0 ? innerField : innerField.substring(0, innerEq));
                    if (inner != null && inner.intValue() == MsgTags.TAG_BEGINBLOCK)
                        depth++;
                    else if (inner != null && inner.intValue() == MsgTags.TAG_ENDBLOCK)
                        depth--;
                    if (depth > 0)
                        pos = fieldEnd + 1;
                }
                Integer blockTag = toTag(value);
                if (depth > 0 || blockTag == null) {
                    Log.ERROR("MsgBase.decode(): bad block! class=" + getClass().getName() + ", block=" + value);
                    return false;
                }
                String block = msg.substring(blockStart, pos);
                pos = fieldEnd + 1;
                if (!onDecodeBlock(blockTag.intValue(), block)) {
                    Log.ERROR("MsgBase.decode(): failed to decode block! class=" + getClass().getName() + ", block=" + value);
                    return false;
                }
            } else if (decodeRawTags) {
                if (!onDecodeRawTagValue(name, value)) {
                    Log.ERROR("MsgBase.decode(): failed to decode field! class=" + getClass().getName() + ", field=" + field);
                    return false;
                }
            } else if (tag == null) {
                Log.ERROR("MsgBase.decode(): unknown tag! class=" + getClass().getName() + ", field=" + field);
                return false;
            } else if (!onDecodeNameValue(tag.intValue(), value)) {
                Log.ERROR("MsgBase.decode(): failed to decode field! class=" + getClass().getName() + ", field=" + field);
                return false;
            }
        }
        return true;
    }

    private static int fieldEnd(String msg, int pos, int end)
    {
        int soh = msg.indexOf(SOH, pos);
        return (soh < 0 || soh > end) ? end : soh;
    }

    /** the tag number of a field name, or null when it cannot be resolved */
    private Integer toTag(String name)
    {
        if (decoder == 1)
            return (Integer) MsgTags.hMsgTags.get(name);
        try {
            return Integer.valueOf(name);
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    protected boolean onDecodeNameValue(int tag, String value)
    {
        return true;
    }

    public boolean onDecodeNameValue(int tag, byte[] values, int valueStart, int valueEnd)
    {
        return true;
    }

    protected boolean onDecodeBlock(int tag, String blockAttrs)
    {
        return true;
    }

    protected boolean onDecodeRawTagValue(String rawTag, String value)
    {
        return true;
    }

    protected boolean onEncode()
    {
        return true;
    }

    public CompareResult onCompare(MsgBase msg)
    {
        result = new CompareResult();
        return result;
    }

    public int getMsgSeqNum()
    {
        return msgSeqNum;
    }

    /** false for null, "", Integer.MAX_VALUE and Double.MAX_VALUE, the unset markers */
    public static boolean isNotBlank(Object value)
    {
        return !(value == null || "".equals(value) || value.equals(Integer.MAX_VALUE)
                || value.equals(Double.MAX_VALUE));
    }
}
