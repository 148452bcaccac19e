/*
 * Extends an order status message with repeated nested blocks: parent order statuses, executions
 * and order-request statuses, plus at most one strategy block. Decoding builds a child message for
 * each block and appends it in arrival order. Encoding emits the inherited status fields first and
 * then the blocks, group by group. Comparison pairs children by position and folds their failed
 * tags into this message's result. The constructor fixes the type and subtype, so every instance
 * presents itself as an application order response.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;
import com.wellatec.util.Log;

import java.util.ArrayList;
import java.util.Vector;

public class OrderResponse extends OrderStatus
{
	// common data
	public Vector                           parents      = new Vector();
	public Vector                           executions   = new Vector();
	public ArrayList                        orderRequests = new ArrayList();
	public StrategyInfo				strategyInfo = null;
	
	public OrderResponse()
	{
		super();
		this.msgBase_MsgType    = IServerMsgType.APPLICATION;
		this.msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_ORDERRESPONSE;
		decoder = 1;
	}
	
	@Override
	public boolean onDecodeNameValue(int iTag, String value)
	{
		if( !super.onDecodeNameValue(iTag,value) )
			return(false);
		return(true);
	}

	@Override
	public boolean onDecodeBlock(int iTag, String blockAttrs)
	{
		// Each recognised block is decoded into a fresh child. If the child's decode fails, the
		// whole call returns false, but children appended from earlier blocks stay in the lists.
		switch(iTag)
		{
			case MsgTags.TAG_PARENTBLOCK:
				{
					ParentOrderStatus oParentOrderStatus = new ParentOrderStatus();
					if( !oParentOrderStatus.decode(blockAttrs) )
						return(false);
					parents.add(oParentOrderStatus);
				}
				break;
			case MsgTags.TAG_EXECUTIONBLOCK:
				{
					ExecutionStatus oExecutionStatus = new ExecutionStatus();
					if( !oExecutionStatus.decode(blockAttrs) )
						return(false);
					executions.add(oExecutionStatus);
				}
				break;
			case MsgTags.TAG_ORDERREQSTATBLOCK:
				{
					OrderRequestStatus oOrderRequestStatus = new OrderRequestStatus();
					if( !oOrderRequestStatus.decode(blockAttrs) )
						return(false);
					orderRequests.add(oOrderRequestStatus);
				}
				break;
			case MsgTags.TAG_STRATEGY_BLOCK:
				{
					StrategyInfo oStrategyInfo = new StrategyInfo();
					if( !oStrategyInfo.decode(blockAttrs) )
						return(false);
					// A later strategy block replaces an earlier one, so only the last one
					// survives.
					strategyInfo = oStrategyInfo;
				}
			break;

			default:
				// Block tags not handled here are passed to OrderStatus to handle or reject.
				return(super.onDecodeBlock(iTag,blockAttrs));
		}
		return(true);
	}
	
	@Override
	public boolean onEncode()
	{
		if( !super.onEncode() )
			return(false);
		// Blocks go out grouped by kind rather than in decode order. A message whose parent and
		// execution blocks were interleaved therefore re-encodes with all parents first.
		for(int i=0;i<parents.size();i++)
			encodeBlock(MsgTags.Tags[MsgTags.TAG_PARENTBLOCK],(ParentOrderStatus)parents.get(i));
		for(int i=0;i<executions.size();i++)
			encodeBlock(MsgTags.Tags[MsgTags.TAG_EXECUTIONBLOCK],(ExecutionStatus)executions.get(i));
		for(int i=0;i<orderRequests.size();i++)
			encodeBlock(MsgTags.Tags[MsgTags.TAG_ORDERREQSTATBLOCK],(OrderRequestStatus)orderRequests.get(i));
		if(strategyInfo != null)
			encodeBlock(MsgTags.Tags[MsgTags.TAG_STRATEGY_BLOCK], strategyInfo);	
		return(true);
	}

	@Override
	public CompareResult onCompare(MsgBase obj)
	{
		super.onCompare(obj);
		
		// failures of nested blocks are collected into this message's result
		for(int i=0;i<parents.size();i++)
		{
			if (parents != null && ((OrderResponse)obj).parents!=null)
			{			
				try
				{
					// Children are paired by index, and only this message's count drives the loop.
					// With 3 parents here and 2 in obj, index 2 makes Vector.get throw
					// ArrayIndexOutOfBoundsException, which records "Message missing parents
					// block!2". Extra entries in obj are never visited.
					CompareResult rsl = ((MsgBase)parents.get(i)).onCompare((MsgBase)((OrderResponse)obj).parents.get(i));
					if (!rsl.getFailedTags().equalsIgnoreCase(""))
							result.addFailedTag(rsl.getFailedTags());
				}
				catch (Exception e)
				{
					// Any other exception is recorded with its text and logged instead of
					// propagating, so one bad child does not stop the remaining comparisons.
					if (e instanceof ArrayIndexOutOfBoundsException)
					{
						result.addFailedTag("Message missing parents block!"+i);
						Log.ERROR("OrderResponse.onCompare(): Message missing parents block!"+i);						
					}
					else
					{
						result.addFailedTag("Recieved excpetion: "+e.toString());
						Log.ERROR("OrderResponse.onCompare(): Compare failed on parents block!");
					}
				}
			} 
		}
		
		for(int i=0;i<executions.size();i++)
		{
			if (executions != null && ((OrderResponse)obj).executions!=null)
			{			
				try
				{
					CompareResult rsl = ((MsgBase)executions.get(i)).onCompare((MsgBase)((OrderResponse)obj).executions.get(i));
					if(!rsl.getFailedTags().equalsIgnoreCase(""))
						result.addFailedTag(rsl.getFailedTags());
				}
				catch (Exception e)
				{
					if (e instanceof ArrayIndexOutOfBoundsException)
					{
						result.addFailedTag("Message missing executions block!"+i);
						Log.ERROR("OrderResponse.onCompare(): Message missing executions block!"+i);						
					}
					else
					{
						result.addFailedTag("Recieved excpetion: "+e.toString());
						Log.ERROR("OrderResponse.onCompare(): Compare failed on executions block!");
					}
				}
			}
		}
		
		for(int i=0;i<orderRequests.size();i++)
		{
			if (orderRequests != null && ((OrderResponse)obj).orderRequests!=null)
			{			
				try
				{
					CompareResult rsl = ((MsgBase)orderRequests.get(i)).onCompare((MsgBase)((OrderResponse)obj).orderRequests.get(i));
					if(!rsl.getFailedTags().equalsIgnoreCase(""))
						result.addFailedTag(rsl.getFailedTags());
				}
				catch (Exception e)
				{
					// orderRequests is an ArrayList, which throws the parent IndexOutOfBoundsException
					if (e instanceof IndexOutOfBoundsException)
					{
						result.addFailedTag("Message missing orderRequests block!"+i);
						Log.ERROR("OrderResponse.onCompare(): Message missing orderRequests block!"+i);						
					}
					else
					{
						result.addFailedTag("Recieved excpetion: "+e.toString());
						Log.ERROR("OrderResponse.onCompare(): Compare failed on orderRequests block!");
					}
				}
			}
		}
		
		// The strategy blocks are compared only when both messages carry one; if just one side has
		// it, no failure is recorded.
		if (strategyInfo != null && ((OrderResponse)obj).strategyInfo!=null)
		{
			CompareResult rsl = strategyInfo.onCompare(((OrderResponse)obj).strategyInfo);
			if(!rsl.getFailedTags().equalsIgnoreCase(""))
				result.addFailedTag(rsl.getFailedTags());
		}
		
		return result;
	}

	public void clear()
	{
	}
}
