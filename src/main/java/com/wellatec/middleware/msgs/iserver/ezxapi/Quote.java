/*
 * Represents a quote message made of three timing fields plus a list of QuoteRecord entries, one
 * per quote block. Name-value tags fill the timing fields, and each quote block is decoded into a
 * new QuoteRecord and appended. onEncode writes the timing fields and then the records in list
 * order, so record order carries through to the encoded form. onCompare checks the timing fields
 * and then compares records pairwise by position.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

import java.util.Vector;

public class Quote extends MsgBase {

    public double iServerTime;
    public double engMsgRcvTime;
    public String	quoteDateTime;

    /**
     * A raw Vector of QuoteRecord objects; onEncode casts each entry to QuoteRecord, so any other
     * object added here makes encoding throw ClassCastException.
     */
    public Vector   quoteRecords;

    public Quote(){

        iServerTime         = Double.MAX_VALUE;
        engMsgRcvTime       = Double.MAX_VALUE;
        quoteDateTime       = null;

        quoteRecords        = new Vector();

        msgBase_MsgType     = IServerMsgType.APPLICATION;
        msgBase_MsgSubType  = IServerMsgSubType.SUBTYPE_QUOTE;
        decoder             = 1;
    }

    public boolean onDecodeNameValue(int iTag, String tagValue) {
        if (!super.onDecodeNameValue(iTag, tagValue)) {
            return false;
        }

        switch (iTag) {

            // Tag and field names differ: TAG_TRANSACTTIME fills engMsgRcvTime, TAG_JAVA_TICKS
            // fills iServerTime, and TAG_ENG_RCV_TICKS fills quoteDateTime as text; onEncode uses
            // the same pairs.
            case MsgTags.TAG_TRANSACTTIME:
                engMsgRcvTime = Double.parseDouble(tagValue);
                break;

            case MsgTags.TAG_JAVA_TICKS:
                iServerTime = Double.parseDouble(tagValue);
                break;
            
            case MsgTags.TAG_ENG_RCV_TICKS:
                quoteDateTime = tagValue;
                break;


            default:
                return false;
        }

        return true;
    }

    public boolean onDecodeBlock(int nType, String blkValue) {

        switch (nType) {

            case MsgTags.TAG_QUOTE_BLOCK:

                QuoteRecord oQuoteRecord = new QuoteRecord();
                // A record that fails to decode is dropped and false is returned, while records
                // from earlier blocks stay in the list.
                if (oQuoteRecord.decode(blkValue) == false) {
                    return (false);
                } else {
                    quoteRecords.add(oQuoteRecord);
                }
                return true;

            default:
                // Other block types go to MsgBase, whereas the parent-order classes ignore blocks.
                return super.onDecodeBlock(nType, blkValue);

        }

    }

    public boolean onEncode() {

        if (!super.onEncode()) {
            return false;
        }

        encodeNameValue(MsgTags.Tags[MsgTags.TAG_JAVA_TICKS], iServerTime);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TRANSACTTIME], engMsgRcvTime);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ENG_RCV_TICKS], quoteDateTime);

        for (int i=0; i < quoteRecords.size(); i++) {
            encodeBlock(MsgTags.Tags[MsgTags.TAG_QUOTE_BLOCK], (QuoteRecord) quoteRecords.get(i));
        }

        return true;
    }

    public CompareResult onCompare(com.wellatec.middleware.msgs.MsgBase oMsgBase) {

        super.onCompare(oMsgBase);

        result.compare(iServerTime, ((Quote)oMsgBase).iServerTime, "iServerTime");
        result.compare(engMsgRcvTime, ((Quote)oMsgBase).engMsgRcvTime, "engMsgRcvTime");
        result.compare(quoteDateTime, ((Quote)oMsgBase).quoteDateTime, "quoteDateTime");

        // Loops over this message's records only. If the other has fewer, get throws
        // ArrayIndexOutOfBoundsException and the missing index is recorded: with 3 records here
        // and 2 there, the check fails at index 2. If the other has more, the extra records are
        // not checked.
        for (int i=0; i < quoteRecords.size(); i++) {
            if ((quoteRecords != null) && (((Quote)oMsgBase).quoteRecords != null)) {
                CompareResult rsl;
                try {
                    rsl = ((MsgBase)quoteRecords.get(i)).onCompare((MsgBase)((Quote)oMsgBase).quoteRecords.get(i));
                    // A record's failed tags are copied into this message's result only when they
                    // are non-empty.
                    if (!rsl.getFailedTags().equalsIgnoreCase("")) {
                        this.result.addFailedTag(rsl.getFailedTags());
                    }
                } catch (Exception e) {
                    if (e instanceof ArrayIndexOutOfBoundsException) {
                        result.addFailedTag("Message missing quoteRecords block!" + i);
                        com.wellatec.util.Log.ERROR("OrderResponse.onCompare(): Message missing quoteRecords block!" + i);
                    } else {
                        result.addFailedTag("Recieved excpetion: " + e.toString());
                        com.wellatec.util.Log.ERROR("OrderResponse.onCompare(): Compare failed on quoteRecords block!");
                    }
                }
            }
        }

        return result;
    }

    public void clear() {

    }

}
