/*
 * Holds an execution event with quantities, prices, identifiers, sub ids, timestamps and trade
 * details such as tradeLiquidityIndicator, ecnAccessFee, cfiCode, refID, ratioQty, positionEffect
 * and lastMkt. Decoding sets one field per recognised tag, parsing numeric ones; encoding writes
 * all twenty-three fields in a fixed order after the base fields; comparing checks every field
 * except exeTimeStamp, ssExeID and transactTime. Unlike the request and response classes, the
 * constructor does not set msgBase_MsgType or msgBase_MsgSubType.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

public class ExecutionStatus extends MsgBase
{
	public String event = null;
	public int execTransType = Integer.MAX_VALUE;
	public int execType = Integer.MAX_VALUE;
	public double orderQty = Double.MAX_VALUE;
	public String ordType = null;
	public String exeTimeStamp = null;
	/**
	 * Filled from the generic version tag rather than a tag of its own.
	 */
	public int exeVersion = Integer.MAX_VALUE;
	public double lastPrice = Double.MAX_VALUE;
	public double lastShares = Double.MAX_VALUE;
	public String options = null;
	public String senderSubID = null;
	public int ssExeID = Integer.MAX_VALUE;
	/**
	 * Decoded as one name-value string, kept verbatim and encoded back the same way, not as a
	 * nested block.
	 */
	public String tagValueBlock = null;
	public String targetSubID = null;
	public String text = null;
	public String transactTime = null;
	
	/**
	 * These seven fields follow the same decode, encode and compare path as those above;
	 * ecnAccessFee is a double and ratioQty an int, both holding MAX_VALUE until a tag sets them.
	 */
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
		case MsgTags.TAG_SSEXEID:
			ssExeID = Integer.parseInt(value);
			break;
		case MsgTags.TAG_LASTPRICE:
			lastPrice = Double.parseDouble(value);
			break;
		case MsgTags.TAG_LASTSHARES:
			lastShares = Double.parseDouble(value);
			break;
		case MsgTags.TAG_ORDERQTY:
			orderQty = Double.parseDouble(value);
			break;
		case MsgTags.TAG_VERSION:
			// A non-integer version such as "2.0" makes Integer.parseInt throw
			// NumberFormatException.
			exeVersion = Integer.parseInt(value);
			break;
		case MsgTags.TAG_EXETIMESTAMP:
			exeTimeStamp = value;
			break;
		case MsgTags.TAG_TRANSACTTIME:
			transactTime = value;
			break;			
		case MsgTags.TAG_EVENT:
			event = value;
			break;
		case MsgTags.TAG_ORDTYPE:
			ordType = value;
			break;
		case MsgTags.TAG_TEXT:
			text = value;
			break;
		case MsgTags.TAG_TAGVALUEBLOCK:
			tagValueBlock = value;
			break;			
		case MsgTags.TAG_SENDERSUBID:
			senderSubID = value;
			break;
		case MsgTags.TAG_TARGETSUBID:
			targetSubID = value;
			break;
		case MsgTags.TAG_EXECTYPE:
			execType = Integer.parseInt(value);
			break;
		case MsgTags.TAG_EXECTRANSTYPE:
			execTransType = Integer.parseInt(value);
			break;	
		case MsgTags.TAG_OPTIONS:
			options = value;
			break;
			
		case MsgTags.TAG_TRADELIQUIDITYINDICATOR:
			tradeLiquidityIndicator = value;
			break;
		case MsgTags.TAG_ECN_ACCESS_FEE:
			// The fee goes through Double.parseDouble, so "0.003" decodes to 0.003 and ".5" is
			// accepted as 0.5.
			ecnAccessFee = Double.parseDouble(value);
			break;
		case MsgTags.TAG_CFICODE:
			cfiCode = value;
			break;
		case MsgTags.TAG_REFID:
			refID = value;
			break;
		case MsgTags.TAG_RATIOQTY:
			// ratioQty is an int, unlike orderQty and lastShares, so a fractional ratio such as
			// "1.5" throws NumberFormatException.
			ratioQty = Integer.parseInt(value);
			break;
		case MsgTags.TAG_POSITIONEFFECT:
			positionEffect = value;
			break;
		case MsgTags.TAG_LASTMKT:
			lastMkt = value;
			break;
							
		default:
			// A tag outside this list returns false even when the base class accepted it.
			return false;
		}
		return true;
	}
	
	public boolean onDecodeBlock(int iTag, String blockAttrs)
	{
		// Blocks are accepted and ignored; no field of this class is filled from a block.
		return true;
	}

	public boolean onEncode()
	{
		if(super.onEncode() == false) return false;
		
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_EVENT], event);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXECTRANSTYPE], execTransType);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXECTYPE], execType);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_ORDERQTY], orderQty);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_ORDTYPE], ordType);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXETIMESTAMP], exeTimeStamp);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_VERSION], exeVersion);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_LASTPRICE], lastPrice);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_LASTSHARES], lastShares);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_OPTIONS], options);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_SENDERSUBID], senderSubID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_SSEXEID], ssExeID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_TAGVALUEBLOCK], tagValueBlock);		
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_TARGETSUBID], targetSubID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_TEXT], text);	
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_TRANSACTTIME], transactTime);
				
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_TRADELIQUIDITYINDICATOR], tradeLiquidityIndicator);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_ECN_ACCESS_FEE], ecnAccessFee);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_CFICODE], cfiCode);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_REFID], refID);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_RATIOQTY], ratioQty);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_POSITIONEFFECT], positionEffect);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_LASTMKT], lastMkt);
		
		return true;
	}

	@Override
	public CompareResult onCompare(MsgBase obj)
	{
		// The return value of super.onCompare is discarded; the inherited result field is what the
		// lines below add to and what is returned.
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
