/*
 * Holds an allocation request as public fields plus a list of AllocInfo blocks, and converts it to
 * and from the tagged message format handled by MsgBase. During decoding, onDecodeNameValue fills
 * the field for each known tag, and onDecodeBlock builds an AllocInfo for each allocation block
 * and appends it to allocInfoList. onEncode writes the fields back in a fixed order, followed by
 * one block per list entry. onCompare checks another instance field by field and collects
 * mismatches in the inherited result. The name/value, encode and compare overrides all run the
 * MsgBase version first.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

import java.util.Vector;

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
	 * Raw Vector of AllocInfo entries, appended in decode order by onDecodeBlock; onEncode casts
	 * each entry to AllocInfo, so an entry of another type makes encoding throw
	 * ClassCastException.
	 */
	public Vector allocInfoList;
	
	public AllocationRequestInfo()
	{
		// Strings start as null and numbers as Integer.MAX_VALUE or Double.MAX_VALUE until a
		// decode or a caller sets them; onCompare compares these starting values like any others.
		myID = null;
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
		// The list is created empty rather than left null, so decoding can append to it and
		// encoding can loop over it without a null check.
		allocInfoList = new Vector();
		
		decoder = 1;
	}
    
    public boolean onDecodeNameValue(
        int iTag,
        String value)
    {
        // The field switch runs only when the MsgBase handler returns true; a false from it is
        // passed straight back.
        if(super.onDecodeNameValue(iTag, value) == false) return false;
    
        switch (iTag)
        {
        
        case MsgTags.TAG_MYID://MyID
            myID = value;
            break;
        case MsgTags.TAG_ROUTERALLOCID://routerAllocID
            // Numeric tags use Integer.parseInt, so a value such as "12a" throws
            // NumberFormatException out of the decoder instead of making it return false.
            routerAllocID = Integer.parseInt(value);
            break;
        case MsgTags.TAG_VERSION://version
            version = Integer.parseInt(value);
            break;
        case MsgTags.TAG_ALLOC_ID://allocID,
            allocID = value;
            break;
        case MsgTags.TAG_ALLOC_TRANS_TYPE://allocTransType
            allocTransType = Integer.parseInt(value);
            break;
        case MsgTags.TAG_REF_ALLOC_ID://refAllocID
            refAllocID = value;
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
        case MsgTags.TAG_DESTINATIONS://destination
            destination = value;
            break;
        case MsgTags.TAG_DESTINATIONGROUP://destinationGroup
            destinationGroup = value;
            break;
        case MsgTags.TAG_CURRENCY://currency
            currency = value;
            break;
        case MsgTags.TAG_SHARES://shares
            shares = Integer.parseInt(value);
            break;
        case MsgTags.TAG_AVG_PX://avgPx
            // Parsed with Double.parseDouble, so "10.25" becomes 10.25 and a malformed value
            // throws NumberFormatException.
            avgPx = Double.parseDouble(value);
            break;
        case MsgTags.TAG_TRADER://trader
            trader = value;
            break;
        case MsgTags.TAG_TEXT://text
            text = value;
            break;
        case MsgTags.TAG_SECURITYID://securityID
            securityID = value;
            break;
        case MsgTags.TAG_IDSOURCE://idSource
            idSource = value;
            break;
        case MsgTags.TAG_ACCOUNT://account
            account = value;
            break;
        case MsgTags.TAG_TRADE_DATE://tradeDate
            tradeDate = value;
            break;
            
            
        default:
            // A tag not listed above returns false and leaves every field unchanged.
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
        	// Each allocation block is decoded into its own AllocInfo; if that decode fails the
        	// method returns false before appending, so the list only holds entries whose decode
        	// returned true.
        	AllocInfo oAllocInfo = new AllocInfo();
        	if(!oAllocInfo.decode(blockAttrs)) return false;
        	allocInfoList.add(oAllocInfo);
            return true;
            
        default:
            // Any other block tag is left to MsgBase to handle.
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
        // Nothing of this class is written if the base encoding fails.
        if(super.onEncode() == false) return false;
        
        // Fields are written in this fixed order under the tag names looked up in MsgTags.Tags;
        // decoding switches on the tag, so it does not depend on this order.
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MYID], this.myID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ROUTERALLOCID], this.routerAllocID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_VERSION], this.version);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ALLOC_ID], this.allocID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ALLOC_TRANS_TYPE], this.allocTransType);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_REF_ALLOC_ID], this.refAllocID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SYMBOL], this.symbol);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SYMBOLSFX], this.symbolsfx);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SIDE], this.side);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_DESTINATIONS], this.destination);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_DESTINATIONGROUP], this.destinationGroup);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CURRENCY], this.currency);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SHARES], this.shares);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_AVG_PX], this.avgPx);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TRADER], this.trader);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TEXT], this.text);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SECURITYID], this.securityID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_IDSOURCE], this.idSource);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ACCOUNT], this.account);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TRADE_DATE], this.tradeDate);
        
        // One block per AllocInfo, in list order, after all the name/value pairs.
        for (int i = 0; i < this.allocInfoList.size(); i++)
        {
        	encodeBlock(MsgTags.Tags[MsgTags.TAG_ALLOC_INFO_BLOCK], (AllocInfo)this.allocInfoList.get(i));
        }
        
      
        
        return true;
    }
    
    public CompareResult onCompare(MsgBase obj)
	{
	  // The base comparison runs first, and the checks below add to the same inherited result; obj
	  // must be an AllocationRequestInfo or the casts throw ClassCastException. myID,
	  // routerAllocID and allocID are not compared.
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
	  // Worked case: with 3 entries here and 2 in obj, the size check records a mismatch, entries
	  // 0 and 1 are compared and entry 2 is skipped; with 1 here and 3 in obj, only entry 0 is
	  // compared.
	  for (int i = 0; i < this.allocInfoList.size(); i++ )
	  {

		  if  (this.allocInfoList != null && ((AllocationRequestInfo)obj).allocInfoList != null && i < ((AllocationRequestInfo)obj).allocInfoList.size() )
		  {
			  CompareResult rsl = ((MsgBase)this.allocInfoList.get(i)).onCompare((MsgBase)((AllocationRequestInfo)obj).allocInfoList.get(i));
			  // A nested comparison's failed tags are merged in only when they are non-empty, so
			  // matching entries add nothing.
			  if (!(rsl.getFailedTags().equalsIgnoreCase("")))
				  result.addFailedTag(rsl.getFailedTags());
			  
		  }
	     
	  }
	  // The same result object filled by the base comparison is returned.
	  return result;
	}

}
