package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

import java.util.Vector;

/**
 * Allocation status message: name-value fields plus two repeated blocks, AllocInfo under tag 193
 * and AllocationRequestStatus under tag 217.
 */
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
	public Vector allocInfoList;
	/**
	 * Both lists start empty in the constructor and grow in decode order.
	 */
	public Vector allocationRequests;
	
	public AllocationStatus()
	{
		myID = null;
		// Integer.MAX_VALUE (Double.MAX_VALUE for avgPx) marks a numeric field that has not been
		// received.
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
		allocInfoList = new Vector();
		allocationRequests = new Vector();
		
	    decoder = 1;
	}
    
    public boolean onDecodeNameValue(
        int iTag,
        String value)
    {
        // The base class sees every tag first and can end decoding. Tags not listed below return
        // false.
        if(super.onDecodeNameValue(iTag, value) == false) return false;
    
        switch (iTag)
        {
        case 13://myID
            myID = value;
            break;
        case 209://routerAllocID
            routerAllocID = Integer.parseInt(value);
            break;
        case 26://version
            version = Integer.parseInt(value);
            break;
        // Integer.parseInt throws NumberFormatException on a non-integer value; the same holds for
        // every other numeric case.
        case 4://seqNo
            seqNo = Integer.parseInt(value);
            break;
        case 203://allocID
        	allocID = value;
        	break;
        case 204://allocStatus
        	allocStatus = value;
        	break;
        case 205://allocRejCode
        	allocRejCode = Integer.parseInt(value);
        	break;
        case 30://state
        	state = value;
        	break;
        case 58://text
        	text = value;
        	break;
        case 206://tradeDate
        	tradeDate = value;
        	break;
        case 176://clientNameID
        	clientNameID = Integer.parseInt(value);
        	break;
        case 44://symbol
        	symbol = value;
        	break;
        case 45://symbolsfx
        	symbolsfx = value;
        	break;
        case 43://side
        	side = Integer.parseInt(value);
        	break;
        case 41://currency
        	currency = value;
        	break;
        case 201://shares
        	shares = Integer.parseInt(value);
        	break;
        case 202://avgPx
        	avgPx = Double.parseDouble(value);
        	break;
        case 60://timeStamp
        	timeStamp = value;
        	break;
        default:
            return false;
        }
    	
        return true;
    }
    
    /**
     * Tags 193 and 217 are handled here; any other block goes to the base class.
     */
    public boolean onDecodeBlock(
        int    iTag,
        String blockAttrs
    )
    {
        switch (iTag)
        {
        case 193://allocInfoList
        	AllocInfo oAllocInfo = new AllocInfo();
        	// A failed nested decode adds nothing and ends decoding of the whole message with
        	// false.
        	if(!oAllocInfo.decode(blockAttrs)) return false;
        	allocInfoList.add(oAllocInfo);
            break;
        case 217://AllocationRequestStatus
        	AllocationRequestStatus oAllocationRequestStatus = new AllocationRequestStatus();
        	// Same rule as tag 193: a failed nested status is not added, and decoding stops.
        	if  (!oAllocationRequestStatus.decode(blockAttrs)) return false;
        	allocationRequests.add(oAllocationRequestStatus);
        	
        	break;
        default:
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
        // Name-value fields are written before any block, and all tag-193 blocks come before all
        // tag-217 blocks.
        if(super.onEncode() == false) return false;
        
            encodeNameValue(MsgTags.Tags[13], this.myID);
            encodeNameValue(MsgTags.Tags[209], this.routerAllocID);
            encodeNameValue(MsgTags.Tags[26], this.version);
            encodeNameValue(MsgTags.Tags[4], this.seqNo);
            encodeNameValue(MsgTags.Tags[203], this.allocID);
            encodeNameValue(MsgTags.Tags[204], this.allocStatus);
            encodeNameValue(MsgTags.Tags[205], this.allocRejCode);
            encodeNameValue(MsgTags.Tags[30], this.state);
            encodeNameValue(MsgTags.Tags[58], this.text);
            encodeNameValue(MsgTags.Tags[206], this.tradeDate);
            encodeNameValue(MsgTags.Tags[176], this.clientNameID);
            encodeNameValue(MsgTags.Tags[44], this.symbol);
            encodeNameValue(MsgTags.Tags[45], this.symbolsfx);
            encodeNameValue(MsgTags.Tags[43], this.side);
            encodeNameValue(MsgTags.Tags[41], this.currency);
            encodeNameValue(MsgTags.Tags[201], this.shares);
            encodeNameValue(MsgTags.Tags[202], this.avgPx);
            encodeNameValue(MsgTags.Tags[60], this.timeStamp);
            
        for(int i = 0; i < allocInfoList.size(); i++) {
            // Encoding nested Vectors
            encodeBlock(MsgTags.Tags[193], (AllocInfo)allocInfoList.get(i));
        }
        // Writes one tag-217 block per element in list order. Each element must be an
        // AllocationRequestStatus or the cast throws.
        for (int i = 0; i < allocationRequests.size(); i++)
        	
        {
        	encodeBlock(MsgTags.Tags[217], (AllocationRequestStatus)allocationRequests.get(i));
        }
        
        return true;
    }
    
    /**
     * obj must be an AllocationStatus or the casts throw. myID, routerAllocID, seqNo, allocID and
     * timeStamp are not compared.
     */
    public CompareResult onCompare(MsgBase obj)
	{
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
	  for (int i = 0; i < this.allocInfoList.size(); i++ )
	  {

		  if  (this.allocInfoList != null && ((AllocationStatus)obj).allocInfoList != null && i < ((AllocationStatus)obj).allocInfoList.size() )
		  {
			  CompareResult rsl = ((MsgBase)this.allocInfoList.get(i)).onCompare((MsgBase)((AllocationStatus)obj).allocInfoList.get(i));
			  if (!(rsl.getFailedTags().equalsIgnoreCase("")))
				  result.addFailedTag(rsl.getFailedTags());
			  
		  }
	     
	  }
	  // Same pairing by index applies to allocationRequests.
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

	  return result;
	}
}
