package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

/**
*<p>
* Concrete LogonRequest class for decoding, encoding and comparing 
* iServer LogonRequest messages
* 
* <p/>
*
*/
public class LogonRequest extends MsgBase
{
    /**
     * Integer fields start at Integer.MAX_VALUE and String fields at null, and each keeps that
     * value when its tag does not arrive.
     */
    public String companyName       = null;
    public String date              = null;
    public String dateGMT           = null;
    public int    forceLogout       = Integer.MAX_VALUE;
    public int    logonType         = Integer.MAX_VALUE;
    public String password          = null;
    public int    seqNo             = Integer.MAX_VALUE;
    public String userName          = null;
    public String myID              = null;
    public int    sendDestStrategies = Integer.MAX_VALUE;
    public int    sendSettings         = Integer.MAX_VALUE;
    public int    sendDestinationState = Integer.MAX_VALUE;
    public String omsVersion           = null;

    public LogonRequest()
    {
        this.msgBase_MsgType = IServerMsgType.APPLICATION;
        this.msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_LOGON;
        decoder = 1;
    }

    /**
	 * Decode name-value msg of this instance
	 * 
	 * Overload this method while extending custom msg
	 * Call super.onDecodeNameValue() to support superclass functionality
	 * 
	 * @param iTag Name of to be decoded name-value data pair
	 * @param value Value of to be decoded name-value data pair
	 * 
	 * @return flag to indicate success or failure of decoding operation
	 */
    public boolean onDecodeNameValue(int iTag, String value)
    {
        // The base class sees every tag first, and a rejection there ends decoding with false.
        if(!super.onDecodeNameValue(iTag, value))
            return false;
        // Tags 122, 3, 4, 147, 169 and 172 go through Integer.parseInt, so non-numeric text throws
        // NumberFormatException instead of returning false.
        switch(iTag)
        {
        case MsgTags.TAG_MYID:
            myID = value;
            break;

        case MsgTags.TAG_COMPANYNAME:
            companyName = value;
            break;

        case MsgTags.TAG_DATE:
            date = value;
            break;

        case MsgTags.TAG_DATEGMT: 
            dateGMT = value;
            break;

        case MsgTags.TAG_FORCELOGOUT:
            forceLogout = Integer.parseInt(value);
            break;

        case MsgTags.TAG_LOGONTYPE:
            logonType = Integer.parseInt(value);
            break;

        case MsgTags.TAG_PASSWORD:
            password = value;
            break;

        case MsgTags.TAG_SEQNO:
            seqNo = Integer.parseInt(value);  
            break;

        case MsgTags.TAG_USERNAME:
            userName = value;
            break;

        case MsgTags.TAG_SENDDESTSTRATEGIES:  
                sendDestStrategies = Integer.parseInt(value);
                break;
            
        case MsgTags.TAG_SENDSETTINGS:
                sendSettings   = Integer.parseInt(value);
                break;
        case MsgTags.TAG_DEST_STATUS:
                sendDestinationState  = Integer.parseInt(value);
                break;
        case MsgTags.TAG_OMS_VERSION:
                omsVersion  = value;
                break;
            
       // Any tag not listed above makes decoding fail.
       default:
            return false;
        }
        return true;
    }

    /**
	 * Decode block-instance type id for this instance
	 * 
	 * Overload this method while extending custom msg
	 * 
	 * @param iTag Name of to be decoded block field
	 * @param blockAttrs Object representation of to be decoded 
	 * 							     block field
	 * 
	 * @return flag to indicate success or failure of decoding operation
	 */
    public boolean onDecodeBlock(int iTag, String blockAttrs)
    {
        // Every block tag is accepted and discarded, so block decoding never fails for this
        // message.
        switch(iTag)
        {
        default:
            return true;
        }
    }

    /**
	 * Encode msg instance to raw data
	 * Call super.onEncode() to support superclass functionality
	 * 
	 * @return flag to indicate success or failure of encoding operation
	 */
    public boolean onEncode()
    {
        if(!super.onEncode())
            return false;
        // Each field is passed to encodeNameValue whatever its value, including the defaults set
        // at construction.
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_COMPANYNAME], companyName);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_DATE], date);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_DATEGMT], dateGMT);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_FORCELOGOUT], forceLogout);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_LOGONTYPE], logonType);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_PASSWORD], password);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SEQNO], seqNo);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_USERNAME], userName);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MYID], myID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SENDDESTSTRATEGIES], sendDestStrategies);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SENDSETTINGS], sendSettings);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_DEST_STATUS], sendDestinationState);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_OMS_VERSION], omsVersion);
        return true;
    }

    /**
	 * Called to compare two similar msg instances
	 * 
	 * Overload this method to provide user defined compare algorithm
	 *
	 */
    public CompareResult onCompare(MsgBase obj)
    {
        // obj must be a LogonRequest, or the casts throw ClassCastException. seqNo and myID take
        // no part in the comparison.
        super.onCompare(obj);
        result.compare(companyName, ((LogonRequest)obj).companyName, "companyName");
        result.compare(date, ((LogonRequest)obj).date, "date");
        result.compare(dateGMT, ((LogonRequest)obj).dateGMT, "dateGMT");
        result.compare(forceLogout, ((LogonRequest)obj).forceLogout, "forceLogout");
        result.compare(logonType, ((LogonRequest)obj).logonType, "logonType");
        result.compare(password, ((LogonRequest)obj).password, "password");
        result.compare(userName, ((LogonRequest)obj).userName, "userName");
        result.compare(sendDestStrategies, ((LogonRequest)obj).sendDestStrategies, "sendDestStrategies");
        result.compare(sendSettings, ((LogonRequest)obj).sendSettings, "sendSettings");
        result.compare(sendDestinationState, ((LogonRequest)obj).sendDestinationState, "sendDestinationState");
        result.compare(omsVersion, ((LogonRequest)obj).omsVersion, "omsVersion");
      
        return result;
    }

    /**
     * Does nothing, so fields keep their decoded values.
     */
    public void clear()
    {
    }
}
