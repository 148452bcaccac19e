/*
 * Holds one client order's status as public fields and converts them through the MsgBase hooks.
 * onDecodeNameValue parses each incoming tag/value pair into its field, onEncode writes the fields
 * out after super.onEncode() succeeds, and onCompare passes field pairs to the inherited result
 * object. Numeric fields start at their type's MAX_VALUE and text fields at null until a decoded
 * value replaces them. Blocks are accepted and ignored. ClientOrderResponse calls each hook
 * through super first and then adds its strategy block.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

/**
 * Carries the order status fields. Each field is bound to one tag number that must match in decode
 * and encode, e.g. tag 176 (TAG_CLIENTNAMEID) for clientNameID in both the switch and Tags.
 */
public class ClientOrderStatus extends MsgBase 
{
    /**
     * Text fields start as null, int fields at Integer.MAX_VALUE and double fields at
     * Double.MAX_VALUE. A decoded tag overwrites the start value, so a field still holding it was
     * not set by decode, or was sent as that exact value.
     */
    public String receivedMethod = null;//iTag 173
    public String notes = null;	//iTag 174
    public String addInstructions = null;	//iTag 175
    /**
     * Int fields are filled with Integer.parseInt, so "42" gives 42, while "42.0", "" or a value
     * above 2147483647 throws NumberFormatException out of onDecodeNameValue uncaught.
     */
    public int clientNameID = Integer.MAX_VALUE; //iTag 176	
    public int handlInstr = Integer.MAX_VALUE; // iTag 48
    public int orderID = Integer.MAX_VALUE; // iTag 178
    
    public int seqNo = Integer.MAX_VALUE; // iTag 4
    public int version = Integer.MAX_VALUE; // iTag 26
    public int settlementType = Integer.MAX_VALUE; //iTag 56
    public int side = Integer.MAX_VALUE; // iTag 43
    public int timeInForce = Integer.MAX_VALUE; // iTag 42
    /**
     * Double fields are filled with Double.parseDouble, so "100", "100.5" and "1e2" give 100.0,
     * 100.5 and 100.0, and unparsable text throws NumberFormatException out of onDecodeNameValue.
     */
    public double orderQty = Double.MAX_VALUE; //iTag 25
    public double price = Double.MAX_VALUE; //iTag 40
    public double stopPrice = Double.MAX_VALUE; // iTag 38

    public String ordType = null; //iTag 39
    public String idSource = null;	//iTag 47
    public String account = null; //iTag 52
    public String clientOrderID = null; //iTag 37

    public int coveredOrUncovered = Integer.MAX_VALUE; //iTag 151
    public int customerOrFirm = Integer.MAX_VALUE; //iTag 152
    public String currency = null; //iTag 41
    public String destination = null; //iTag 8
    public String exDest = null;	//iTag 50
    public String execBroker = null;  //iTag 51
    public String execInstr = null;  //iTag 49
    public String expireDate = null; //iTag 53
    public String expireTime = null; //iTag 54
    public String fixEngineName = null; //iTag 65
    public String locateReqd = null;  //iTag 57
    public String myID = null; //iTag 13
    public String securityID = null; //iTag 46
    public String securityType = null; //iTag 111
    public int solicited = Integer.MAX_VALUE; //iTag 225
    public String symbol = null; //iTag 44
    public String symbolsfx = null; //iTag 45
    public String text = null; //iTag 58
    public String userInfo = null; //iTag 55
    /**
     * These five carry no tag notes but are decoded and encoded through their MsgTags constants
     * like the others; importTimeStamp is the only one of the five that onCompare leaves out.
     */
    public String senderSubID = null;
    public String targetSubID = null;
    public String importFileName = null;
    public String importTimeStamp = null;
    public String importJobName = null;

    /**
     * Parsed with Double.parseDouble like the other doubles, so a signed value such as "-0.05" is
     * stored as -0.05 with no range check.
     */
    public double pegDiff = Double.MAX_VALUE; //126
    public double discretionaryOffset = Double.MAX_VALUE; //127
    public double minQty = Double.MAX_VALUE; //iTag 125
    public double maxFloor = Double.MAX_VALUE; //iTag 123
    public double dispRange = Double.MAX_VALUE; //iTag 124

    /**
     * These hold what the last decoded message carried; nothing here derives one from another or
     * checks them against orderQty.
     */
    public double cumQty = Double.MAX_VALUE; //iTag 34
    public String event = null;  //iTag 29
    public double leavesQty = Double.MAX_VALUE; //iTag 35
    public String optAttribute = null;  //iTag 153
    public String pendReq = null;  //iTag 32
    public String state = null;  //iTag 30
    public String timeStamp = null;  //iTag 60
    public double totExec = Double.MAX_VALUE; //iTag 33
    public String userName = null; //iTag 1 
    
    /**
     * Each of these eleven fields is decoded, encoded and compared, in the same order in all three
     * methods.
     */
    public String   maturityMonthYear = null;
    public int      maturityDay = Integer.MAX_VALUE;
    public String   clearingAcct = null;
    public String   carryFirmSubAcct = null;
    public String   conditionExpiry = null;
    public int 		putOrCall = Integer.MAX_VALUE;
    public double   strikePx = Double.MAX_VALUE;
    public String   mpID = null;
    public String   clientOrderLinkID = null;
    public String   openClose = null;
    public String   securityExchange = null;

    /**
     * routerOrderID, clientOrderType, msgOrigin and linkedInboundOrderID are ints parsed with
     * Integer.parseInt; totCumQty and totTotExec are doubles.
     */
    public String   traderReceiptTime = null;
    public String   orderEntryTime = null;
    public String   accountType = null;
    public int routerOrderID = Integer.MAX_VALUE;
    public int clientOrderType = Integer.MAX_VALUE;
    public int msgOrigin = Integer.MAX_VALUE;
    public int linkedInboundOrderID = Integer.MAX_VALUE;
    public double totCumQty = Double.MAX_VALUE; // 221
    public double totTotExec = Double.MAX_VALUE; // 220
    public String tradingSession = null;
    public String startDate = null;

    public int reportFills = Integer.MAX_VALUE;
    public String futSettDate = null;

    public double unroutedQty = Double.MAX_VALUE; // 266

	public ClientOrderStatus() 
	{
        // ClientOrderResponse's constructor runs this first and then sets decoder to the same
        // value again.
        decoder = 1;
	}

	/**
	 * Called once per tag/value pair. The base class sees the pair first, and a false from it is
	 * returned at once. Otherwise the switch stores the value in the one field bound to iTag. True
	 * comes back only when the base accepts the pair and iTag has a case below. A repeated tag
	 * overwrites the earlier value, so the last occurrence wins.
	 */
	public boolean onDecodeNameValue(int iTag, String value)
	{ 
		if (!super.onDecodeNameValue(iTag, value))
			return false;

        switch (iTag)
        {
        case MsgTags.TAG_IMPORTFILENAME: importFileName = value; break;
        case MsgTags.TAG_IMPORTTIMESTAMP: importTimeStamp = value; break;
        case MsgTags.TAG_IMPORTJOBNAME: importJobName = value; break;
        case MsgTags.TAG_USERNAME: userName = value; break;
        case MsgTags.TAG_SENDERSUBID: senderSubID = value; break;
        case MsgTags.TAG_TARGETSUBID: targetSubID = value; break;
        // seqNo "7" becomes 7. A parse failure here throws before break, so the field keeps its
        // earlier value.
        case MsgTags.TAG_SEQNO: seqNo = Integer.parseInt(value); break;
        
        case MsgTags.TAG_RECEIVEDMETHOD: receivedMethod = value; break;
        case MsgTags.TAG_NOTES: notes = value; break;
        case MsgTags.TAG_ADDINSTRUCT: addInstructions = value; break;
        case MsgTags.TAG_CLIENTNAMEID: clientNameID = Integer.parseInt(value); break;
        case MsgTags.TAG_HANDLINSTR: handlInstr = Integer.parseInt(value); break;
        case MsgTags.TAG_ORDERID: orderID = Integer.parseInt(value); break;

        // orderQty "250" is stored as 250.0 and price "10.25" as 10.25. Unlike the int fields,
        // decimals are accepted.
        case MsgTags.TAG_ORDERQTY: orderQty = Double.parseDouble(value); break;
        case MsgTags.TAG_PRICE: price = Double.parseDouble(value); break;

        case MsgTags.TAG_STOPPRICE: stopPrice = Double.parseDouble(value); break;
        case MsgTags.TAG_ORDTYPE: ordType = value; break;
        case MsgTags.TAG_CURRENCY: currency = value; break;
        case MsgTags.TAG_TIMEINFORCE: timeInForce = Integer.parseInt(value); break;
        case MsgTags.TAG_SIDE: side = Integer.parseInt(value); break;
        case MsgTags.TAG_SYMBOL: symbol = value; break;
        case MsgTags.TAG_SYMBOLSFX: symbolsfx = value; break;
        case MsgTags.TAG_SECURITYID: securityID = value; break;
        case MsgTags.TAG_IDSOURCE: idSource = value; break;
        case MsgTags.TAG_EXECINSTR: execInstr = value; break;
        // Field and constant names do not always match: destination uses TAG_DESTINATIONS,
        // fixEngineName TAG_FIXID, totExec TAG_TOTEX, conditionExpiry TAG_CONDEXPIRE, totCumQty
        // TAG_TCUMQTY and totTotExec TAG_TTOTEX. onEncode uses the same pairs.
        case MsgTags.TAG_DESTINATIONS: destination = value; break;
        case MsgTags.TAG_EXDEST: exDest = value; break;
        case MsgTags.TAG_EXECBROKER: execBroker = value; break;
        case MsgTags.TAG_ACCOUNT: account = value; break;
        case MsgTags.TAG_EXPIREDATE: expireDate = value; break;
        case MsgTags.TAG_EXPIRETIME: expireTime = value; break;
        case MsgTags.TAG_USERINFO: userInfo = value; break;
        case MsgTags.TAG_SETTLEMENTTYPE: settlementType = Integer.parseInt(value); break;
        case MsgTags.TAG_LOCATEREQD: locateReqd = value; break;
        case MsgTags.TAG_TEXT: text = value; break;
        case MsgTags.TAG_TIMESTAMP: timeStamp = value; break;
        case MsgTags.TAG_MYID: myID = value; break;
        case MsgTags.TAG_FIXID: fixEngineName = value; break;
        case MsgTags.TAG_CUMQTY: cumQty = Double.parseDouble(value); break;
        case MsgTags.TAG_EVENT: event = value; break;
        case MsgTags.TAG_LEAVESQTY: leavesQty = Double.parseDouble(value); break;
        case MsgTags.TAG_CLIENTORDERID: clientOrderID = value; break;
        case MsgTags.TAG_OPTATTRIBUTE: optAttribute = value; break;
        case MsgTags.TAG_PENDREQ: pendReq = value; break;
        case MsgTags.TAG_STATE: state = value; break;
        case MsgTags.TAG_TOTEX: totExec = Double.parseDouble(value); break;
        case MsgTags.TAG_DISCRETIONARYOFFSET: discretionaryOffset = Double.parseDouble(value); break;
        case MsgTags.TAG_MAXFLOOR: maxFloor = Double.parseDouble(value); break;
        case MsgTags.TAG_DISPRANGE: dispRange = Double.parseDouble(value); break;
        case MsgTags.TAG_CUSTOMERORFIRM: customerOrFirm = Integer.parseInt(value); break;
        case MsgTags.TAG_PEGDIFF: pegDiff = Double.parseDouble(value); break;
        case MsgTags.TAG_COVEREDORUNCOVERED: coveredOrUncovered = Integer.parseInt(value); break;
        case MsgTags.TAG_MINQTY: minQty = Double.parseDouble(value); break;
        case MsgTags.TAG_SECURITYTYPE: securityType = value; break;
        case MsgTags.TAG_MATURITYMONYEAR: maturityMonthYear = value; break;
        case MsgTags.TAG_MATURITYDAY: maturityDay = Integer.parseInt(value); break;
        case MsgTags.TAG_CLEARINGACCT: clearingAcct = value; break;
        case MsgTags.TAG_CARRYFIRMSUBACCT: carryFirmSubAcct = value; break;
        case MsgTags.TAG_CONDEXPIRE: conditionExpiry = value; break;
        case MsgTags.TAG_PUTORCALL: putOrCall = Integer.parseInt(value); break;
        case MsgTags.TAG_STRIKEPX: strikePx = Double.parseDouble(value); break;
        case MsgTags.TAG_MPID: mpID = value; break;
        case MsgTags.TAG_CLORDLINKID: clientOrderLinkID = value; break;
        case MsgTags.TAG_OPENCLOSE: openClose = value; break;
        case MsgTags.TAG_SECURITYEXCHANGE: securityExchange = value; break;
        
        case MsgTags.TAG_ACCOUNTTYPE: accountType = value; break;
        case MsgTags.TAG_TRADERRECEIPTTIME: traderReceiptTime = value; break;
        case MsgTags.TAG_ORDERENTRYTIME: orderEntryTime = value; break;
        case MsgTags.TAG_ROUTERORDERID: routerOrderID = Integer.parseInt(value); break;
        case MsgTags.TAG_CLIENTORDERTYPE: clientOrderType = Integer.parseInt(value); break;
        case MsgTags.TAG_MSGORIGIN: msgOrigin = Integer.parseInt(value); break;
        case MsgTags.TAG_LINKEDINBOUNDORDERID: linkedInboundOrderID = Integer.parseInt(value); break;
        case MsgTags.TAG_VERSION: version = Integer.parseInt(value); break;
        case MsgTags.TAG_TCUMQTY: totCumQty = Double.parseDouble(value); break;
        case MsgTags.TAG_TTOTEX: totTotExec = Double.parseDouble(value); break;
        case MsgTags.TAG_TRADINGSESSION: tradingSession = value; break;
        case MsgTags.TAG_STARTDATE: startDate = value; break;
        case MsgTags.TAG_REPORTFILLS: reportFills = Integer.parseInt(value); break;
        case MsgTags.TAG_FUTURESETTLEMENT_DATE: futSettDate = value; break;
        case MsgTags.TAG_UNROUTED_QTY: unroutedQty = Double.parseDouble(value); break;
        case MsgTags.TAG_SOLICITED: solicited = Integer.parseInt(value); break;
        
        // A tag with no case changes no field and reports false to the caller.
        default:
        	return false;
        }

		return true; 
	}

    /**
     * Every block is accepted without being read. A subclass must match its own block tags before
     * falling back here, as ClientOrderResponse does for the strategy block.
     */
    public boolean onDecodeBlock(int iTag, String blockAttrs)
    {
		switch (iTag)
		{
		default:
			return true;
		}
    }

	/**
	 * Runs only if super.onEncode() succeeds. It then calls encodeNameValue once for each field,
	 * in the fixed order below. Each tag name is taken from MsgTags.Tags, indexed by the same TAG_
	 * constant onDecodeNameValue switches on.
	 */
	public boolean onEncode()
	{
		if (!super.onEncode())
			return false;

		// A field with a decode case but no call here would be read in and then dropped on
		// re-encode. A new field needs both places updated for a decode/encode round trip to keep
		// it.
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_RECEIVEDMETHOD], receivedMethod);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_NOTES], notes);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_ADDINSTRUCT], addInstructions);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CLIENTNAMEID], clientNameID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_HANDLINSTR], handlInstr);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ORDERID], orderID);

        // seqNo and version are written here even though onCompare checks only version.
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SEQNO], seqNo);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_VERSION], version);
        
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SETTLEMENTTYPE], settlementType);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SIDE], side);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TIMEINFORCE], timeInForce);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ORDERQTY], orderQty);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_PRICE], price);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_STOPPRICE], stopPrice);

        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ORDTYPE], ordType);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_IDSOURCE], idSource);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ACCOUNT], account);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_CLIENTORDERID], clientOrderID);

        encodeNameValue(MsgTags.Tags[MsgTags.TAG_COVEREDORUNCOVERED], coveredOrUncovered);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CUSTOMERORFIRM], customerOrFirm);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_CURRENCY], currency);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_DESTINATIONS], destination);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXDEST], exDest);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXECBROKER], execBroker);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXECINSTR], execInstr);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXPIREDATE], expireDate);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXPIRETIME], expireTime);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_FIXID], fixEngineName);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_LOCATEREQD], locateReqd);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_MYID], myID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_SECURITYID], securityID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SECURITYTYPE], securityType);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SOLICITED], solicited);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_SYMBOL], symbol);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_SYMBOLSFX], symbolsfx);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_TEXT], text);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_USERINFO], userInfo);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SENDERSUBID], senderSubID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TARGETSUBID], targetSubID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_IMPORTFILENAME], importFileName);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_IMPORTTIMESTAMP], importTimeStamp);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_IMPORTJOBNAME], importJobName);
        
        // The overloads taking int, double and String are chosen by the field's declared type, so
        // changing a field's type changes which encodeNameValue runs.
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_PEGDIFF], pegDiff);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_DISCRETIONARYOFFSET], discretionaryOffset);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MINQTY], minQty);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MAXFLOOR], maxFloor);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_DISPRANGE], dispRange);

        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CUMQTY], cumQty);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_EVENT], event);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_LEAVESQTY], leavesQty);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_OPTATTRIBUTE], optAttribute);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_PENDREQ], pendReq);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_STATE], state);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TIMESTAMP], timeStamp);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TOTEX], totExec);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_USERNAME], userName);
        
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MATURITYMONYEAR], maturityMonthYear);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MATURITYDAY], maturityDay);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CLEARINGACCT], clearingAcct);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CARRYFIRMSUBACCT], carryFirmSubAcct);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CONDEXPIRE], conditionExpiry);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_PUTORCALL], putOrCall);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_STRIKEPX], strikePx);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MPID], mpID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CLORDLINKID], clientOrderLinkID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_OPENCLOSE], openClose);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SECURITYEXCHANGE], securityExchange);
        
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TRADERRECEIPTTIME], traderReceiptTime);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ORDERENTRYTIME], orderEntryTime);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ACCOUNTTYPE], accountType);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ROUTERORDERID], routerOrderID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CLIENTORDERTYPE], clientOrderType);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MSGORIGIN], msgOrigin);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_LINKEDINBOUNDORDERID], linkedInboundOrderID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TCUMQTY], totCumQty);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TTOTEX], totTotExec);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TRADINGSESSION], tradingSession);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_STARTDATE], startDate);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_REPORTFILLS], reportFills);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_FUTURESETTLEMENT_DATE], futSettDate);
        // Nothing after super.onEncode() can make this method return false.
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_UNROUTED_QTY], unroutedQty);
  
		return true;
	}


	/**
	 * super.onCompare(obj) runs first, and anything it adds to the shared result is kept. Each
	 * line then passes this object's value, obj's value and the field name to result.compare. obj
	 * must be a ClientOrderStatus or a subclass, or the first cast throws ClassCastException. The
	 * same result instance is returned, so ClientOrderResponse can keep adding to it.
	 */
	public CompareResult onCompare(MsgBase obj) 
	{
		super.onCompare(obj);

		// The third argument is the name passed to result.compare for the field, so it should
		// match the field it labels when a field is renamed.
		result.compare(receivedMethod, ((ClientOrderStatus)obj).receivedMethod, "receivedMethod");
		result.compare(notes, ((ClientOrderStatus)obj).notes, "notes");
		result.compare(addInstructions, ((ClientOrderStatus)obj).addInstructions, "addInstructions");
        result.compare(clientNameID, ((ClientOrderStatus)obj).clientNameID, "clientNameID");
        result.compare(handlInstr, ((ClientOrderStatus)obj).handlInstr, "handlInstr");

        // orderID and seqNo are not compared. Neither are clientOrderID, myID, importTimeStamp,
        // cumQty, leavesQty, timeStamp, totExec, traderReceiptTime, orderEntryTime, routerOrderID,
        // clientOrderType, linkedInboundOrderID, totCumQty or totTotExec. Two messages that differ
        // only in these add nothing to result.
        result.compare(version, ((ClientOrderStatus)obj).version, "version");

		result.compare(settlementType, ((ClientOrderStatus)obj).settlementType, "settlementType");
        result.compare(side, ((ClientOrderStatus)obj).side, "side");
	    result.compare(timeInForce, ((ClientOrderStatus)obj).timeInForce, "timeInForce");
	    // Doubles are handed to result.compare as stored, so 100.0 and a value decoded from "100"
	    // are the same double.
	    result.compare(orderQty, ((ClientOrderStatus)obj).orderQty, "orderQty");
	    result.compare(price, ((ClientOrderStatus)obj).price, "price");
	    result.compare(stopPrice, ((ClientOrderStatus)obj).stopPrice, "stopPrice");

		result.compare(ordType, ((ClientOrderStatus)obj).ordType, "ordType");
        result.compare(idSource, ((ClientOrderStatus)obj).idSource, "idSource");
        result.compare(account, ((ClientOrderStatus)obj).account, "account");

        result.compare(coveredOrUncovered, ((ClientOrderStatus)obj).coveredOrUncovered, "coveredOrUncovered");
        result.compare(customerOrFirm, ((ClientOrderStatus)obj).customerOrFirm, "customerOrFirm");
		result.compare(currency, ((ClientOrderStatus)obj).currency, "currency");
        result.compare(destination, ((ClientOrderStatus)obj).destination, "destination");
        result.compare(exDest, ((ClientOrderStatus)obj).exDest, "exDest");
        result.compare(execBroker, ((ClientOrderStatus)obj).execBroker, "execBroker");
        
        result.compare(execInstr, ((ClientOrderStatus)obj).execInstr, "execInstr");
		result.compare(expireDate, ((ClientOrderStatus)obj).expireDate, "expireDate");
        result.compare(expireTime, ((ClientOrderStatus)obj).expireTime, "expireTime");
        result.compare(fixEngineName, ((ClientOrderStatus)obj).fixEngineName, "fixEngineName");
        result.compare(locateReqd, ((ClientOrderStatus)obj).locateReqd, "locateReqd");
		result.compare(securityID, ((ClientOrderStatus)obj).securityID, "securityID");
        result.compare(securityType, ((ClientOrderStatus)obj).securityType, "securityType");
        result.compare(solicited, ((ClientOrderStatus)obj).solicited, "solicited");
		result.compare(symbol, ((ClientOrderStatus)obj).symbol, "symbol");
		result.compare(symbolsfx, ((ClientOrderStatus)obj).symbolsfx, "symbolsfx");
		result.compare(text, ((ClientOrderStatus)obj).text, "text");
		result.compare(userInfo, ((ClientOrderStatus)obj).userInfo, "userInfo");
        result.compare(senderSubID, ((ClientOrderStatus)obj).senderSubID, "senderSubID");
        result.compare(targetSubID, ((ClientOrderStatus)obj).targetSubID, "targetSubID");
        result.compare(importFileName, ((ClientOrderStatus)obj).importFileName, "importFileName");
        result.compare(importJobName, ((ClientOrderStatus)obj).importJobName, "importJobName");
        
        result.compare(pegDiff, ((ClientOrderStatus)obj).pegDiff, "pegDiff");
        result.compare(discretionaryOffset, ((ClientOrderStatus)obj).discretionaryOffset, "discretionaryOffset");
        result.compare(minQty, ((ClientOrderStatus)obj).minQty, "minQty");
        result.compare(maxFloor, ((ClientOrderStatus)obj).maxFloor, "maxFloor");
        result.compare(dispRange, ((ClientOrderStatus)obj).dispRange, "dispRange");

        result.compare(event, ((ClientOrderStatus)obj).event, "event");
        result.compare(optAttribute, ((ClientOrderStatus)obj).optAttribute, "optAttribute");
        result.compare(pendReq, ((ClientOrderStatus)obj).pendReq, "pendReq");
        result.compare(state, ((ClientOrderStatus)obj).state, "state");
        result.compare(userName, ((ClientOrderStatus)obj).userName, "userName");
        
		result.compare(maturityMonthYear, ((ClientOrderStatus)obj).maturityMonthYear, "maturityMonthYear");
		result.compare(maturityDay, ((ClientOrderStatus)obj).maturityDay, "maturityDay");
		result.compare(clearingAcct, ((ClientOrderStatus)obj).clearingAcct, "clearingAcct");
		result.compare(carryFirmSubAcct, ((ClientOrderStatus)obj).carryFirmSubAcct, "carryFirmSubAcct");
		result.compare(conditionExpiry, ((ClientOrderStatus)obj).conditionExpiry, "conditionExpiry");
		result.compare(putOrCall, ((ClientOrderStatus)obj).putOrCall, "putOrCall");
		result.compare(strikePx, ((ClientOrderStatus)obj).strikePx, "strikePx");
		result.compare(mpID, ((ClientOrderStatus)obj).mpID, "mpID");
		result.compare(clientOrderLinkID, ((ClientOrderStatus)obj).clientOrderLinkID, "clientOrderLinkID");
		result.compare(openClose, ((ClientOrderStatus)obj).openClose, "openClose");
		result.compare(securityExchange, ((ClientOrderStatus)obj).securityExchange, "securityExchange");
		result.compare(accountType, ((ClientOrderStatus)obj).accountType, "accountType");

		result.compare(msgOrigin, ((ClientOrderStatus)obj).msgOrigin, "msgOrigin");
		result.compare(tradingSession, ((ClientOrderStatus)obj).tradingSession, "tradingSession");
		result.compare(startDate, ((ClientOrderStatus)obj).startDate, "startDate");
		result.compare(reportFills, ((ClientOrderStatus)obj).reportFills, "reportFills");
		result.compare(futSettDate, ((ClientOrderStatus)obj).futSettDate, "futSettDate");
		result.compare(unroutedQty, ((ClientOrderStatus)obj).unroutedQty, "unroutedQty");
		
		// Returns the inherited result field itself, not a copy made for this call.
		return result; 
	}
}
