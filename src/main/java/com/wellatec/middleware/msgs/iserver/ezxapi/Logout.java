package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

/**
*<p>
* Concrete Logout class for decoding, encoding and comparing 
* iServer Logout messages
* 
* <p/>
*
*/
public class Logout extends MsgBase
{

    public Logout()
    {
        // Logout has no fields of its own.
        this.msgBase_MsgType = IServerMsgType.APPLICATION;
        this.msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_LOGOUT;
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
        if(!super.onDecodeNameValue(iTag, value))
            return false;
        // There is no tag check here, so any tag the base class accepts is accepted.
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
	 * @return  flag to indicate success or failure of decoding operation
	 */
    public boolean onDecodeBlock(int iTag, String blockAttrs)
    {
        // Every block tag is accepted and discarded.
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
        // Only the base-class fields are written.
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
        // The comparison covers only the base-class fields.
        super.onCompare(obj);
        return result;
    }

    public void clear()
    {
    }
}
