package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

import java.util.Vector;

/**
 * Allocation request message: flat name-value fields plus zero or more AllocInfo blocks under tag
 * 193. The decoder dispatches only by tag number, so each tag here must match the one used in
 * onEncode.
 */
public class AllocationRequestInfo extends MsgBase{
		
	public String myID;
	public int    routerAllocID;
	public int    version;
	public String allocID;
	public int    allocTransType;
	public String refAllocID;
	public String symbol;
	public String symbolsfx;
	public int side;
	public String destination;
	public String destinationGroup;
	public String currency;
	public int	shares;
	public double avgPx;
	public String trader;
	public String text;
	public String securityID;
	public String idSource;
	public String account;
	public String tradeDate;
	
	
	
	/**
	 * Holds AllocInfo elements in the order their blocks were decoded. It is created empty in the
	 * constructor, so it is never null after construction.
	 */
	public Vector allocInfoList;
	
	public AllocationRequestInfo()
	{
		myID = null;
		// Integer.MAX_VALUE (Double.MAX_VALUE for avgPx) marks a numeric field that has not been
		// received. A decoded tag overwrites it.
		routerAllocID = Integer.MAX_VALUE;
		version = Integer.MAX_VALUE;
		allocID = null;
		allocTransType = Integer.MAX_VALUE;
		refAllocID = null;
		symbol = null;
		symbolsfx = null;
		side = Integer.MAX_VALUE;
		destination = null;
		destinationGroup = null;
		currency = null;
		shares = Integer.MAX_VALUE;
		avgPx = Double.MAX_VALUE;
		trader = null;
		text = null;
		securityID = null;
		idSource = null;
		account = null;
		tradeDate = null;
		allocInfoList = new Vector();
		
		decoder = 1;
	}
    
    /**
     * The base class sees every tag first; if it rejects one, decoding stops here with false. Tags
     * not listed below also return false.
     */
    public boolean onDecodeNameValue(
        int iTag,
        String value)
    {
        if(super.onDecodeNameValue(iTag, value) == false) return false;
    
        switch (iTag)
        {
        
        case 13://MyID
            myID = value;
            break;
        case 209://routerAllocID
            // Integer.parseInt throws NumberFormatException on a non-integer value such as "12.5".
            // The same holds for every other numeric case.
            routerAllocID = Integer.parseInt(value);
            break;
        case 26://version
            version = Integer.parseInt(value);
            break;
        case 203://allocID,
            allocID = value;
            break;
        case 199://allocTransType
            allocTransType = Integer.parseInt(value);
            break;
        case 198://refAllocID
            refAllocID = value;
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
        case 8://destination
            destination = value;
            break;
        case 9://destinationGroup
            destinationGroup = value;
            break;
        case 41://currency
            currency = value;
            break;
        case 201://shares
            shares = Integer.parseInt(value);
            break;
        case 202://avgPx
            // Accepts forms such as "10.25" or "1e3"; a malformed value throws
            // NumberFormatException.
            avgPx = Double.parseDouble(value);
            break;
        case 109://trader
            trader = value;
            break;
        case 58://text
            text = value;
            break;
        case 46://securityID
            securityID = value;
            break;
        case 47://idSource
            idSource = value;
            break;
        case 52://account
            account = value;
            break;
        case 206://tradeDate
            tradeDate = value;
            break;
            
            
        default:
            return false;
        }
    
        return true;
    }
    
    /**
     * Only tag 193 is handled here; every other block goes to the base class.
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
        	// A block that fails to decode is not added, and the false result ends decoding of the
        	// whole message.
        	if(!oAllocInfo.decode(blockAttrs)) return false;
        	allocInfoList.add(oAllocInfo);
            return true;
            
        default:
            return super.onDecodeBlock(iTag, blockAttrs);
        }
    }    
    /**
     * Encoder
     * 
     * @return boolean  true/false
     */
    public boolean onEncode()
    {
        // Base fields are written first. If the base encode fails, nothing of this message is
        // written.
        if(super.onEncode() == false) return false;
        
        encodeNameValue(MsgTags.Tags[13], this.myID);
        encodeNameValue(MsgTags.Tags[209], this.routerAllocID);
        encodeNameValue(MsgTags.Tags[26], this.version);
        encodeNameValue(MsgTags.Tags[203], this.allocID);
        encodeNameValue(MsgTags.Tags[199], this.allocTransType);
        encodeNameValue(MsgTags.Tags[198], this.refAllocID);
        encodeNameValue(MsgTags.Tags[44], this.symbol);
        encodeNameValue(MsgTags.Tags[45], this.symbolsfx);
        encodeNameValue(MsgTags.Tags[43], this.side);
        encodeNameValue(MsgTags.Tags[8], this.destination);
        encodeNameValue(MsgTags.Tags[9], this.destinationGroup);
        encodeNameValue(MsgTags.Tags[41], this.currency);
        encodeNameValue(MsgTags.Tags[201], this.shares);
        encodeNameValue(MsgTags.Tags[202], this.avgPx);
        encodeNameValue(MsgTags.Tags[109], this.trader);
        encodeNameValue(MsgTags.Tags[58], this.text);
        encodeNameValue(MsgTags.Tags[46], this.securityID);
        encodeNameValue(MsgTags.Tags[47], this.idSource);
        encodeNameValue(MsgTags.Tags[52], this.account);
        encodeNameValue(MsgTags.Tags[206], this.tradeDate);
        
        // Writes one tag-193 block per element, in list order, and none when the list is empty.
        // Any element that is not an AllocInfo makes the cast throw ClassCastException.
        for (int i = 0; i < this.allocInfoList.size(); i++)
        {
        	encodeBlock(MsgTags.Tags[193], (AllocInfo)this.allocInfoList.get(i));
        }
        
      
        
        return true;
    }
    
    /**
     * obj must be an AllocationRequestInfo or the casts throw. myID, routerAllocID and allocID are
     * not compared, and differences accumulate in the inherited result.
     */
    public CompareResult onCompare(MsgBase obj)
	{
	  super.onCompare(obj);
	  result.compare(this.version, ((AllocationRequestInfo)obj).version, "version");
	  result.compare(this.allocTransType, ((AllocationRequestInfo)obj).allocTransType, "allocTransType");
	  result.compare(this.refAllocID, ((AllocationRequestInfo)obj).refAllocID, "refAllocID");
	  result.compare(this.symbol, ((AllocationRequestInfo)obj).symbol, "symbol");
	  result.compare(this.symbolsfx, ((AllocationRequestInfo)obj).symbolsfx, "symbolsfx");
	  result.compare(this.side, ((AllocationRequestInfo)obj).side, "side");
	  result.compare(this.destination, ((AllocationRequestInfo)obj).destination, "destination");
	  result.compare(this.destinationGroup, ((AllocationRequestInfo)obj).destinationGroup, "destinationGroup");
	  result.compare(this.currency, ((AllocationRequestInfo)obj).currency, "currency");
	  result.compare(this.shares, ((AllocationRequestInfo)obj).shares, "shares");
	  result.compare(this.avgPx, ((AllocationRequestInfo)obj).avgPx, "avgPx");
	  result.compare(this.trader, ((AllocationRequestInfo)obj).trader, "trader");
	  result.compare(this.text, ((AllocationRequestInfo)obj).text, "text");
	  result.compare(this.securityID, ((AllocationRequestInfo)obj).securityID, "securityID");
	  result.compare(this.idSource, ((AllocationRequestInfo)obj).idSource, "idSource");
	  result.compare(this.account, ((AllocationRequestInfo)obj).account, "account");
	  result.compare(this.tradeDate, ((AllocationRequestInfo)obj).tradeDate, "tradeDate");
	  

		  
	  // Elements are paired by index over this list's size; a difference in the number of elements
	  // is reported, and unpaired elements are skipped.
	  if  (this.allocInfoList != null && ((AllocationRequestInfo)obj).allocInfoList != null )
		  result.compare(this.allocInfoList.size(), ((AllocationRequestInfo)obj).allocInfoList.size(), "allocInfoList");
	  for (int i = 0; i < this.allocInfoList.size(); i++ )
	  {

		  if  (this.allocInfoList != null && ((AllocationRequestInfo)obj).allocInfoList != null && i < ((AllocationRequestInfo)obj).allocInfoList.size() )
		  {
			  CompareResult rsl = ((MsgBase)this.allocInfoList.get(i)).onCompare((MsgBase)((AllocationRequestInfo)obj).allocInfoList.get(i));
			  if (!(rsl.getFailedTags().equalsIgnoreCase("")))
				  result.addFailedTag(rsl.getFailedTags());
			  
		  }
	     
	  }
	  return result;
	}

}
