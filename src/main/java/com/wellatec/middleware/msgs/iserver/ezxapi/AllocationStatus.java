/*
 * Holds the status of an allocation as public fields plus two lists of nested blocks, and converts
 * it to and from the MsgBase tagged format. onDecodeNameValue fills one field per known tag.
 * onDecodeBlock builds an AllocInfo or an AllocationRequestStatus for each block and appends it to
 * allocInfoList or allocationRequests. onEncode writes the fields in a fixed order, then all
 * AllocInfo blocks, then all request-status blocks. onCompare checks the fields and then pairs
 * list entries by index; AllocationResponse extends this class and inherits all of it.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

import java.util.Vector;

public class AllocationStatus extends MsgBase{

	public String myID;
	public int routerAllocID;
	public int version;
	public int seqNo;
	public String allocID;
	public String allocStatus;
	public int allocRejCode;
	public String state;
	public String text;
	public String tradeDate;
	public int clientNameID;
	public String symbol;
	public String symbolsfx;
	public int side;
	public String currency;
	public int shares;
	public double avgPx;
	public String timeStamp;
	/**
	 * AllocInfo entries in decode order; onEncode casts each entry to AllocInfo.
	 */
	public Vector allocInfoList;
	/**
	 * AllocationRequestStatus entries, one per request-status block, in decode order; onEncode
	 * casts each entry to AllocationRequestStatus, so an entry of another type makes encoding
	 * throw ClassCastException.
	 */
	public Vector allocationRequests;
	
	/**
	 * Sets no message type or subtype; strings start as null and numbers as Integer.MAX_VALUE or
	 * Double.MAX_VALUE until they are decoded or assigned.
	 */
	public AllocationStatus()
	{
		myID = null;
		routerAllocID = Integer.MAX_VALUE;
		version = Integer.MAX_VALUE;
		seqNo = Integer.MAX_VALUE;
		allocID = null;
		allocStatus = null;
		allocRejCode = Integer.MAX_VALUE;
		state = null;
		text = null;
		tradeDate = null;
		clientNameID = Integer.MAX_VALUE;
		symbol = null;
		symbolsfx = null;
		side = Integer.MAX_VALUE;
		currency = null;
		shares = Integer.MAX_VALUE;
		avgPx = Double.MAX_VALUE;
		timeStamp = null;
		// Both lists start empty, not null, so decoding can append to them and encoding can loop
		// over them without null checks.
		allocInfoList = new Vector();
		allocationRequests = new Vector();
		
	    decoder = 1;
	}
    
    public boolean onDecodeNameValue(
        int iTag,
        String value)
    {
        // The field switch runs only if the MsgBase handler returns true; otherwise its false is
        // returned at once.
        if(super.onDecodeNameValue(iTag, value) == false) return false;
    
        switch (iTag)
        {
        case MsgTags.TAG_MYID://myID
            myID = value;
            break;
        case MsgTags.TAG_ROUTERALLOCID://routerAllocID
            // The integer fields (routerAllocID, version, seqNo, allocRejCode, clientNameID, side,
            // shares) use Integer.parseInt, so text such as "abc" throws NumberFormatException
            // instead of making the method return false.
            routerAllocID = Integer.parseInt(value);
            break;
        case MsgTags.TAG_VERSION://version
            version = Integer.parseInt(value);
            break;
        case MsgTags.TAG_SEQNO://seqNo
            seqNo = Integer.parseInt(value);
            break;
        case MsgTags.TAG_ALLOC_ID://allocID
        	allocID = value;
        	break;
        case MsgTags.TAG_ALLOC_STATUS://allocStatus
        	allocStatus = value;
        	break;
        case MsgTags.TAG_ALLOC_REJCODE://allocRejCode
        	allocRejCode = Integer.parseInt(value);
        	break;
        case MsgTags.TAG_STATE://state
        	state = value;
        	break;
        case MsgTags.TAG_TEXT://text
        	text = value;
        	break;
        case MsgTags.TAG_TRADE_DATE://tradeDate
        	tradeDate = value;
        	break;
        case MsgTags.TAG_CLIENTNAMEID://clientNameID
        	clientNameID = Integer.parseInt(value);
        	break;
        case MsgTags.TAG_SYMBOL://symbol
        	symbol = value;
        	break;
        case MsgTags.TAG_SYMBOLSFX://symbolsfx
        	symbolsfx = value;
        	break;
        case MsgTags.TAG_SIDE://side
        	side = Integer.parseInt(value);
        	break;
        case MsgTags.TAG_CURRENCY://currency
        	currency = value;
        	break;
        case MsgTags.TAG_SHARES://shares
        	shares = Integer.parseInt(value);
        	break;
        case MsgTags.TAG_AVG_PX://avgPx
        	// "10.25" parses to 10.25; a malformed value throws NumberFormatException.
        	avgPx = Double.parseDouble(value);
        	break;
        case MsgTags.TAG_TIMESTAMP://timeStamp
        	timeStamp = value;
        	break;
        default:
            // An unlisted tag returns false and leaves every field untouched.
            return false;
        }
    	
        return true;
    }
    
    public boolean onDecodeBlock(
        int    iTag,
        String blockAttrs
    )
    {
        switch (iTag)
        {
        case MsgTags.TAG_ALLOC_INFO_BLOCK://allocInfoList
        	// A failed AllocInfo decode returns false before anything is appended.
        	AllocInfo oAllocInfo = new AllocInfo();
        	if(!oAllocInfo.decode(blockAttrs)) return false;
        	allocInfoList.add(oAllocInfo);
            break;
        case MsgTags.TAG_ALLOCREQSTATBLOCK://AllocationRequestStatus
        	// Each request-status block becomes its own AllocationRequestStatus; that class
        	// ignores any blocks nested inside it, so only its name/value pairs are kept.
        	AllocationRequestStatus oAllocationRequestStatus = new AllocationRequestStatus();
        	if  (!oAllocationRequestStatus.decode(blockAttrs)) return false;
        	allocationRequests.add(oAllocationRequestStatus);
        	
        	break;
        default:
            // Other block tags go to MsgBase; handled tags break out to the final return true.
            return super.onDecodeBlock(iTag, blockAttrs);
        }
    
        return true;
    }    
    /**
     * Encoder
     * 
     * @return boolean  true/false
     */
    
    public boolean onEncode()
    {
        // Nothing of this class is written if the base encoding fails.
        if(super.onEncode() == false) return false;
        
            // Name/value pairs come first in this order; decoding matches by tag, not by position.
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_MYID], this.myID);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_ROUTERALLOCID], this.routerAllocID);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_VERSION], this.version);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_SEQNO], this.seqNo);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_ALLOC_ID], this.allocID);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_ALLOC_STATUS], this.allocStatus);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_ALLOC_REJCODE], this.allocRejCode);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_STATE], this.state);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_TEXT], this.text);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_TRADE_DATE], this.tradeDate);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_CLIENTNAMEID], this.clientNameID);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_SYMBOL], this.symbol);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_SYMBOLSFX], this.symbolsfx);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_SIDE], this.side);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_CURRENCY], this.currency);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_SHARES], this.shares);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_AVG_PX], this.avgPx);
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_TIMESTAMP], this.timeStamp);
            
        for(int i = 0; i < allocInfoList.size(); i++) {
            // Encoding nested Vectors
            encodeBlock(MsgTags.Tags[MsgTags.TAG_ALLOC_INFO_BLOCK], (AllocInfo)allocInfoList.get(i));
        }
        // Request-status blocks follow all the AllocInfo blocks, each group in list order.
        for (int i = 0; i < allocationRequests.size(); i++)
        	
        {
        	encodeBlock(MsgTags.Tags[MsgTags.TAG_ALLOCREQSTATBLOCK], (AllocationRequestStatus)allocationRequests.get(i));
        }
        
        return true;
    }
    
    public CompareResult onCompare(MsgBase obj)
	{
	  // The base comparison runs first and the checks add to its result; obj must be an
	  // AllocationStatus or a subclass such as AllocationResponse, or the casts throw. myID,
	  // routerAllocID, seqNo, allocID and timeStamp are not compared.
	  super.onCompare(obj);
	  result.compare(this.version, ((AllocationStatus)obj).version, "version");
	  result.compare(this.allocStatus, ((AllocationStatus)obj).allocStatus, "allocStatus");
	  result.compare(this.allocRejCode, ((AllocationStatus)obj).allocRejCode, "allocRejCode");
	  result.compare(this.state, ((AllocationStatus)obj).state, "state");
	  result.compare(this.text, ((AllocationStatus)obj).text, "text");
	  result.compare(this.tradeDate, ((AllocationStatus)obj).tradeDate, "tradeDate");
	  result.compare(this.clientNameID, ((AllocationStatus)obj).clientNameID, "clientNameID");
	  result.compare(this.symbol, ((AllocationStatus)obj).symbol, "symbol");
	  result.compare(this.symbolsfx, ((AllocationStatus)obj).symbolsfx, "symbolsfx");
	  result.compare(this.side, ((AllocationStatus)obj).side, "side");
	  result.compare(this.currency, ((AllocationStatus)obj).currency, "currency");
	  result.compare(this.shares, ((AllocationStatus)obj).shares, "shares");
	  result.compare(this.avgPx, ((AllocationStatus)obj).avgPx, "avgPx");

		  
	  // AllocInfo elements are paired by index over this list's size; a difference in the number
	  // of elements is reported, and unpaired elements are skipped.
	  if  (this.allocInfoList != null && ((AllocationStatus)obj).allocInfoList != null )
		  result.compare(this.allocInfoList.size(), ((AllocationStatus)obj).allocInfoList.size(), "allocInfoList");
	  // Worked case: with 3 entries here and 2 in obj, the size mismatch is recorded, entries 0
	  // and 1 are compared and entry 2 is skipped; entries that only obj has are never visited.
	  for (int i = 0; i < this.allocInfoList.size(); i++ )
	  {

		  if  (this.allocInfoList != null && ((AllocationStatus)obj).allocInfoList != null && i < ((AllocationStatus)obj).allocInfoList.size() )
		  {
			  CompareResult rsl = ((MsgBase)this.allocInfoList.get(i)).onCompare((MsgBase)((AllocationStatus)obj).allocInfoList.get(i));
			  // Nested failed tags are merged only when non-empty.
			  if (!(rsl.getFailedTags().equalsIgnoreCase("")))
				  result.addFailedTag(rsl.getFailedTags());
			  
		  }
	     
	  }
	  // allocationRequests gets the same size check and index pairing; each pair is compared by
	  // the entry's own onCompare, which for AllocationRequestStatus checks only version and
	  // reqState.
	  if  (this.allocationRequests != null && ((AllocationStatus)obj).allocationRequests != null )
		  result.compare(this.allocationRequests.size(), ((AllocationStatus)obj).allocationRequests.size(), "allocationRequests");
	  for (int i = 0; i < this.allocationRequests.size(); i++ )
	  {

		  if  (this.allocationRequests != null && ((AllocationStatus)obj).allocationRequests != null && i < ((AllocationStatus)obj).allocationRequests.size() )
		  {
			  CompareResult rsl = ((MsgBase)this.allocationRequests.get(i)).onCompare((MsgBase)((AllocationStatus)obj).allocationRequests.get(i));
			  if (!(rsl.getFailedTags().equalsIgnoreCase("")))
				  result.addFailedTag(rsl.getFailedTags());
			  
		  }
	     
	  }

	  // Returns the inherited result, now holding both field and list mismatches.
	  return result;
	}
}
