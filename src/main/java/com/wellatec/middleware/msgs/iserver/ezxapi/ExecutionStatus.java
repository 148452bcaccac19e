package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

/**
 * Carries execution details for one fill; only decoder is set, not message type or subtype.
 */
public class ExecutionStatus extends MsgBase
{
	public String event = null;
	public int execTransType = Integer.MAX_VALUE;
	public int execType = Integer.MAX_VALUE;
	public double orderQty = Double.MAX_VALUE;
	public String ordType = null;
	public String exeTimeStamp = null;
	/**
	 * exeVersion, ratioQty and the double fields keep MAX_VALUE until their tag is decoded.
	 */
	public int exeVersion = Integer.MAX_VALUE;
	public double lastPrice = Double.MAX_VALUE;
	public double lastShares = Double.MAX_VALUE;
	public String options = null;
	public String senderSubID = null;
	public int ssExeID = Integer.MAX_VALUE;
	public String tagValueBlock = null;
	public String targetSubID = null;
	public String text = null;
	public String transactTime = null;
	
	public String tradeLiquidityIndicator = null;
	public double ecnAccessFee = Double.MAX_VALUE;
	public String cfiCode = null;
	public String refID = null;
	public int ratioQty = Integer.MAX_VALUE;
	public String positionEffect = null;
	public String lastMkt = null;
	
	public ExecutionStatus()
	{
		decoder = 1;
	}
	
	public boolean onDecodeNameValue(int iTag, String value)
	{
		if(super.onDecodeNameValue(iTag, value)==false) return false;
		switch(iTag)
		{
		case 20:
			ssExeID = Integer.parseInt(value);
			break;
		case 21:
			lastPrice = Double.parseDouble(value);
			break;
		case 22:
			lastShares = Double.parseDouble(value);
			break;
		case 25:
			orderQty = Double.parseDouble(value);
			// Malformed numeric text makes parseInt or parseDouble throw NumberFormatException
			// rather than return false.
			break;
		case 26:
			exeVersion = Integer.parseInt(value);
			break;
		case 27:
			exeTimeStamp = value;
			break;
		case 28:
			transactTime = value;
			break;			
		case 29:
			event = value;
			break;
		case 39:
			ordType = value;
			break;
		case 58:
			text = value;
			break;
		case 61:
			// tagValueBlock arrives as a plain name/value string, not through onDecodeBlock, which
			// ignores every block.
			tagValueBlock = value;
			break;			
		case 66:
			senderSubID = value;
			break;
		case 67:
			targetSubID = value;
			break;
		case 77:
			execType = Integer.parseInt(value);
			break;
		case 78:
			execTransType = Integer.parseInt(value);
			break;	
		case 129:
			options = value;
			break;
			
		case 188:
			tradeLiquidityIndicator = value;
			break;
		case 189:
			ecnAccessFee = Double.parseDouble(value);
			break;
		case 226:
			cfiCode = value;
			break;
		case 227:
			refID = value;
			break;
		// ratioQty is an int, so a fractional value such as "1.5" throws NumberFormatException.
		case 228:
			ratioQty = Integer.parseInt(value);
			break;
		case 229:
			positionEffect = value;
			break;
		case 234:
			lastMkt = value;
			break;
							
		default:
			return false;
		}
		return true;
	}
	
	public boolean onDecodeBlock(int iTag, String blockAttrs)
	{
		return true;
	}

	public boolean onEncode()
	{
		if(super.onEncode() == false) return false;
		
		// Fields are written in this fixed order; decoding here switches on the tag, so it does
		// not depend on that order.
		encodeNameValue(MsgTags.Tags[29], event);
		encodeNameValue(MsgTags.Tags[78], execTransType);
		encodeNameValue(MsgTags.Tags[77], execType);
		encodeNameValue(MsgTags.Tags[25], orderQty);
		encodeNameValue(MsgTags.Tags[39], ordType);
		encodeNameValue(MsgTags.Tags[27], exeTimeStamp);
		encodeNameValue(MsgTags.Tags[26], exeVersion);
		encodeNameValue(MsgTags.Tags[21], lastPrice);
		encodeNameValue(MsgTags.Tags[22], lastShares);
		encodeNameValue(MsgTags.Tags[129], options);
		encodeNameValue(MsgTags.Tags[66], senderSubID);
		encodeNameValue(MsgTags.Tags[20], ssExeID);
		encodeNameValue(MsgTags.Tags[61], tagValueBlock);		
		encodeNameValue(MsgTags.Tags[67], targetSubID);
		encodeNameValue(MsgTags.Tags[58], text);	
		encodeNameValue(MsgTags.Tags[28], transactTime);
				
		encodeNameValue(MsgTags.Tags[188], tradeLiquidityIndicator);
		encodeNameValue(MsgTags.Tags[189], ecnAccessFee);
		encodeNameValue(MsgTags.Tags[226], cfiCode);
		encodeNameValue(MsgTags.Tags[227], refID);
		encodeNameValue(MsgTags.Tags[228], ratioQty);
		encodeNameValue(MsgTags.Tags[229], positionEffect);
		encodeNameValue(MsgTags.Tags[234], lastMkt);
		
		return true;
	}

	@Override
	public CompareResult onCompare(MsgBase obj)
	{
		// exeTimeStamp, ssExeID and transactTime are not compared, so statuses differing only
		// there produce no failed tags.
		super.onCompare(obj);
		result.compare(event, ((ExecutionStatus)obj).event,"event");
		result.compare(execTransType, ((ExecutionStatus)obj).execTransType,"execTransType");
		result.compare(execType, ((ExecutionStatus)obj).execType,"execType");
		result.compare(orderQty, ((ExecutionStatus)obj).orderQty,"orderQty");
		result.compare(ordType, ((ExecutionStatus)obj).ordType,"ordType");
		result.compare(exeVersion, ((ExecutionStatus)obj).exeVersion,"exeVersion");
		result.compare(lastPrice, ((ExecutionStatus)obj).lastPrice,"lastPrice");
		result.compare(lastShares, ((ExecutionStatus)obj).lastShares,"lastShares");
		result.compare(options, ((ExecutionStatus)obj).options,"options");
		result.compare(senderSubID, ((ExecutionStatus)obj).senderSubID,"senderSubID");
		result.compare(tagValueBlock, ((ExecutionStatus)obj).tagValueBlock,"tagValueBlock");
		result.compare(targetSubID, ((ExecutionStatus)obj).targetSubID,"targetSubID");
		result.compare(text, ((ExecutionStatus)obj).text,"text");
		result.compare(tradeLiquidityIndicator, ((ExecutionStatus)obj).tradeLiquidityIndicator,"tradeLiquidityIndicator");
		result.compare(ecnAccessFee, ((ExecutionStatus)obj).ecnAccessFee,"ecnAccessFee");
		result.compare(cfiCode, ((ExecutionStatus)obj).cfiCode,"cfiCode");
		result.compare(refID, ((ExecutionStatus)obj).refID,"refID");
		result.compare(ratioQty, ((ExecutionStatus)obj).ratioQty,"ratioQty");
		result.compare(positionEffect, ((ExecutionStatus)obj).positionEffect,"positionEffect");
		result.compare(lastMkt, ((ExecutionStatus)obj).lastMkt,"lastMkt");
		return result;
	}

}
