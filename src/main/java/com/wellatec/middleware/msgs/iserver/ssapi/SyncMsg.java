/*
 * Sync message holding one sequence number, typed as SYNC with an unspecified subtype. It decodes
 * and encodes without calling the inherited MsgBase hooks.
 */
package com.wellatec.middleware.msgs.iserver.ssapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;

public class SyncMsg extends MsgBase {
    /**
     * Stays Integer.MAX_VALUE until set by the second constructor or by decoding.
     */
    public int seqNo = Integer.MAX_VALUE;

    public SyncMsg() {
        msgBase_MsgType = IServerMsgType.SYNC;
        msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_UNSPECIFIED;
        decoder = 1;
    }

    public SyncMsg(int seqNo) {
        msgBase_MsgType = IServerMsgType.SYNC;
        msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_UNSPECIFIED;
        decoder = 1;
        this.seqNo = seqNo;
    }

    /**
     * Only the sync sequence tag is read; every other tag is ignored and the method still returns
     * true. A non-numeric value throws NumberFormatException.
     */
    public boolean onDecodeNameValue(int iTag, final String value) {
        switch (iTag) {

        case MsgTags.TAG_SYNC_SEQNO:
            seqNo = Integer.parseInt(value);
            break;

        default:
            break;
        }

        return true;
    }

    public boolean onDecodeBlock(int iTag, final String blockAttrs) {

        return true;
    }

    /**
     * The inherited encoding is not run, so only the two sequence-number pairs are written. seqNo
     * becomes decimal text, e.g. 42 gives "42".
     */
    public boolean onEncode() {
        // the sequence number is sent under both tag 120 and tag 128
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SYNC_SEQNO], seqNo + "");
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ENGINESEQNO], seqNo + "");
        return true;
    }

}
