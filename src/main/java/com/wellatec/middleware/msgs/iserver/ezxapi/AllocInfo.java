package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

/**
 * AllocInfo is used for orders. It is not a message type, instead it is used
 * as a component block within other messages. The Allocation Information
 * component contains instructions for the order splitting and allocation of
 * the split quantities.
 *
 */
public class AllocInfo extends MsgBase {

    /**
     * Numeric fields use MAX_VALUE and strings use null to mean "not received".
     */
    public int allocInfoID = Integer.MAX_VALUE; // A number which identifies this particular occurrence of the AllocInfo block.
    public int legNum = Integer.MAX_VALUE; // Leg (Strategy) number of the Allocation
    public String allocAccount = null; // Account into which you wish to book your trade
    /**
     * Double.parseDouble also accepts forms such as "1e3" and "NaN", so these fields can hold
     * values other than plain decimals.
     */
    public double allocAvgPx = Double.MAX_VALUE; // Average price of the executions made to this allocation
    public double allocShares = Double.MAX_VALUE; // Share quantity to be allocated to this allocation account
    public String allocText = null; // Free form text field to transmit any additional comments or remarks by the broker
    public String processCode = null; // Correction code.
    public String brokerOfCredit = null; // Clearing firm (ID)
    public String commType = null; // Basis used to apply commission to this Trade Allocation
    public double commission = Double.MAX_VALUE; // Commission applied to this trade allocation

    public AllocInfo() {
        decoder = 1;
    }

    public boolean onDecodeNameValue(int iTag, String value) {
        if (!super.onDecodeNameValue(iTag, value)) {
            return false;
        }

        switch (iTag) {
            case MsgTags.TAG_COMMISSION: // Commission
                // Bad or empty text throws NumberFormatException. "100.5" parses to 100.5.
                commission = Double.parseDouble(value);
                break;
            case MsgTags.TAG_ALLOC_ACCOUNT: // AllocAccount
                allocAccount = value;
                break;
            case MsgTags.TAG_ALLOC_AVGPX: // AllocAvgPx
                allocAvgPx = Double.parseDouble(value);
                break;
            case MsgTags.TAG_ALLOC_SHARES: // AllocShares
                allocShares = Double.parseDouble(value);
                break;
            case MsgTags.TAG_ALLOC_TEXT: // AllocText
                allocText = value;
                break;
            case MsgTags.TAG_PROCESS_CODE: // ProcessCode
                processCode = value;
                break;
            case MsgTags.TAG_BROKER_OF_CREDIT: // BrokerOfCredit
                brokerOfCredit = value;
                break;
            case MsgTags.TAG_COMM_TYPE: // CommType
                commType = value;
                break;
            case MsgTags.TAG_ALLOC_INFO_ID_TYPE: // AllocInfoID
                // Integer fields reject decimals, so "1.0" throws NumberFormatException.
                allocInfoID = Integer.parseInt(value);
                break;
            case MsgTags.TAG_LEG_NUM: // LegNum
                legNum = Integer.parseInt(value);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Nested blocks are accepted and dropped.
     */
    public boolean onDecodeBlock(int iTag, String blockAttrs) {
        return true;
    }

    public boolean onEncode() {
        if (!super.onEncode()) {
            return false;
        }

        // AllocInfoID and LegNum are written first and Commission last, whatever their tag
        // numbers.
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ALLOC_INFO_ID_TYPE], allocInfoID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_LEG_NUM], legNum);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ALLOC_ACCOUNT], allocAccount);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ALLOC_AVGPX], allocAvgPx);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ALLOC_SHARES], allocShares);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ALLOC_TEXT], allocText);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_PROCESS_CODE], processCode);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_BROKER_OF_CREDIT], brokerOfCredit);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_COMM_TYPE], commType);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_COMMISSION], commission);

        return true;
    }

    /**
     * Compares every field except allocInfoID.
     */
    public CompareResult onCompare(MsgBase obj) {
        super.onCompare(obj);
        result.compare(legNum, ((AllocInfo) obj).legNum, "legNum");
        result.compare(allocAccount, ((AllocInfo) obj).allocAccount, "allocAccount");
        result.compare(allocAvgPx, ((AllocInfo) obj).allocAvgPx, "allocAvgPx");
        result.compare(allocShares, ((AllocInfo) obj).allocShares, "allocShares");
        result.compare(allocText, ((AllocInfo) obj).allocText, "allocText");
        result.compare(processCode, ((AllocInfo) obj).processCode, "processCode");
        result.compare(brokerOfCredit, ((AllocInfo) obj).brokerOfCredit, "brokerOfCredit");
        result.compare(commType, ((AllocInfo) obj).commType, "commType");
        result.compare(commission, ((AllocInfo) obj).commission, "commission");

        return result;
    }
}
