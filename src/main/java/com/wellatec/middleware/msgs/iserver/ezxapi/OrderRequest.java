/*
 * An order request message that carries its own order fields plus a list of leg orders. Decoding
 * turns each order-request block into a new OrderRequestInfo appended to legList, and encoding
 * writes the base fields first, then one block per leg in list order. Comparison checks legs by
 * index against another OrderRequest.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

import java.util.Vector;

public class OrderRequest extends OrderRequestInfo
{
	/**
	 * Holds OrderRequestInfo legs in the order they were decoded or added, which is also the order
	 * they are encoded.
	 */
	public Vector legList = new Vector();

	public OrderRequest()
	{
    msgBase_MsgType		 =	IServerMsgType.APPLICATION;
    msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_ORDER;
    decoder = 1;
	}
  
  public boolean onDecodeNameValue(int iTag, String oBuffer)
  {
    if (!super.onDecodeNameValue(iTag, oBuffer))
			return false;
    
    return true;
  }
	
  public boolean onDecodeBlock(int iTag, String oBuffer)
  {
		switch (iTag)
		{
		case MsgTags.TAG_ORDERREQUESTBLOCK:
			  OrderRequestInfo oOrderRequestInfo = new OrderRequestInfo();
				// A leg that fails to decode aborts the whole decode, and that leg is not added.
				if (!oOrderRequestInfo.decode(oBuffer)) return false;
				legList.add(oOrderRequestInfo);
		    return true;
		default: 
			return super.onDecodeBlock(iTag, oBuffer);
		}
  }

	public boolean onEncode()
	{
     int i;
     
     if (!super.onEncode())
        return false;
     
     // encode each leg as its own block.
     for (i = 0; i < legList.size(); i++)
	   		encodeBlock(MsgTags.Tags[MsgTags.TAG_ORDERREQUESTBLOCK], (OrderRequestInfo)legList.get(i));
	   		
     return true;
	}

	public CompareResult onCompare(MsgBase obj)
	{
		// The return value is ignored; the method returns the inherited result field, to which leg
		// failures are added.
		super.onCompare(obj);
		
		// Only this message's leg count drives the loop, so extra legs in obj go unreported.
		for( int i = 0; i < legList.size(); i++ )
		{
			if ( legList != null && ((OrderRequest)obj).legList != null )
			{
				try 
				{
					CompareResult rsl = ((MsgBase)legList.get(i)).onCompare( (MsgBase)((OrderRequest)obj).legList.get(i) );
					if (rsl.getFailedTags() != null && !rsl.getFailedTags().equalsIgnoreCase(""))
						result.addFailedTag( rsl.getFailedTags() );
				}
				catch (Exception e)
				{
					// Vector.get past the end throws ArrayIndexOutOfBoundsException, so if obj has
					// two legs and this has three, index 2 is recorded as a missing block.
					if ( e instanceof ArrayIndexOutOfBoundsException )
					{
						result.addFailedTag( "Message missing legList block!"+i );
						com.wellatec.util.Log.ERROR("OrderResponse.onCompare(): Message missing legList block!"+i);
					}
					else
					{
						result.addFailedTag( "Recieved excpetion: "+e.toString() );
						com.wellatec.util.Log.ERROR("OrderResponse.onCompare(): Compare failed on legList block!");
					}
				}
			}
		}
    
    return result;
	}
        public void clear(){

        }
}
