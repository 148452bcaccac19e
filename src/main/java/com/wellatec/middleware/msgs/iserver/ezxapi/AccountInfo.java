package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

/**
 * AccountInfo is not a message type, instead it is used as a component block
 * within other messages.
 *
 */
public class AccountInfo extends MsgBase {

    /**
     * All fields start as null, which stands for "not received".
     */
    public String accountID = null; // Broker-assigned name for an account of a firm.
    public String accountName = null; // Name of the account as defined by the firm.
    public String groupID = null; // Group to which the account is associated
    public String rrID = null; // Registered Rep for this account
    public String branchName = null; // Branch for this account

    public AccountInfo() {
        decoder = 1;
    }

    @Override
    public boolean onDecodeNameValue(int iTag, String value) {
        // The base class sees each tag first. If it rejects the tag, nothing is assigned here.
        if (!super.onDecodeNameValue(iTag, value)) {
            return false;
        }

        // Any other tag returns false. This includes 243, which lies between the handled tags.
        switch (iTag) {
            case MsgTags.TAG_ACCOUNT_ID: //AccountID
                accountID = value;
                break;
            case MsgTags.TAG_ACCOUNT_NAME: //AccountName
                accountName = value;
                break;
            case MsgTags.TAG_GROUP_ID: //GroupID
                groupID = value;
                break;
            case MsgTags.TAG_RR_ID: //RRID
                rrID = value;
                break;
            case MsgTags.TAG_BRANCH_NAME: //BranchName
                branchName = value;
                break;
            default:
                return false;
        }

        return true;
    }

    /**
     * Nested blocks are accepted and discarded, and nothing is stored.
     */
    public boolean onDecodeBlock(int iTag, String blockAttrs) {
        return true;
    }

    public boolean onEncode() {
        if (!super.onEncode()) {
            return false;
        }

        // These tag numbers must stay paired with the cases in onDecodeNameValue, or a round trip
        // loses fields.
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ACCOUNT_ID], accountID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ACCOUNT_NAME], accountName);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_GROUP_ID], groupID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_RR_ID], rrID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_BRANCH_NAME], branchName);

        return true;
    }

    /**
     * Casts obj to AccountInfo, so any other MsgBase type throws ClassCastException. Differences
     * accumulate in the inherited result.
     */
    public CompareResult onCompare(MsgBase obj) {
        super.onCompare(obj);
        result.compare(accountID, ((AccountInfo) obj).accountID, "accountID");
        result.compare(accountName, ((AccountInfo) obj).accountName, "accountName");
        result.compare(groupID, ((AccountInfo) obj).groupID, "groupID");
        result.compare(rrID, ((AccountInfo) obj).rrID, "rrID");
        result.compare(branchName, ((AccountInfo) obj).branchName, "branchName");
        return result;
    }
}
