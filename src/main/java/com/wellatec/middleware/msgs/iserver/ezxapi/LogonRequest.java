package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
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
        // Subtype 0x64 is decimal 100, the value MessageFactory.getMessage maps to LogonRequest.
        this.msgBase_MsgType = 2;
        this.msgBase_MsgSubType = 0x64;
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
        case 13:
            myID = value;
            break;

        case 5:
            companyName = value;
            break;

        case 7:
            date = value;
            break;

        case 150: 
            dateGMT = value;
            break;

        case 122:
            forceLogout = Integer.parseInt(value);
            break;

        case 3:
            logonType = Integer.parseInt(value);
            break;

        case 2:
            password = value;
            break;

        case 4:
            seqNo = Integer.parseInt(value);  
            break;

        case 1:
            userName = value;
            break;

        case 147:  
                sendDestStrategies = Integer.parseInt(value);
                break;
            
        case 169:
                sendSettings   = Integer.parseInt(value);
                break;
        case 172:
                sendDestinationState  = Integer.parseInt(value);
                break;
        case 191:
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
        encodeNameValue(MsgTags.Tags[5], companyName);
        encodeNameValue(MsgTags.Tags[7], date);
        encodeNameValue(MsgTags.Tags[150], dateGMT);
        encodeNameValue(MsgTags.Tags[122], forceLogout);
        encodeNameValue(MsgTags.Tags[3], logonType);
        encodeNameValue(MsgTags.Tags[2], password);
        encodeNameValue(MsgTags.Tags[4], seqNo);
        encodeNameValue(MsgTags.Tags[1], userName);
        encodeNameValue(MsgTags.Tags[13], myID);
        encodeNameValue(MsgTags.Tags[147], sendDestStrategies);
        encodeNameValue(MsgTags.Tags[169], sendSettings);
        encodeNameValue(MsgTags.Tags[172], sendDestinationState);
        encodeNameValue(MsgTags.Tags[191], omsVersion);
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
