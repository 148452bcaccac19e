/*
 * Holds one order request as public fields and moves it to and from name/value form through hooks
 * that override MsgBase. When decoding, each name/value pair reaches onDecodeNameValue, which
 * parses numeric values and stores every known tag in its field. A nested strategy block goes
 * instead to onDecodeBlock, which decodes it into a StrategyInfo. onEncode writes the base message
 * first, then each field under its tag name from MsgTags.Tags. onCompare diffs field by field into
 * the inherited result, folding in the strategy block's own comparison when both sides have one.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

public class OrderRequestInfo extends MsgBase
{
	/**
	 * Every field starts at null for strings, Integer.MAX_VALUE for ints or Double.MAX_VALUE for
	 * doubles. Decoding overwrites only the fields whose tag arrives, so onEncode and onCompare
	 * see these starting values for any tag the message lacked.
	 */
	public String quoteID = null; 					//237
	public int handlInstr = Integer.MAX_VALUE; 		//48
	public int msgType = Integer.MAX_VALUE; 		//23
	public int routerOrderID = Integer.MAX_VALUE;	//12 - (eg. destination Order ID)
	public int version = Integer.MAX_VALUE;			//26
	public int settlementType = Integer.MAX_VALUE; 	//56
	public int side = Integer.MAX_VALUE; 			//43
	public int timeInForce = Integer.MAX_VALUE;		//42
	public double orderQty = Double.MAX_VALUE; 		//25
	public double price = Double.MAX_VALUE; 		//40
	public double stopPrice = Double.MAX_VALUE; 	//38
	public String ordType = null; 					//39
	public String idSource = null; 					//47
	public String account = null; 					//52
	public String clientOrderID = null; 			//37 - incoming order ID
	public int coveredOrUncovered = Integer.MAX_VALUE; 			//151
	public int customerOrFirm = Integer.MAX_VALUE; 				//152
	public String currency = null; 					//41
	public int destinationID = Integer.MAX_VALUE; 				//210
	public String destination = null; 				//8
	public String destinationGroup = null; 			//9 - (eg. routegroup)
	public String exDest = null; 					//50
	public String execBroker = null; 				//51
	public String execInstr = null; 				//49
	public String expireDate = null; 				//53
	public String expireTime = null; 				//54
	public double commission = Double.MAX_VALUE; 	//183
	public double lastShares = Double.MAX_VALUE; 	//22
	public double lastPrice = Double.MAX_VALUE; 	//21
	public double totExec = Double.MAX_VALUE; 		//33

	public String locateReqd = null; 				//57
	public String myID = null; 						//13
	public String basketID = null; 					//212
	public String optAttribute = null; 				//153
	public String parentKey1 = null; 				//62
	public String parentKey2 = null; 				//63
	public String parentKey3 = null; 				//64
	public int reported = Integer.MAX_VALUE; 		//192
	public String securityID = null; 				//46 - (eg. cusip)
	public String securityType = null; 				//111
	public String symbol = null; 					//44
	public String symbolsfx = null; 				//45
	public int symbolType = Integer.MAX_VALUE; 		//130
	/**
	 * tagValueBlock is decoded as an ordinary name/value pair and kept as the raw string, unlike
	 * strategyInfo, which is parsed into its own object.
	 */
	public String tagValueBlock = null; 			//61
	public String text = null; 						//58
	public String userInfo = null; 					//55
	public String senderSubID = null; 				//66
	public String targetSubID = null; 				//67
	public String trader = null; 					//109
	public String portfolio = null; 				//110
	public String importFileName = null; 			//81
	public String importTimeStamp = null; 			//82
	public String importJobName = null; 			//83
	public double pegDiff = Double.MAX_VALUE; 				//126
	public double discretionaryOffset = Double.MAX_VALUE; 	//127
	public double minQty = Double.MAX_VALUE; 				//125
	public double maxFloor = Double.MAX_VALUE; 				//123
	public double dispRange = Double.MAX_VALUE; 			//124
	public String timeStamp = null; 						//60
	public String maturityMonthYear = null; 				//132
	public int maturityDay = Integer.MAX_VALUE; 			//133
	public String clearingAcct = null; 						//134
	public String carryFirmSubAcct = null; 					//135
	public String conditionExpiry = null; 					//136
	public int putOrCall = Integer.MAX_VALUE; 				//137
	public double strikePx = Double.MAX_VALUE; 				//138
	public String mpID = null; 								//139
	public String clientOrderLinkID = null; 				//140
	public String securityExchange = null; 					//154
	public String openClose = null; 						//155
	public String tradingSession = null; 					//170
	public int ezxClientOrderID	= Integer.MAX_VALUE; 		//181
	public int ezxClientOrderVersion = Integer.MAX_VALUE; 	//182
	public int clientNameID = Integer.MAX_VALUE; 			//176
	public int solicited = Integer.MAX_VALUE; 				//225
	public String cfiCode = null; 							//226
	public String refID = null; 							//227
	public int ratioQty = Integer.MAX_VALUE; 				//228
	public String positionEffect = null; 					//229
	/**
	 * strategyInfo has no initializer, so it is null until onDecodeBlock decodes a strategy block
	 * successfully. While it is null, onEncode writes no block and onCompare skips the strategy
	 * comparison.
	 */
	public StrategyInfo strategyInfo;						//84
	public String myClearingAccount = null; 				//231
	public int linkedInboundOrderID = Integer.MAX_VALUE; 	//223
	public int reportFills = Integer.MAX_VALUE; 			//232
	public String futSettDate = null; 						//233

	/**
	 * Each new instance starts with the inherited decoder field set to 1, so callers that
	 * construct an OrderRequestInfo need not set it themselves.
	 */
	public OrderRequestInfo ()
	{
		 decoder = 1;
	}

	/**
	 * Stores one decoded pair and returns true only when the tag belongs to this class. It returns
	 * false both when the base class rejects the pair and when the tag is not one of the cases
	 * below. A tag that arrives twice is simply assigned again, so the last value wins.
	 */
	public boolean onDecodeNameValue(int name, String value)
	{
		// The base class sees every pair first. If it returns false, this method stops there
		// without trying its own tags, so a pair reaches the switch only after the base has
		// accepted it.
		if(! super.onDecodeNameValue(name, value) ) return(false);

		// Each case maps one MsgTags constant to one field. String fields take the value as given,
		// while int and double fields are parsed here. Adding a field means adding a case here and
		// matching lines in onEncode and onCompare, or it will not survive a decode/encode round
		// trip.
		switch (name)
		{
			case MsgTags.TAG_DESTINATIONS:			destination = value; break;
			case MsgTags.TAG_DESTINATIONGROUP:			destinationGroup = value; break;
			// Integer.parseInt accepts only whole numbers in int range, for example "57" becomes
			// 57. A value such as "1.5", an empty string or null throws NumberFormatException, and
			// this method does not catch it.
			case MsgTags.TAG_ROUTERORDERID:		routerOrderID = Integer.parseInt(value); break;
			case MsgTags.TAG_MYID:		myID = value; break;
			// Double.parseDouble accepts decimals and exponents, for example "101.25" becomes
			// 101.25 and "1e3" becomes 1000.0. Non-numeric text throws NumberFormatException and
			// null throws NullPointerException.
			case MsgTags.TAG_LASTPRICE:		lastPrice = Double.parseDouble(value); break;
			case MsgTags.TAG_LASTSHARES:		lastShares = Double.parseDouble(value); break;
			// msgType is parsed as an int, so a non-numeric message type throws rather than being
			// stored.
			case MsgTags.TAG_MSGTYPE:		msgType = Integer.parseInt(value); break;
			case MsgTags.TAG_ORDERQTY:		orderQty = Double.parseDouble(value); break;
			case MsgTags.TAG_VERSION:		version = Integer.parseInt(value); break;
			case MsgTags.TAG_TOTEX:		totExec = Double.parseDouble(value); break;
			case MsgTags.TAG_CLIENTORDERID:		clientOrderID = value; break;
			case MsgTags.TAG_STOPPRICE:		stopPrice = Double.parseDouble(value); break;
			case MsgTags.TAG_ORDTYPE:		ordType = value; break;
			case MsgTags.TAG_PRICE:		price = Double.parseDouble(value); break;
			case MsgTags.TAG_CURRENCY:		currency = value; break;
			case MsgTags.TAG_TIMEINFORCE:		timeInForce = Integer.parseInt(value); break;
			case MsgTags.TAG_SIDE:		side = Integer.parseInt(value); break;
			case MsgTags.TAG_SYMBOL:		symbol = value; break;
			case MsgTags.TAG_SYMBOLSFX:		symbolsfx = value; break;
			case MsgTags.TAG_SECURITYID:		securityID = value; break;
			case MsgTags.TAG_IDSOURCE:		idSource = value; break;
			// handlInstr, settlementType, side and timeInForce are parsed as ints, while ordType
			// and execInstr stay strings. A value's form must match the field's type or the parse
			// throws.
			case MsgTags.TAG_HANDLINSTR:		handlInstr = Integer.parseInt(value); break;
			case MsgTags.TAG_EXECINSTR:		execInstr = value; break;
			case MsgTags.TAG_EXDEST:		exDest = value; break;
			case MsgTags.TAG_EXECBROKER:		execBroker = value; break;
			case MsgTags.TAG_ACCOUNT:		account = value; break;
			case MsgTags.TAG_EXPIREDATE:		expireDate = value; break;
			case MsgTags.TAG_EXPIRETIME:		expireTime = value; break;
			case MsgTags.TAG_USERINFO:		userInfo = value; break;
			case MsgTags.TAG_SETTLEMENTTYPE:		settlementType = Integer.parseInt(value); break;
			case MsgTags.TAG_LOCATEREQD:		locateReqd = value; break;
			case MsgTags.TAG_TEXT:		text = value; break;
			case MsgTags.TAG_TIMESTAMP:		timeStamp = value; break;
			case MsgTags.TAG_TAGVALUEBLOCK:		tagValueBlock = value; break;
			case MsgTags.TAG_PARENTKEY1:		parentKey1 = value; break;
			case MsgTags.TAG_PARENTKEY2:		parentKey2 = value; break;
			case MsgTags.TAG_PARENTKEY3:		parentKey3 = value; break;
			case MsgTags.TAG_SENDERSUBID:		senderSubID = value; break;
			case MsgTags.TAG_TARGETSUBID:		targetSubID = value; break;
			case MsgTags.TAG_IMPORTFILENAME:		importFileName = value; break;
			case MsgTags.TAG_IMPORTTIMESTAMP:		importTimeStamp = value; break;
			case MsgTags.TAG_IMPORTJOBNAME:		importJobName = value; break;
			case MsgTags.TAG_TRADER:		trader = value; break;
			case MsgTags.TAG_PORTFOLIO:		portfolio = value; break;
			case MsgTags.TAG_SECURITYTYPE:		securityType = value; break;
			case MsgTags.TAG_MAXFLOOR:		maxFloor = Double.parseDouble(value); break;
			case MsgTags.TAG_DISPRANGE:		dispRange = Double.parseDouble(value); break;
			case MsgTags.TAG_MINQTY:		minQty = Double.parseDouble(value); break;
			case MsgTags.TAG_PEGDIFF:		pegDiff = Double.parseDouble(value); break;
			case MsgTags.TAG_DISCRETIONARYOFFSET:		discretionaryOffset = Double.parseDouble(value); break;
			case MsgTags.TAG_SYMBOLTYPE:		symbolType = Integer.parseInt(value); break;
			case MsgTags.TAG_MATURITYMONYEAR:		maturityMonthYear = value; break;
			case MsgTags.TAG_MATURITYDAY:		maturityDay = Integer.parseInt(value); break;
			case MsgTags.TAG_CLEARINGACCT:		clearingAcct = value; break;
			case MsgTags.TAG_CARRYFIRMSUBACCT:		carryFirmSubAcct = value; break;
			case MsgTags.TAG_CONDEXPIRE:		conditionExpiry = value; break;
			case MsgTags.TAG_PUTORCALL:		putOrCall = Integer.parseInt(value); break;
			case MsgTags.TAG_STRIKEPX:		strikePx = Double.parseDouble(value); break;
			case MsgTags.TAG_MPID:		mpID = value; break;
			case MsgTags.TAG_CLORDLINKID:		clientOrderLinkID = value; break;
			case MsgTags.TAG_COVEREDORUNCOVERED:		coveredOrUncovered = Integer.parseInt(value); break;
			case MsgTags.TAG_CUSTOMERORFIRM:		customerOrFirm = Integer.parseInt(value); break;
			case MsgTags.TAG_OPTATTRIBUTE:		optAttribute = value; break;
			case MsgTags.TAG_SECURITYEXCHANGE:		securityExchange = value; break;
			case MsgTags.TAG_OPENCLOSE:		openClose = value; break;
			case MsgTags.TAG_TRADINGSESSION:		tradingSession = value; break;
			case MsgTags.TAG_CLIENTNAMEID:		clientNameID = Integer.parseInt(value);break;
			// ezxClientOrderID and ezxClientOrderVersion are parsed as ints, so an ID beyond
			// 2147483647 throws NumberFormatException instead of wrapping.
			case MsgTags.TAG_EZXCLIENTORDERID:		ezxClientOrderID = Integer.parseInt(value);break;
			case MsgTags.TAG_EZXCLIENTORDERVERSION:		ezxClientOrderVersion = Integer.parseInt(value);break;
			case MsgTags.TAG_COMMISSION:		commission = Double.parseDouble(value); break;
			case MsgTags.TAG_REPORTED:		reported = Integer.parseInt(value); break;
			case MsgTags.TAG_DESTINATIONID:		destinationID = Integer.parseInt(value); break;
			case MsgTags.TAG_BASKET_ID:		basketID = value; break;
			case MsgTags.TAG_LINKEDINBOUNDORDERID:		linkedInboundOrderID = Integer.parseInt(value);break;
			case MsgTags.TAG_SOLICITED:		solicited = Integer.parseInt(value);break;
			case MsgTags.TAG_CFICODE:		cfiCode = value; break;
			case MsgTags.TAG_REFID:		refID = value; break;
			case MsgTags.TAG_RATIOQTY:		ratioQty = Integer.parseInt(value); break;
			case MsgTags.TAG_POSITIONEFFECT:		positionEffect = value; break;
			case MsgTags.TAG_MYCLEARINGACCT:		myClearingAccount = value; break;
			case MsgTags.TAG_REPORTFILLS:		reportFills = Integer.parseInt(value);break;
			case MsgTags.TAG_FUTURESETTLEMENT_DATE:		futSettDate = value; break;
			case MsgTags.TAG_QUOTEID:		quoteID = value; break;

			// An unknown tag returns false and leaves every field untouched.
			default: return(false);
		}
		// Reached only after a case assigned its field without throwing.
		return(true);
	}

	/**
	 * Only the strategy block is handled here. Every other block name goes to the base class.
	 * Unlike onDecodeNameValue, this class checks its own case before consulting the base.
	 */
	public boolean onDecodeBlock(int name,String value)
	{
		switch (name) {
		 case MsgTags.TAG_STRATEGY_BLOCK:
			 {
			 	// A fresh StrategyInfo is used so that a failed decode cannot leave a half-filled
			 	// object in the strategyInfo field.
			 	StrategyInfo oStrategyInfo = new StrategyInfo();
				// On failure this returns false and keeps whatever strategyInfo held before,
				// including null.
				if (!oStrategyInfo.decode(value))
					return(false);
				// The field is replaced only after a successful decode, so a second strategy block
				// overwrites the first.
				strategyInfo = oStrategyInfo;
				return(true);
			 }
		}
		// Names other than the strategy block, and its result, are left wholly to MsgBase.
		return(super.onDecodeBlock(name, value));
	}

	/**
	 * Writes the base message, then every field in a fixed order, with the strategy block placed
	 * between positionEffect and myClearingAccount. It returns false only when the base encoding
	 * fails.
	 */
	public boolean onEncode()
	{
		// If the base encoding fails, nothing of this class is written and false is returned.
		if (!super.onEncode())
			return false;
		// MsgTags.Tags is indexed by the same constants used in onDecodeNameValue, so each field
		// is written under the name that the decode switch recognises. For example, quoteID goes
		// out under Tags[TAG_QUOTEID] and comes back into quoteID.
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_QUOTEID],			quoteID);
		// Int fields such as handlInstr go through the int form of encodeNameValue, even when they
		// still hold Integer.MAX_VALUE because no value was decoded.
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_HANDLINSTR],			handlInstr);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_MSGTYPE],			msgType);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_ROUTERORDERID],			routerOrderID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_VERSION],			version);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_SETTLEMENTTYPE],			settlementType);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_SIDE],			side);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_TIMEINFORCE],			timeInForce);
		// Double fields use the double form of encodeNameValue, so orderQty keeps any fractional
		// part decoded by Double.parseDouble.
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_ORDERQTY],			orderQty);	
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_PRICE],			price);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_STOPPRICE],			stopPrice);
		// String fields are passed as they stand, which includes null for any tag never decoded.
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_ORDTYPE],			ordType);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_IDSOURCE],			idSource);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_ACCOUNT],			account);	
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_CLIENTORDERID],			clientOrderID);	
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_COVEREDORUNCOVERED],			coveredOrUncovered);	
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_CUSTOMERORFIRM],			customerOrFirm);	
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_CURRENCY],			currency);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_DESTINATIONID],			destinationID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_DESTINATIONS],			destination);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_DESTINATIONGROUP],			destinationGroup);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXDEST],			exDest);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXECBROKER],			execBroker);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXECINSTR],			execInstr);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXPIREDATE],			expireDate);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXPIRETIME],			expireTime);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_COMMISSION],			commission);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_LASTSHARES],			lastShares);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_LASTPRICE],			lastPrice);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_TOTEX],			totExec);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_LOCATEREQD],			locateReqd);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_MYID],			myID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_BASKET_ID],			basketID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_OPTATTRIBUTE],			optAttribute);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_PARENTKEY1],			parentKey1);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_PARENTKEY2],			parentKey2);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_PARENTKEY3],			parentKey3);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_REPORTED],			reported);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_SECURITYID],			securityID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_SECURITYTYPE],			securityType);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_SYMBOL],			symbol);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_SYMBOLSFX],			symbolsfx);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_SYMBOLTYPE],			symbolType);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_TAGVALUEBLOCK],			tagValueBlock);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_TEXT],			text);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_USERINFO],			userInfo);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_SENDERSUBID],			senderSubID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_TARGETSUBID],			targetSubID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_TRADER],			trader);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_PORTFOLIO],			portfolio);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_IMPORTFILENAME],			importFileName);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_IMPORTTIMESTAMP],			importTimeStamp);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_IMPORTJOBNAME],			importJobName);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_PEGDIFF],			pegDiff);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_DISCRETIONARYOFFSET],			discretionaryOffset);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_MINQTY],			minQty);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_MAXFLOOR],			maxFloor);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_DISPRANGE],			dispRange);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_TIMESTAMP],			timeStamp);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_MATURITYMONYEAR],			maturityMonthYear);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_MATURITYDAY],			maturityDay);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_CLEARINGACCT],			clearingAcct);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_CARRYFIRMSUBACCT],			carryFirmSubAcct);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_CONDEXPIRE],			conditionExpiry);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_PUTORCALL],			putOrCall);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_STRIKEPX],			strikePx);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_MPID],			mpID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_CLORDLINKID],			clientOrderLinkID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_SECURITYEXCHANGE],			securityExchange);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_OPENCLOSE],			openClose);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_TRADINGSESSION],			tradingSession);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_EZXCLIENTORDERID],			ezxClientOrderID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_EZXCLIENTORDERVERSION],			ezxClientOrderVersion);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_CLIENTNAMEID],			clientNameID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_SOLICITED],			solicited);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_CFICODE],			cfiCode);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_REFID],			refID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_RATIOQTY],			ratioQty);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_POSITIONEFFECT],			positionEffect);

		// The block is written only when strategyInfo is set, so a message decoded without a
		// strategy block is encoded without one too.
		if (strategyInfo != null)	
			encodeBlock(MsgTags.Tags[MsgTags.TAG_STRATEGY_BLOCK],		strategyInfo);

		// These four fields follow the strategy block in the encoded order. A change to the order
		// here changes the output layout, not the decoded values.
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_MYCLEARINGACCT],			myClearingAccount);	
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_LINKEDINBOUNDORDERID],			linkedInboundOrderID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_REPORTFILLS],			reportFills);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_FUTURESETTLEMENT_DATE],			futSettDate);

		// Once the base has succeeded, the result is true whatever the individual writes did.
		return(true);
	}


	/**
	 * Compares this message with obj field by field, recording mismatches in the inherited result,
	 * which is also returned. obj must be an OrderRequestInfo, or the first cast throws
	 * ClassCastException.
	 */
	public CompareResult onCompare(MsgBase obj)
	{
		// The return value of the base comparison is not used. Its effect is whatever it records
		// in this.result, which the calls below add to.
		super.onCompare(obj);

		// Each call passes this side's value, the other side's value and a label. The label is the
		// name the result uses when these two values differ.
		this.result.compare(quoteID, 				((OrderRequestInfo) obj).quoteID,	"quoteID");
		this.result.compare(handlInstr, 			((OrderRequestInfo) obj).handlInstr,	"handlInstr");
		this.result.compare(msgType,				((OrderRequestInfo) obj).msgType,	"msgType");
		this.result.compare(version,				((OrderRequestInfo) obj).version,	"version");
		this.result.compare(settlementType,			((OrderRequestInfo) obj).settlementType,	"settlementType");
		this.result.compare(side,					((OrderRequestInfo) obj).side,	"side");
		this.result.compare(timeInForce,			((OrderRequestInfo) obj).timeInForce,	"timeInForce");
		// Double fields such as orderQty are compared through the double form of compare, with the
		// same label scheme.
		this.result.compare(orderQty,				((OrderRequestInfo) obj).orderQty,	"orderQty");
		this.result.compare(price,					((OrderRequestInfo) obj).price,	"price");
		this.result.compare(stopPrice,				((OrderRequestInfo) obj).stopPrice,	"stopPrice");
		this.result.compare(ordType,				((OrderRequestInfo) obj).ordType,	"ordType");
		this.result.compare(idSource,				((OrderRequestInfo) obj).idSource,	"idSource");
		this.result.compare(account,				((OrderRequestInfo) obj).account,	"account");
		this.result.compare(coveredOrUncovered,		((OrderRequestInfo) obj).coveredOrUncovered,	"coveredOrUncovered");
		this.result.compare(customerOrFirm,			((OrderRequestInfo) obj).customerOrFirm,	"customerOrFirm");
		this.result.compare(currency,				((OrderRequestInfo) obj).currency,	"currency");
		this.result.compare(destinationID,			((OrderRequestInfo) obj).destinationID,	"destinationID");
		this.result.compare(destination,			((OrderRequestInfo) obj).destination,	"destination");
		this.result.compare(destinationGroup,		((OrderRequestInfo) obj).destinationGroup,	"destinationGroup");
		this.result.compare(exDest,					((OrderRequestInfo) obj).exDest,	"exDest");
		this.result.compare(execBroker,				((OrderRequestInfo) obj).execBroker,	"execBroker");
		this.result.compare(execInstr,				((OrderRequestInfo) obj).execInstr,	"execInstr");
		this.result.compare(expireDate,				((OrderRequestInfo) obj).expireDate,	"expireDate");	
		this.result.compare(expireTime,				((OrderRequestInfo) obj).expireTime,	"expireTime");
		this.result.compare(commission,				((OrderRequestInfo) obj).commission,	"commission");
		this.result.compare(lastShares,				((OrderRequestInfo) obj).lastShares,	"lastShares");
		this.result.compare(lastPrice,				((OrderRequestInfo) obj).lastPrice,	"lastPrice");
		this.result.compare(locateReqd,				((OrderRequestInfo) obj).locateReqd,	"locateReqd");
		this.result.compare(basketID,				((OrderRequestInfo) obj).basketID,	"basketID");
		this.result.compare(optAttribute,			((OrderRequestInfo) obj).optAttribute,	"optAttribute");
		this.result.compare(parentKey1,				((OrderRequestInfo) obj).parentKey1,	"parentKey1");
		this.result.compare(parentKey2,				((OrderRequestInfo) obj).parentKey2,	"parentKey2");
		this.result.compare(parentKey3,				((OrderRequestInfo) obj).parentKey3,	"parentKey3");
		this.result.compare(reported,				((OrderRequestInfo) obj).reported,	"reported");
		this.result.compare(securityID,				((OrderRequestInfo) obj).securityID,	"securityID");
		this.result.compare(securityType,			((OrderRequestInfo) obj).securityType,	"securityType");
		this.result.compare(symbol,					((OrderRequestInfo) obj).symbol,	"symbol");
		this.result.compare(symbolsfx,				((OrderRequestInfo) obj).symbolsfx,	"symbolsfx");
		this.result.compare(symbolType,				((OrderRequestInfo) obj).symbolType,	"symbolType");
		this.result.compare(tagValueBlock,			((OrderRequestInfo) obj).tagValueBlock,	"tagValueBlock");
		this.result.compare(text,					((OrderRequestInfo) obj).text,	"text");
		this.result.compare(userInfo,				((OrderRequestInfo) obj).userInfo,	"userInfo");
		this.result.compare(senderSubID,			((OrderRequestInfo) obj).senderSubID,	"senderSubID");
		this.result.compare(targetSubID,			((OrderRequestInfo) obj).targetSubID,	"targetSubID");
		this.result.compare(trader,					((OrderRequestInfo) obj).trader,	"trader");
		this.result.compare(portfolio,				((OrderRequestInfo) obj).portfolio,	"portfolio");
		this.result.compare(importFileName,			((OrderRequestInfo) obj).importFileName,	"importFileName");
		this.result.compare(importJobName,			((OrderRequestInfo) obj).importJobName,	"importJobName");
		this.result.compare(pegDiff,				((OrderRequestInfo) obj).pegDiff,	"pegDiff");
		this.result.compare(discretionaryOffset,	((OrderRequestInfo) obj).discretionaryOffset,	"discretionaryOffset");
		this.result.compare(minQty,					((OrderRequestInfo) obj).minQty,	"minQty");
		this.result.compare(maxFloor,				((OrderRequestInfo) obj).maxFloor,	"maxFloor");
		this.result.compare(dispRange,				((OrderRequestInfo) obj).dispRange,	"dispRange");
		this.result.compare(maturityMonthYear,		((OrderRequestInfo) obj).maturityMonthYear,	"maturityMonthYear");	
		this.result.compare(maturityDay,			((OrderRequestInfo) obj).maturityDay,	"maturityDay");
		this.result.compare(clearingAcct,			((OrderRequestInfo) obj).clearingAcct,	"clearingAcct");
		this.result.compare(carryFirmSubAcct,                ((OrderRequestInfo) obj).carryFirmSubAcct,	"carryFirmSubAcct");
		this.result.compare(conditionExpiry,                ((OrderRequestInfo) obj).conditionExpiry,	"conditionExpiry");
		this.result.compare(putOrCall,                ((OrderRequestInfo) obj).putOrCall,	"putOrCall");
		this.result.compare(strikePx,                ((OrderRequestInfo) obj).strikePx,	"strikePx");
		this.result.compare(mpID,                ((OrderRequestInfo) obj).mpID,	"mpID");
		// The comparison runs in its own order, not the encode order. Some fields, such as
		// routerOrderID, clientOrderID, totExec, myID, timeStamp and importTimeStamp, have no
		// compare call. A difference in those fields therefore adds nothing to the result.
		this.result.compare(clientOrderLinkID,      ((OrderRequestInfo) obj).clientOrderLinkID,	"clientOrderLinkID");


		
		this.result.compare(securityExchange,		((OrderRequestInfo) obj).securityExchange,	"securityExchange");	
		this.result.compare(openClose,				((OrderRequestInfo) obj).openClose,	"openClose");
		this.result.compare(tradingSession,			((OrderRequestInfo) obj).tradingSession,	"tradingSession");
		// Only the version of the client order is compared here. ezxClientOrderID has no compare
		// call.
		this.result.compare(ezxClientOrderVersion,	((OrderRequestInfo) obj).ezxClientOrderVersion,	"ezxClientOrderVersion");
		this.result.compare(clientNameID,			((OrderRequestInfo) obj).clientNameID,	"clientNameID");
		
		
		this.result.compare(solicited,				((OrderRequestInfo) obj).solicited,	"solicited");
		this.result.compare(cfiCode,				((OrderRequestInfo) obj).cfiCode,	"cfiCode");
		this.result.compare(refID,					((OrderRequestInfo) obj).refID,	"refID");
		this.result.compare(ratioQty,				((OrderRequestInfo) obj).ratioQty,	"ratioQty");
		this.result.compare(positionEffect,			((OrderRequestInfo) obj).positionEffect,	"positionEffect");
		// The strategy blocks are compared only when both sides have one. If just one side has a
		// block, this code records nothing for it.
		if(strategyInfo != null && ((OrderRequestInfo) obj).strategyInfo != null)
		{
			// The nested comparison builds its own CompareResult. Only its failed-tag text is
			// carried into this message's result.
			CompareResult rsl = strategyInfo.onCompare(((OrderRequestInfo) obj).strategyInfo);
			
			// carry over the strategy block's failed tags
			if(!"".equalsIgnoreCase(rsl.getFailedTags()))
				result.addFailedTag(rsl.getFailedTags());
		}
		
		// These fields are compared after the strategy block, matching their place after it in
		// onEncode.
		this.result.compare(myClearingAccount,		((OrderRequestInfo) obj).myClearingAccount,	"myClearingAccount");
		this.result.compare(reportFills,			((OrderRequestInfo) obj).reportFills,	"reportFills");
		this.result.compare(futSettDate,			((OrderRequestInfo) obj).futSettDate,	"futSettDate");			

		// The same inherited result object that super.onCompare wrote to is returned, holding the
		// mismatches from the base, from this class and from the strategy block.
		return result;
	}	
}
