package com.wellatec.middleware.msgs.iserver.ssapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;

public class SyncMsg extends MsgBase {
    public int seqNo = Integer.MAX_VALUE;

    public SyncMsg() {
        msgBase_MsgType = 1;
        msgBase_MsgSubType = 0;
        decoder = 1;
    }

    public SyncMsg(int seqNo) {
        msgBase_MsgType = 1;
        msgBase_MsgSubType = 0;
        decoder = 1;
        this.seqNo = seqNo;
    }

    public boolean onDecodeNameValue(int iTag, final String value) {
        switch (iTag) {

        case 120:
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

    public boolean onEncode() {
        // the sequence number is sent under both tag 120 and tag 128
        encodeNameValue(MsgTags.Tags[120], seqNo + "");
        encodeNameValue(MsgTags.Tags[128], seqNo + "");
        return true;
    }

}
