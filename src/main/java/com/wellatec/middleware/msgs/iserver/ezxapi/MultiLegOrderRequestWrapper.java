package com.wellatec.middleware.msgs.iserver.ezxapi;

import java.util.Iterator;
import java.util.List;

public class MultiLegOrderRequestWrapper extends OrderRequest
{
	// get the legs list
	public List getLegsList()
	{
		return legList;
	}
	
	public void addLeg( OrderRequestInfo leg )
	{
		legList.add( leg );
	}
	
	// get leg in the list with the same symbol and null if not found
	public OrderRequestInfo getLeg( String symbol )
	{
		OrderRequestInfo leg = (OrderRequestInfo)null;
		Iterator it = legList.iterator();
		OrderRequestInfo curLeg;
		while( it.hasNext() )
		{
			curLeg = (OrderRequestInfo)it.next();
			// String.valueOf turns a null symbol into the text "null" on either side, so a null
			// symbol matches a leg whose symbol is null. Only the first matching leg is returned.
			if( String.valueOf(curLeg.symbol).equals( String.valueOf(symbol) ) )
			{
				leg = curLeg;
				break;
			}
		}
		return leg;
	}
	
	// delete first item in list with same symbol
	// do nothing if no items found in list
	public void deleteLeg( String symbol )
	{
		OrderRequestInfo leg = getLeg( symbol );
		// With no match, leg is null and remove(null) leaves the list unchanged unless it holds a
		// null entry.
		legList.remove( leg );
	}
		
	// create a new leg in the list with the following symbol and return it
	public OrderRequestInfo createNewLeg( String symbol )
	{
		OrderRequestInfo leg = new OrderRequestInfo();
		leg.symbol = symbol;
		// No duplicate check is made, so after a second leg with the same symbol, getLeg still
		// returns the earlier one.
		addLeg( leg );
		return leg;
	}

}
