package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

/**
 * Parent order request, type 2 and subtype 115. Each field has one tag number, and the same index
 * into MsgTags.Tags is used to decode, encode and compare it.
 */
public class ParentOrderRequest extends MsgBase {
    
    public int		msgType;
    public int		version;
    public int		side;
    public double	orderQty;
    public double	lnWorkingQty;
    public double	mgrLimitPx;
    public double	tdrLimitPx;
    public double	benchmark;
    public double	estMktImpact;
    public String	parentKey;
    public String	myID;
    public String	symbol;
    public String   symbolsfx;
    public String	trader;
    public String	portfolio;
    public String	securityType;
    public String	ordType;
    public String	country;
    public String	currency;
    public String	exDest;
    public String	securityID;
    public String	idSource;
    public String	traderReceiptTime;
    public String   locateReqd;

    /**
     * Numbers start at MAX_VALUE and strings at null. A field keeps this value after decoding when
     * its tag never arrives, and is passed to encode and compare as is.
     */
    public ParentOrderRequest() {
        msgType 		= Integer.MAX_VALUE;
        version 		= Integer.MAX_VALUE;
        side    		= Integer.MAX_VALUE;
        orderQty 		= Double.MAX_VALUE;
        lnWorkingQty   = Double.MAX_VALUE;
        mgrLimitPx      = Double.MAX_VALUE;
        tdrLimitPx      = Double.MAX_VALUE;
        benchmark       = Double.MAX_VALUE;
        estMktImpact    = Double.MAX_VALUE;
        parentKey       = null;
        myID            = null;
        symbol          = null;
        symbolsfx       = null;
        trader          = null;
        portfolio       = null;
        securityType    = null;
        ordType         = null;
        country         = null;
        currency        = null;
        exDest          = null;
        securityID      = null;
        idSource        = null;
        traderReceiptTime = null;
        locateReqd      = null;
    
        // The subtype here is 115. ParentOrderResponse uses 116 and Quote uses 128.
        msgBase_MsgType     = 2;
        msgBase_MsgSubType  = 115;
        decoder             = 1;
    }

    /**
     * The base class sees each tag first. If it returns false, that false is returned at once and
     * this switch never runs. Any tag not listed below also returns false. A repeated tag
     * overwrites the earlier value. The numeric cases throw NumberFormatException on text that is
     * not a number, and the field keeps its old value.
     */
    public boolean onDecodeNameValue(int iTag, String tagValue) {
        if (!super.onDecodeNameValue(iTag, tagValue)) {
            return false;
        }

        switch (iTag) {

            case 23:
                 msgType = Integer.parseInt(tagValue);
                 break;
    
            case 26:
                 version = Integer.parseInt(tagValue);
                 break;
    
            case 43:
                 side = Integer.parseInt(tagValue);
                 break;
    
            case 25:
                 orderQty = Double.parseDouble(tagValue);
                 break;
    
            case 104:
                 lnWorkingQty = Double.parseDouble(tagValue);
                 break;
    
            case 105:
                 mgrLimitPx = Double.parseDouble(tagValue);
                 break;
    
            case 106:
                 tdrLimitPx = Double.parseDouble(tagValue);
                 break;
    
            case 107:
                 benchmark = Double.parseDouble(tagValue);
                 break;
    
            case 108:
                 estMktImpact = Double.parseDouble(tagValue);
                 break;
    
            case 24:
                 parentKey = tagValue;
                 break;
    
            case 13:
                 myID = tagValue;
                 break;
    
            case 44:
                 symbol = tagValue;
                 break;
    
            case 45:
                 symbolsfx = tagValue;
                 break;
    
            case 109:
                 trader = tagValue;
                 break;
    
            case 110:
                 portfolio = tagValue;
                 break;
    
            case 111:
                 securityType = tagValue;
                 break;
    
            case 39:
                 ordType = tagValue;
                 break;
    
            case 112:
                 country = tagValue;
                 break;
    
            case 41:
                 currency = tagValue;
                 break;
    
            case 50:
                 exDest = tagValue;
                 break;
    
            case 46:
                 securityID = tagValue;
                 break;
    
            case 47:
                 idSource = tagValue;
                 break;
    
            case 117:
                 traderReceiptTime = tagValue;
                 break;
    
            case 57:
                 locateReqd = tagValue;
                 break;
    
            default:
                return false;
        }

        return true;
    }
    
    /**
     * Every block tag is accepted and dropped, because no block data is stored in this message.
     */
    public boolean onDecodeBlock(int iTag, String blkValue) {
    
        switch (iTag) {
    
            default:
                return true;
        }

    }

    /**
     * Base fields are written first. A false from the base skips every field here. All fields are
     * written, unset ones included, in this fixed order. That order need not match the decode
     * switch, because decode handles each tag on its own.
     */
    public boolean onEncode() {
        if (!super.onEncode()) {
            return false;
        }

        encodeNameValue(MsgTags.Tags[23], msgType);
        encodeNameValue(MsgTags.Tags[26], version);
        encodeNameValue(MsgTags.Tags[43], side);
        encodeNameValue(MsgTags.Tags[25], orderQty);
        encodeNameValue(MsgTags.Tags[104], lnWorkingQty);
        encodeNameValue(MsgTags.Tags[105], mgrLimitPx);
        encodeNameValue(MsgTags.Tags[106], tdrLimitPx);
        encodeNameValue(MsgTags.Tags[107], benchmark);
        encodeNameValue(MsgTags.Tags[108], estMktImpact);
        encodeNameValue(MsgTags.Tags[24], parentKey);
        encodeNameValue(MsgTags.Tags[13], myID);
        encodeNameValue(MsgTags.Tags[44], symbol);
        encodeNameValue(MsgTags.Tags[45], symbolsfx);
        encodeNameValue(MsgTags.Tags[109], trader);
        encodeNameValue(MsgTags.Tags[110], portfolio);
        encodeNameValue(MsgTags.Tags[111], securityType);
        encodeNameValue(MsgTags.Tags[39], ordType);
        encodeNameValue(MsgTags.Tags[112], country);
        encodeNameValue(MsgTags.Tags[41], currency);
        encodeNameValue(MsgTags.Tags[50], exDest);
        encodeNameValue(MsgTags.Tags[46], securityID);
        encodeNameValue(MsgTags.Tags[47], idSource);
        encodeNameValue(MsgTags.Tags[117], traderReceiptTime);
        encodeNameValue(MsgTags.Tags[57], locateReqd);
    
        return true;
    }

    /**
     * The argument is cast to ParentOrderRequest, so any other message type throws
     * ClassCastException. Mismatches collect in the inherited result. parentKey, myID and
     * traderReceiptTime are decoded and encoded but not compared, so they can differ without
     * adding a failed tag.
     */
    public CompareResult onCompare(com.wellatec.middleware.msgs.MsgBase oMsgBase) {
        super.onCompare(oMsgBase);

        result.compare(msgType, ((ParentOrderRequest)oMsgBase).msgType, "msgType");
        result.compare(version,((ParentOrderRequest)oMsgBase).version, "version");
        result.compare(side,((ParentOrderRequest)oMsgBase).side, "side");
        result.compare(orderQty,((ParentOrderRequest)oMsgBase).orderQty, "orderQty");
        result.compare(lnWorkingQty, ((ParentOrderRequest)oMsgBase).lnWorkingQty, "lnWorkingQty");
        result.compare(mgrLimitPx, ((ParentOrderRequest)oMsgBase).mgrLimitPx, "mgrLimitPx");
        result.compare(tdrLimitPx, ((ParentOrderRequest)oMsgBase).tdrLimitPx, "tdrLimitPx");
        result.compare(benchmark, ((ParentOrderRequest)oMsgBase).benchmark, "benchmark");
        result.compare(estMktImpact, ((ParentOrderRequest)oMsgBase).estMktImpact, "estMktImpact");
        result.compare(symbol, ((ParentOrderRequest)oMsgBase).symbol, "symbol");
        result.compare(symbolsfx, ((ParentOrderRequest)oMsgBase).symbolsfx, "symbolsfx");
        result.compare(trader, ((ParentOrderRequest)oMsgBase).trader, "trader");
        result.compare(portfolio, ((ParentOrderRequest)oMsgBase).portfolio, "portfolio");
        result.compare(securityType, ((ParentOrderRequest)oMsgBase).securityType, "securityType");
        result.compare(ordType, ((ParentOrderRequest)oMsgBase).ordType, "ordType");
        result.compare(country, ((ParentOrderRequest)oMsgBase).country, "country");
        result.compare(currency, ((ParentOrderRequest)oMsgBase).currency, "currency");
        result.compare(exDest, ((ParentOrderRequest)oMsgBase).exDest, "exDest");
        result.compare(securityID, ((ParentOrderRequest)oMsgBase).securityID, "securityID");
        result.compare(idSource, ((ParentOrderRequest)oMsgBase).idSource, "idSource");
        result.compare(locateReqd, ((ParentOrderRequest)oMsgBase).locateReqd, "locateReqd");
        return result;
    }
    
    public void clear(){
    
    }
    
}
