package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

/**
 * Order request message whose fields map to numeric wire tags. The trailing comment on each field
 * gives the tag number that onDecodeNameValue switches on and onEncode indexes MsgTags.Tags with;
 * all three places must use the same number.
 */
public class OrderRequestInfo extends MsgBase
{
	/**
	 * Fields start at null, Integer.MAX_VALUE or Double.MAX_VALUE and change only when their tag
	 * is decoded or the field is set directly. A field still holding its start value was never
	 * received.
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
	 * Has no initializer, so it stays null until a tag 84 block decodes without error. onEncode
	 * leaves the block out while it is null.
	 */
	public StrategyInfo strategyInfo;						//84
	public String myClearingAccount = null; 				//231
	public int linkedInboundOrderID = Integer.MAX_VALUE; 	//223
	public int reportFills = Integer.MAX_VALUE; 			//232
	public String futSettDate = null; 						//233

	public OrderRequestInfo ()
	{
		 decoder = 1;
	}

	/**
	 * Handles one decoded tag/value pair. Returns false right away when the base class rejects the
	 * pair, and also for any tag not listed here, so the caller can tell the pair was not taken.
	 * If a tag appears twice, the later value overwrites the earlier one.
	 */
	public boolean onDecodeNameValue(int name, String value)
	{
		// The base class sees every pair first. This class never reads a pair the base class
		// refused.
		if(! super.onDecodeNameValue(name, value) ) return(false);

		switch (name)
		{
			case 8:			destination = value; break;
			case 9:			destinationGroup = value; break;
			// Numeric fields use Integer.parseInt or Double.parseDouble, and the exception they
			// throw on bad text is not caught here. For example, (40, "101.5") sets price to
			// 101.5, but (40, "") throws NumberFormatException, and so does (43, "1.0"), because
			// parseInt does not accept a decimal point. The field keeps its old value when the
			// parse throws.
			case 12:		routerOrderID = Integer.parseInt(value); break;
			case 13:		myID = value; break;
			case 21:		lastPrice = Double.parseDouble(value); break;
			case 22:		lastShares = Double.parseDouble(value); break;
			case 23:		msgType = Integer.parseInt(value); break;
			case 25:		orderQty = Double.parseDouble(value); break;
			case 26:		version = Integer.parseInt(value); break;
			case 33:		totExec = Double.parseDouble(value); break;
			case 37:		clientOrderID = value; break;
			case 38:		stopPrice = Double.parseDouble(value); break;
			case 39:		ordType = value; break;
			case 40:		price = Double.parseDouble(value); break;
			case 41:		currency = value; break;
			case 42:		timeInForce = Integer.parseInt(value); break;
			case 43:		side = Integer.parseInt(value); break;
			case 44:		symbol = value; break;
			case 45:		symbolsfx = value; break;
			case 46:		securityID = value; break;
			case 47:		idSource = value; break;
			case 48:		handlInstr = Integer.parseInt(value); break;
			case 49:		execInstr = value; break;
			case 50:		exDest = value; break;
			case 51:		execBroker = value; break;
			case 52:		account = value; break;
			case 53:		expireDate = value; break;
			case 54:		expireTime = value; break;
			case 55:		userInfo = value; break;
			case 56:		settlementType = Integer.parseInt(value); break;
			case 57:		locateReqd = value; break;
			case 58:		text = value; break;
			case 60:		timeStamp = value; break;
			case 61:		tagValueBlock = value; break;
			case 62:		parentKey1 = value; break;
			case 63:		parentKey2 = value; break;
			case 64:		parentKey3 = value; break;
			case 66:		senderSubID = value; break;
			case 67:		targetSubID = value; break;
			case 81:		importFileName = value; break;
			case 82:		importTimeStamp = value; break;
			case 83:		importJobName = value; break;
			case 109:		trader = value; break;
			case 110:		portfolio = value; break;
			case 111:		securityType = value; break;
			case 123:		maxFloor = Double.parseDouble(value); break;
			case 124:		dispRange = Double.parseDouble(value); break;
			case 125:		minQty = Double.parseDouble(value); break;
			case 126:		pegDiff = Double.parseDouble(value); break;
			case 127:		discretionaryOffset = Double.parseDouble(value); break;
			case 130:		symbolType = Integer.parseInt(value); break;
			case 132:		maturityMonthYear = value; break;
			case 133:		maturityDay = Integer.parseInt(value); break;
			case 134:		clearingAcct = value; break;
			case 135:		carryFirmSubAcct = value; break;
			case 136:		conditionExpiry = value; break;
			case 137:		putOrCall = Integer.parseInt(value); break;
			case 138:		strikePx = Double.parseDouble(value); break;
			case 139:		mpID = value; break;
			case 140:		clientOrderLinkID = value; break;
			case 151:		coveredOrUncovered = Integer.parseInt(value); break;
			case 152:		customerOrFirm = Integer.parseInt(value); break;
			case 153:		optAttribute = value; break;
			case 154:		securityExchange = value; break;
			case 155:		openClose = value; break;
			case 170:		tradingSession = value; break;
			case 176:		clientNameID = Integer.parseInt(value);break;
			case 181:		ezxClientOrderID = Integer.parseInt(value);break;
			case 182:		ezxClientOrderVersion = Integer.parseInt(value);break;
			case 183:		commission = Double.parseDouble(value); break;
			case 192:		reported = Integer.parseInt(value); break;
			case 210:		destinationID = Integer.parseInt(value); break;
			case 212:		basketID = value; break;
			case 223:		linkedInboundOrderID = Integer.parseInt(value);break;
			case 225:		solicited = Integer.parseInt(value);break;
			case 226:		cfiCode = value; break;
			case 227:		refID = value; break;
			case 228:		ratioQty = Integer.parseInt(value); break;
			case 229:		positionEffect = value; break;
			case 231:		myClearingAccount = value; break;
			case 232:		reportFills = Integer.parseInt(value);break;
			case 233:		futSettDate = value; break;
			case 237:		quoteID = value; break;

			// Tag 84 is not handled here. It arrives as a block through onDecodeBlock, so a
			// name/value pair with tag 84 returns false.
			default: return(false);
		}
		return(true);
	}

	/**
	 * Decodes nested blocks. This class handles only tag 84 and passes every other tag to the base
	 * class.
	 */
	public boolean onDecodeBlock(int name,String value)
	{
		switch (name) {
		 case 84:
			 {
			 	// Decodes into a local object first, so a failed decode returns false and leaves
			 	// any earlier strategyInfo as it was.
			 	StrategyInfo oStrategyInfo = new StrategyInfo();
				if (!oStrategyInfo.decode(value))
					return(false);
				// Replaces any block decoded earlier in the same message, so the last valid tag 84
				// block wins.
				strategyInfo = oStrategyInfo;
				return(true);
			 }
		}
		return(super.onDecodeBlock(name, value));
	}

	/**
	 * Writes every field through encodeNameValue, after the base class has encoded its own part.
	 * Returns false without writing any of this class's fields when the base class fails. Write
	 * order follows this list, not the tag numbers. The decoder in this class matches by tag, so
	 * it reads the fields back in any order.
	 */
	public boolean onEncode()
	{
		if (!super.onEncode())
			return false;
		// Each MsgTags.Tags index is the tag number of the field beside it. A field that is also
		// read back needs the same number in its onDecodeNameValue case.
		encodeNameValue(MsgTags.Tags[237],			quoteID);
		encodeNameValue(MsgTags.Tags[48],			handlInstr);
		encodeNameValue(MsgTags.Tags[23],			msgType);
		encodeNameValue(MsgTags.Tags[12],			routerOrderID);
		encodeNameValue(MsgTags.Tags[26],			version);
		encodeNameValue(MsgTags.Tags[56],			settlementType);
		encodeNameValue(MsgTags.Tags[43],			side);
		encodeNameValue(MsgTags.Tags[42],			timeInForce);
		encodeNameValue(MsgTags.Tags[25],			orderQty);	
		encodeNameValue(MsgTags.Tags[40],			price);
		encodeNameValue(MsgTags.Tags[38],			stopPrice);
		encodeNameValue(MsgTags.Tags[39],			ordType);
		encodeNameValue(MsgTags.Tags[47],			idSource);
		encodeNameValue(MsgTags.Tags[52],			account);	
		encodeNameValue(MsgTags.Tags[37],			clientOrderID);	
		encodeNameValue(MsgTags.Tags[151],			coveredOrUncovered);	
		encodeNameValue(MsgTags.Tags[152],			customerOrFirm);	
		encodeNameValue(MsgTags.Tags[41],			currency);
		encodeNameValue(MsgTags.Tags[210],			destinationID);
		encodeNameValue(MsgTags.Tags[8],			destination);
		encodeNameValue(MsgTags.Tags[9],			destinationGroup);
		encodeNameValue(MsgTags.Tags[50],			exDest);
		encodeNameValue(MsgTags.Tags[51],			execBroker);
		encodeNameValue(MsgTags.Tags[49],			execInstr);
		encodeNameValue(MsgTags.Tags[53],			expireDate);
		encodeNameValue(MsgTags.Tags[54],			expireTime);
		encodeNameValue(MsgTags.Tags[183],			commission);
		encodeNameValue(MsgTags.Tags[22],			lastShares);
		encodeNameValue(MsgTags.Tags[21],			lastPrice);
		encodeNameValue(MsgTags.Tags[33],			totExec);
		encodeNameValue(MsgTags.Tags[57],			locateReqd);
		encodeNameValue(MsgTags.Tags[13],			myID);
		encodeNameValue(MsgTags.Tags[212],			basketID);
		encodeNameValue(MsgTags.Tags[153],			optAttribute);
		encodeNameValue(MsgTags.Tags[62],			parentKey1);
		encodeNameValue(MsgTags.Tags[63],			parentKey2);
		encodeNameValue(MsgTags.Tags[64],			parentKey3);
		encodeNameValue(MsgTags.Tags[192],			reported);
		encodeNameValue(MsgTags.Tags[46],			securityID);
		encodeNameValue(MsgTags.Tags[111],			securityType);
		encodeNameValue(MsgTags.Tags[44],			symbol);
		encodeNameValue(MsgTags.Tags[45],			symbolsfx);
		encodeNameValue(MsgTags.Tags[130],			symbolType);
		encodeNameValue(MsgTags.Tags[61],			tagValueBlock);
		encodeNameValue(MsgTags.Tags[58],			text);
		encodeNameValue(MsgTags.Tags[55],			userInfo);
		encodeNameValue(MsgTags.Tags[66],			senderSubID);
		encodeNameValue(MsgTags.Tags[67],			targetSubID);
		encodeNameValue(MsgTags.Tags[109],			trader);
		encodeNameValue(MsgTags.Tags[110],			portfolio);
		encodeNameValue(MsgTags.Tags[81],			importFileName);
		encodeNameValue(MsgTags.Tags[82],			importTimeStamp);
		encodeNameValue(MsgTags.Tags[83],			importJobName);
		encodeNameValue(MsgTags.Tags[126],			pegDiff);
		encodeNameValue(MsgTags.Tags[127],			discretionaryOffset);
		encodeNameValue(MsgTags.Tags[125],			minQty);
		encodeNameValue(MsgTags.Tags[123],			maxFloor);
		encodeNameValue(MsgTags.Tags[124],			dispRange);
		encodeNameValue(MsgTags.Tags[60],			timeStamp);
		encodeNameValue(MsgTags.Tags[132],			maturityMonthYear);
		encodeNameValue(MsgTags.Tags[133],			maturityDay);
		encodeNameValue(MsgTags.Tags[134],			clearingAcct);
		encodeNameValue(MsgTags.Tags[135],			carryFirmSubAcct);
		encodeNameValue(MsgTags.Tags[136],			conditionExpiry);
		encodeNameValue(MsgTags.Tags[137],			putOrCall);
		encodeNameValue(MsgTags.Tags[138],			strikePx);
		encodeNameValue(MsgTags.Tags[139],			mpID);
		encodeNameValue(MsgTags.Tags[140],			clientOrderLinkID);
		encodeNameValue(MsgTags.Tags[154],			securityExchange);
		encodeNameValue(MsgTags.Tags[155],			openClose);
		encodeNameValue(MsgTags.Tags[170],			tradingSession);
		encodeNameValue(MsgTags.Tags[181],			ezxClientOrderID);
		encodeNameValue(MsgTags.Tags[182],			ezxClientOrderVersion);
		encodeNameValue(MsgTags.Tags[176],			clientNameID);
		encodeNameValue(MsgTags.Tags[225],			solicited);
		encodeNameValue(MsgTags.Tags[226],			cfiCode);
		encodeNameValue(MsgTags.Tags[227],			refID);
		encodeNameValue(MsgTags.Tags[228],			ratioQty);
		encodeNameValue(MsgTags.Tags[229],			positionEffect);

		// Written only when present. Its position, between tags 229 and 231, follows the order of
		// this list.
		if (strategyInfo != null)	
			encodeBlock(MsgTags.Tags[84],		strategyInfo);

		encodeNameValue(MsgTags.Tags[231],			myClearingAccount);	
		encodeNameValue(MsgTags.Tags[223],			linkedInboundOrderID);
		encodeNameValue(MsgTags.Tags[232],			reportFills);
		encodeNameValue(MsgTags.Tags[233],			futSettDate);

		return(true);
	}


	/**
	 * Adds field-by-field differences to the inherited result and returns it. obj is cast to
	 * OrderRequestInfo at every line, so an argument of any other MsgBase type throws
	 * ClassCastException at the first field after the base comparison. Only the fields listed
	 * below are checked. Each compare call is given the field name, which is the name recorded for
	 * a mismatch.
	 */
	public CompareResult onCompare(MsgBase obj)
	{
		// Runs the base comparison first, so the base class's failed tags come before this class's
		// tags in result.
		super.onCompare(obj);

		this.result.compare(quoteID, 				((OrderRequestInfo) obj).quoteID,	"quoteID");
		this.result.compare(handlInstr, 			((OrderRequestInfo) obj).handlInstr,	"handlInstr");
		this.result.compare(msgType,				((OrderRequestInfo) obj).msgType,	"msgType");
		this.result.compare(version,				((OrderRequestInfo) obj).version,	"version");
		this.result.compare(settlementType,			((OrderRequestInfo) obj).settlementType,	"settlementType");
		this.result.compare(side,					((OrderRequestInfo) obj).side,	"side");
		this.result.compare(timeInForce,			((OrderRequestInfo) obj).timeInForce,	"timeInForce");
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
		this.result.compare(clientOrderLinkID,      ((OrderRequestInfo) obj).clientOrderLinkID,	"clientOrderLinkID");


		
		this.result.compare(securityExchange,		((OrderRequestInfo) obj).securityExchange,	"securityExchange");	
		this.result.compare(openClose,				((OrderRequestInfo) obj).openClose,	"openClose");
		this.result.compare(tradingSession,			((OrderRequestInfo) obj).tradingSession,	"tradingSession");
		this.result.compare(ezxClientOrderVersion,	((OrderRequestInfo) obj).ezxClientOrderVersion,	"ezxClientOrderVersion");
		this.result.compare(clientNameID,			((OrderRequestInfo) obj).clientNameID,	"clientNameID");
		
		
		this.result.compare(solicited,				((OrderRequestInfo) obj).solicited,	"solicited");
		this.result.compare(cfiCode,				((OrderRequestInfo) obj).cfiCode,	"cfiCode");
		this.result.compare(refID,					((OrderRequestInfo) obj).refID,	"refID");
		this.result.compare(ratioQty,				((OrderRequestInfo) obj).ratioQty,	"ratioQty");
		this.result.compare(positionEffect,			((OrderRequestInfo) obj).positionEffect,	"positionEffect");
		// The strategy blocks are compared only when both messages carry one. The nested
		// comparison builds its own CompareResult, and its failed tags are copied into this
		// result.
		if(strategyInfo != null && ((OrderRequestInfo) obj).strategyInfo != null)
		{
			CompareResult rsl = strategyInfo.onCompare(((OrderRequestInfo) obj).strategyInfo);
			
			// carry over the strategy block's failed tags
			if(!"".equalsIgnoreCase(rsl.getFailedTags()))
				result.addFailedTag(rsl.getFailedTags());
		}
		
		// These fields are checked after the strategy block, so their names follow any failed
		// strategy tags in the result.
		this.result.compare(myClearingAccount,		((OrderRequestInfo) obj).myClearingAccount,	"myClearingAccount");
		this.result.compare(reportFills,			((OrderRequestInfo) obj).reportFills,	"reportFills");
		this.result.compare(futSettDate,			((OrderRequestInfo) obj).futSettDate,	"futSettDate");			

		return result;
	}	
}
