package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

/**
 * Carries the order status fields. Each field is bound to one tag number that must match in decode
 * and encode, e.g. tag 176 for clientNameID in both the switch and Tags[176].
 */
public class ClientOrderStatus extends MsgBase 
{
    /**
     * Unset fields stay null, Integer.MAX_VALUE or Double.MAX_VALUE. A decoded value equal to that
     * marker, such as orderID 2147483647, cannot be told apart from an absent tag.
     */
    public String receivedMethod = null;//iTag 173
    public String notes = null;	//iTag 174
    public String addInstructions = null;	//iTag 175
    public int clientNameID = Integer.MAX_VALUE;; //iTag 176	
    public int handlInstr = Integer.MAX_VALUE;; // iTag 48
    public int orderID = Integer.MAX_VALUE;; // iTag 178
    
    public int seqNo = Integer.MAX_VALUE;; // iTag 4
    public int version = Integer.MAX_VALUE;; // iTag 26
    public int settlementType = Integer.MAX_VALUE;; //iTag 56
    public int side = Integer.MAX_VALUE;; // iTag 43
    public int timeInForce = Integer.MAX_VALUE;; // iTag 42
    /**
     * Quantities and prices are doubles, so a wire value of "100" is held as 100.0.
     */
    public double orderQty = Double.MAX_VALUE;; //iTag 25
    public double price = Double.MAX_VALUE;; //iTag 40
    public double stopPrice = Double.MAX_VALUE;; // iTag 38

    public String ordType = null;; //iTag 39
    public String idSource = null;	//iTag 47
    public String account = null; //iTag 52
    public String clientOrderID = null;; //iTag 37

    public int coveredOrUncovered = Integer.MAX_VALUE;; //iTag 151
    public int customerOrFirm = Integer.MAX_VALUE;; //iTag 152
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
    public int solicited = Integer.MAX_VALUE;; //iTag 225
    public String symbol = null; //iTag 44
    public String symbolsfx = null; //iTag 45
    public String text = null; //iTag 58
    public String userInfo = null; //iTag 55
    /**
     * These have no tag comments: senderSubID and targetSubID use tags 66 and 67, and the three
     * import fields use 81, 82 and 83.
     */
    public String senderSubID = null;
    public String targetSubID = null;
    public String importFileName = null;
    public String importTimeStamp = null;
    public String importJobName = null;

    public double pegDiff = Double.MAX_VALUE; //126
    public double discretionaryOffset = Double.MAX_VALUE;; //127
    public double minQty = Double.MAX_VALUE;; //iTag 125
    public double maxFloor = Double.MAX_VALUE;; //iTag 123
    public double dispRange = Double.MAX_VALUE;; //iTag 124

    public double cumQty = Double.MAX_VALUE;; //iTag 34
    public String event = null;  //iTag 29
    public double leavesQty = Double.MAX_VALUE;; //iTag 35
    public String optAttribute = null;  //iTag 153
    public String pendReq = null;  //iTag 32
    public String state = null;  //iTag 30
    public String timeStamp = null;  //iTag 60
    public double totExec = Double.MAX_VALUE; //iTag 33
    public String userName = null; //iTag 1 
    
    /**
     * These use tags 132 to 140 for maturityMonthYear through clientOrderLinkID, 155 for openClose
     * and 154 for securityExchange.
     */
    public String   maturityMonthYear = null;
    public int      maturityDay = Integer.MAX_VALUE;;
    public String   clearingAcct = null;
    public String   carryFirmSubAcct = null;
    public String   conditionExpiry = null;
    public int 		putOrCall = Integer.MAX_VALUE;;
    public double   strikePx = Double.MAX_VALUE;;
    public String   mpID = null;
    public String   clientOrderLinkID = null;
    public String   openClose = null;
    public String   securityExchange = null;

    /**
     * Tags here are traderReceiptTime 117, orderEntryTime 116, accountType 184, routerOrderID 12,
     * clientOrderType 222, msgOrigin 185, linkedInboundOrderID 223, tradingSession 170 and
     * startDate 86.
     */
    public String   traderReceiptTime = null;
    public String   orderEntryTime = null;
    public String   accountType = null;
    public int routerOrderID = Integer.MAX_VALUE;;
    public int clientOrderType = Integer.MAX_VALUE;;
    public int msgOrigin = Integer.MAX_VALUE;;
    public int linkedInboundOrderID = Integer.MAX_VALUE;;
    public double totCumQty = Double.MAX_VALUE;; // 221
    public double totTotExec = Double.MAX_VALUE;; // 220
    public String tradingSession = null;
    public String startDate = null;

    /**
     * reportFills uses tag 232 and futSettDate tag 233.
     */
    public int reportFills = Integer.MAX_VALUE;;
    public String futSettDate = null;

    public double unroutedQty = Double.MAX_VALUE;; // 266

	/**
	 * Unlike ClientOrderResponse and DeleteClientOrder, this constructor sets no message type or
	 * subtype.
	 */
	public ClientOrderStatus() 
	{
        decoder = 1;
	}

	/**
	 * Decodes one tag-value pair. Returns true only when the base class accepts the tag and it is
	 * one of the cases below.
	 */
	public boolean onDecodeNameValue(int iTag, String value)
	{ 
		// The base class sees each tag first; if it rejects one, the switch is never reached.
		if (!super.onDecodeNameValue(iTag, value))
			return false;

        // Numeric cases parse directly. Integer.parseInt throws NumberFormatException on text such
        // as "12.5" or "2147483648", and Double.parseDouble throws on non-numeric text; neither is
        // caught here. A repeated tag overwrites the earlier value.
        switch (iTag)
        {
        case 81: importFileName = value; break;
        case 82: importTimeStamp = value; break;
        case 83: importJobName = value; break;
        case 1: userName = value; break;
        case 66: senderSubID = value; break;
        case 67: targetSubID = value; break;
        case 4: seqNo = Integer.parseInt(value); break;
        
        case 173: receivedMethod = value; break;
        case 174: notes = value; break;
        case 175: addInstructions = value; break;
        case 176: clientNameID = Integer.parseInt(value); break;
        case 48: handlInstr = Integer.parseInt(value); break;
        case 178: orderID = Integer.parseInt(value); break;

        case 25: orderQty = Double.parseDouble(value); break;
        case 40: price = Double.parseDouble(value); break;

        case 38: stopPrice = Double.parseDouble(value); break;
        case 39: ordType = value; break;
        case 41: currency = value; break;
        case 42: timeInForce = Integer.parseInt(value); break;
        case 43: side = Integer.parseInt(value); break;
        case 44: symbol = value; break;
        case 45: symbolsfx = value; break;
        case 46: securityID = value; break;
        case 47: idSource = value; break;
        case 49: execInstr = value; break;
        case 8: destination = value; break;
        case 50: exDest = value; break;
        case 51: execBroker = value; break;
        case 52: account = value; break;
        case 53: expireDate = value; break;
        case 54: expireTime = value; break;
        case 55: userInfo = value; break;
        case 56: settlementType = Integer.parseInt(value); break;
        case 57: locateReqd = value; break;
        case 58: text = value; break;
        case 60: timeStamp = value; break;
        case 13: myID = value; break;
        case 65: fixEngineName = value; break;
        case 34: cumQty = Double.parseDouble(value); break;
        case 29: event = value; break;
        case 35: leavesQty = Double.parseDouble(value); break;
        case 37: clientOrderID = value; break;
        case 153: optAttribute = value; break;
        case 32: pendReq = value; break;
        case 30: state = value; break;
        case 33: totExec = Double.parseDouble(value); break;
        case 127: discretionaryOffset = Double.parseDouble(value); break;
        case 123: maxFloor = Double.parseDouble(value); break;
        case 124: dispRange = Double.parseDouble(value); break;
        case 152: customerOrFirm = Integer.parseInt(value); break;
        case 126: pegDiff = Double.parseDouble(value); break;
        case 151: coveredOrUncovered = Integer.parseInt(value); break;
        case 125: minQty = Double.parseDouble(value); break;
        case 111: securityType = value; break;
        case 132: maturityMonthYear = value; break;
        case 133: maturityDay = Integer.parseInt(value); break;
        case 134: clearingAcct = value; break;
        case 135: carryFirmSubAcct = value; break;
        case 136: conditionExpiry = value; break;
        case 137: putOrCall = Integer.parseInt(value); break;
        case 138: strikePx = Double.parseDouble(value); break;
        case 139: mpID = value; break;
        case 140: clientOrderLinkID = value; break;
        case 155: openClose = value; break;
        case 154: securityExchange = value; break;
        
        case 184: accountType = value; break;
        case 117: traderReceiptTime = value; break;
        case 116: orderEntryTime = value; break;
        case 12: routerOrderID = Integer.parseInt(value); break;
        case 222: clientOrderType = Integer.parseInt(value); break;
        case 185: msgOrigin = Integer.parseInt(value); break;
        case 223: linkedInboundOrderID = Integer.parseInt(value); break;
        case 26: version = Integer.parseInt(value); break;
        case 221: totCumQty = Double.parseDouble(value); break;
        case 220: totTotExec = Double.parseDouble(value); break;
        case 170: tradingSession = value; break;
        case 86: startDate = value; break;
        case 232: reportFills = Integer.parseInt(value); break;
        case 233: futSettDate = value; break;
        case 266: unroutedQty = Double.parseDouble(value); break;
        case 225: solicited = Integer.parseInt(value); break;
        
        default:
        	// An unlisted tag returns false, and ClientOrderResponse passes that result on for its
        	// name-value pairs.
        	return false;
        }

		return true; 
	}

    /**
     * Every block is accepted and discarded; ClientOrderResponse picks out tag 84 before falling
     * back here.
     */
    public boolean onDecodeBlock(int iTag, String blockAttrs)
    {
		switch (iTag)
		{
		default:
			return true;
		}
    }

	public boolean onEncode()
	{
		// Base fields are written first, then these in the fixed order below. Every field is
		// passed whether or not it was set, so handling of the unset markers rests with
		// encodeNameValue.
		if (!super.onEncode())
			return false;

		// When adding a field, add its tag to the decode switch as well, or the value will encode
		// but this class will reject it on decode.
		encodeNameValue(MsgTags.Tags[173], receivedMethod);
		encodeNameValue(MsgTags.Tags[174], notes);
		encodeNameValue(MsgTags.Tags[175], addInstructions);
        encodeNameValue(MsgTags.Tags[176], clientNameID);
        encodeNameValue(MsgTags.Tags[48], handlInstr);
        encodeNameValue(MsgTags.Tags[178], orderID);

        encodeNameValue(MsgTags.Tags[4], seqNo);
        encodeNameValue(MsgTags.Tags[26], version);
        
        encodeNameValue(MsgTags.Tags[56], settlementType);
        encodeNameValue(MsgTags.Tags[43], side);
        encodeNameValue(MsgTags.Tags[42], timeInForce);
        encodeNameValue(MsgTags.Tags[25], orderQty);
        encodeNameValue(MsgTags.Tags[40], price);
        encodeNameValue(MsgTags.Tags[38], stopPrice);

        encodeNameValue(MsgTags.Tags[39], ordType);
        encodeNameValue(MsgTags.Tags[47], idSource);
        encodeNameValue(MsgTags.Tags[52], account);
		encodeNameValue(MsgTags.Tags[37], clientOrderID);

        encodeNameValue(MsgTags.Tags[151], coveredOrUncovered);
        encodeNameValue(MsgTags.Tags[152], customerOrFirm);
		encodeNameValue(MsgTags.Tags[41], currency);
        encodeNameValue(MsgTags.Tags[8], destination);
        encodeNameValue(MsgTags.Tags[50], exDest);
        encodeNameValue(MsgTags.Tags[51], execBroker);
        encodeNameValue(MsgTags.Tags[49], execInstr);
		encodeNameValue(MsgTags.Tags[53], expireDate);
        encodeNameValue(MsgTags.Tags[54], expireTime);
        encodeNameValue(MsgTags.Tags[65], fixEngineName);
        encodeNameValue(MsgTags.Tags[57], locateReqd);
		encodeNameValue(MsgTags.Tags[13], myID);
		encodeNameValue(MsgTags.Tags[46], securityID);
        encodeNameValue(MsgTags.Tags[111], securityType);
        encodeNameValue(MsgTags.Tags[225], solicited);
		encodeNameValue(MsgTags.Tags[44], symbol);
		encodeNameValue(MsgTags.Tags[45], symbolsfx);
		encodeNameValue(MsgTags.Tags[58], text);
		encodeNameValue(MsgTags.Tags[55], userInfo);
        encodeNameValue(MsgTags.Tags[66], senderSubID);
        encodeNameValue(MsgTags.Tags[67], targetSubID);
        encodeNameValue(MsgTags.Tags[81], importFileName);
        encodeNameValue(MsgTags.Tags[82], importTimeStamp);
        encodeNameValue(MsgTags.Tags[83], importJobName);
        
        encodeNameValue(MsgTags.Tags[126], pegDiff);
        encodeNameValue(MsgTags.Tags[127], discretionaryOffset);
        encodeNameValue(MsgTags.Tags[125], minQty);
        encodeNameValue(MsgTags.Tags[123], maxFloor);
        encodeNameValue(MsgTags.Tags[124], dispRange);

        encodeNameValue(MsgTags.Tags[34], cumQty);
        encodeNameValue(MsgTags.Tags[29], event);
        encodeNameValue(MsgTags.Tags[35], leavesQty);
        encodeNameValue(MsgTags.Tags[153], optAttribute);
        encodeNameValue(MsgTags.Tags[32], pendReq);
        encodeNameValue(MsgTags.Tags[30], state);
        encodeNameValue(MsgTags.Tags[60], timeStamp);
        encodeNameValue(MsgTags.Tags[33], totExec);
        encodeNameValue(MsgTags.Tags[1], userName);
        
        encodeNameValue(MsgTags.Tags[132], maturityMonthYear);
        encodeNameValue(MsgTags.Tags[133], maturityDay);
        encodeNameValue(MsgTags.Tags[134], clearingAcct);
        encodeNameValue(MsgTags.Tags[135], carryFirmSubAcct);
        encodeNameValue(MsgTags.Tags[136], conditionExpiry);
        encodeNameValue(MsgTags.Tags[137], putOrCall);
        encodeNameValue(MsgTags.Tags[138], strikePx);
        encodeNameValue(MsgTags.Tags[139], mpID);
        encodeNameValue(MsgTags.Tags[140], clientOrderLinkID);
        encodeNameValue(MsgTags.Tags[155], openClose);
        encodeNameValue(MsgTags.Tags[154], securityExchange);
        
        encodeNameValue(MsgTags.Tags[117], traderReceiptTime);
        encodeNameValue(MsgTags.Tags[116], orderEntryTime);
        encodeNameValue(MsgTags.Tags[184], accountType);
        encodeNameValue(MsgTags.Tags[12], routerOrderID);
        encodeNameValue(MsgTags.Tags[222], clientOrderType);
        encodeNameValue(MsgTags.Tags[185], msgOrigin);
        encodeNameValue(MsgTags.Tags[223], linkedInboundOrderID);
        encodeNameValue(MsgTags.Tags[221], totCumQty);
        encodeNameValue(MsgTags.Tags[220], totTotExec);
        encodeNameValue(MsgTags.Tags[170], tradingSession);
        encodeNameValue(MsgTags.Tags[86], startDate);
        encodeNameValue(MsgTags.Tags[232], reportFills);
        encodeNameValue(MsgTags.Tags[233], futSettDate);
        encodeNameValue(MsgTags.Tags[266], unroutedQty);
  
		return true;
	}


	/**
	 * The base comparison runs first and fills the inherited result. Each line below adds to that
	 * result, labelled by the field name in the third argument, and the same object is returned.
	 */
	public CompareResult onCompare(MsgBase obj) 
	{
		super.onCompare(obj);

		// obj must be a ClientOrderStatus or a subclass; any other MsgBase throws
		// ClassCastException at the first cast.
		result.compare(receivedMethod, ((ClientOrderStatus)obj).receivedMethod, "receivedMethod");
		result.compare(notes, ((ClientOrderStatus)obj).notes, "notes");
		result.compare(addInstructions, ((ClientOrderStatus)obj).addInstructions, "addInstructions");
        result.compare(clientNameID, ((ClientOrderStatus)obj).clientNameID, "clientNameID");
        result.compare(handlInstr, ((ClientOrderStatus)obj).handlInstr, "handlInstr");

        result.compare(version, ((ClientOrderStatus)obj).version, "version");

		result.compare(settlementType, ((ClientOrderStatus)obj).settlementType, "settlementType");
        result.compare(side, ((ClientOrderStatus)obj).side, "side");
	    result.compare(timeInForce, ((ClientOrderStatus)obj).timeInForce, "timeInForce");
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
		
		return result; 
	}
}
