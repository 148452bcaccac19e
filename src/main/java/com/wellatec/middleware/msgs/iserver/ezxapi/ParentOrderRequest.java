/*
 * Holds one parent order request as public fields and converts it to and from tagged name-value
 * form through the MsgBase hooks. The constructor fills every numeric field with its type's
 * MAX_VALUE and every string with null, then stamps the message as an APPLICATION message of the
 * parent-order-request subtype. onDecodeNameValue stores one parsed tag per call, onEncode writes
 * every field back out in a fixed order, and onCompare adds field-by-field differences against
 * another request to the inherited result. onDecodeNameValue and onEncode let MsgBase act first
 * and return false at once if it fails.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

public class ParentOrderRequest extends MsgBase {
    
    /**
     * msgType, version and side are read with Integer.parseInt and the doubles below with
     * Double.parseDouble, so a tag value such as "250.5" becomes 250.5, while a non-numeric or
     * empty value throws NumberFormatException out of onDecodeNameValue.
     */
    public int		msgType;
    public int		version;
    public int		side;
    public double	orderQty;
    public double	lnWorkingQty;
    public double	mgrLimitPx;
    public double	tdrLimitPx;
    public double	benchmark;
    public double	estMktImpact;
    /**
     * The string fields, locateReqd included, are stored exactly as received, with no trimming or
     * parsing.
     */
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

    public ParentOrderRequest() {
        // MAX_VALUE for numbers and null for strings are the values a field keeps when no tag sets
        // it; onEncode still passes them to encodeNameValue and onCompare still compares them, so
        // two requests that both lack a field do not differ on it.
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
    
        // The inherited type, subtype and decoder settings are the last step of construction, and
        // none of the hooks below reads or changes them.
        msgBase_MsgType     = IServerMsgType.APPLICATION;
        msgBase_MsgSubType  = IServerMsgSubType.SUBTYPE_PARENT_ORDER_REQUEST;
        decoder             = 1;
    }

    /**
     * Called with one tag and its raw text; returns true only when MsgBase accepts the pair and
     * the tag names one of this request's 24 fields. A later tag with the same number overwrites
     * the earlier value, so the last occurrence wins.
     */
    public boolean onDecodeNameValue(int iTag, String tagValue) {
        // When the base class rejects the pair, no field here is touched.
        if (!super.onDecodeNameValue(iTag, tagValue)) {
            return false;
        }

        switch (iTag) {

            case MsgTags.TAG_MSGTYPE:
                 msgType = Integer.parseInt(tagValue);
                 break;
    
            case MsgTags.TAG_VERSION:
                 version = Integer.parseInt(tagValue);
                 break;
    
            case MsgTags.TAG_SIDE:
                 side = Integer.parseInt(tagValue);
                 break;
    
            case MsgTags.TAG_ORDERQTY:
                 orderQty = Double.parseDouble(tagValue);
                 break;
    
            case MsgTags.TAG_LNWORKINGQTY:
                 lnWorkingQty = Double.parseDouble(tagValue);
                 break;
    
            case MsgTags.TAG_MGRLIMITPX:
                 mgrLimitPx = Double.parseDouble(tagValue);
                 break;
    
            case MsgTags.TAG_TDRLIMITPX:
                 tdrLimitPx = Double.parseDouble(tagValue);
                 break;
    
            case MsgTags.TAG_BENCHMARK:
                 benchmark = Double.parseDouble(tagValue);
                 break;
    
            case MsgTags.TAG_ESTMKTIMPACT:
                 estMktImpact = Double.parseDouble(tagValue);
                 break;
    
            case MsgTags.TAG_PARENTKEY:
                 parentKey = tagValue;
                 break;
    
            case MsgTags.TAG_MYID:
                 myID = tagValue;
                 break;
    
            case MsgTags.TAG_SYMBOL:
                 symbol = tagValue;
                 break;
    
            case MsgTags.TAG_SYMBOLSFX:
                 symbolsfx = tagValue;
                 break;
    
            case MsgTags.TAG_TRADER:
                 trader = tagValue;
                 break;
    
            case MsgTags.TAG_PORTFOLIO:
                 portfolio = tagValue;
                 break;
    
            case MsgTags.TAG_SECURITYTYPE:
                 securityType = tagValue;
                 break;
    
            case MsgTags.TAG_ORDTYPE:
                 ordType = tagValue;
                 break;
    
            case MsgTags.TAG_COUNTRY:
                 country = tagValue;
                 break;
    
            case MsgTags.TAG_CURRENCY:
                 currency = tagValue;
                 break;
    
            case MsgTags.TAG_EXDEST:
                 exDest = tagValue;
                 break;
    
            case MsgTags.TAG_SECURITYID:
                 securityID = tagValue;
                 break;
    
            case MsgTags.TAG_IDSOURCE:
                 idSource = tagValue;
                 break;
    
            case MsgTags.TAG_TRADERRECEIPTTIME:
                 traderReceiptTime = tagValue;
                 break;
    
            case MsgTags.TAG_LOCATEREQD:
                 locateReqd = tagValue;
                 break;
    
            // Any tag not listed above returns false, even after the base hook returned true for
            // it.
            default:
                return false;
        }

        return true;
    }
    
    /**
     * Block values are never parsed: every tag returns true without storing anything and without
     * calling MsgBase.
     */
    public boolean onDecodeBlock(int iTag, String blkValue) {
    
        switch (iTag) {
    
            default:
                return true;
        }

    }

    /**
     * Writes all 24 fields under their MsgTags.Tags names in this fixed order, whether or not each
     * was ever set; the same 24 tags have cases in onDecodeNameValue, so every field written here
     * can be read back.
     */
    public boolean onEncode() {
        if (!super.onEncode()) {
            return false;
        }

        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MSGTYPE], msgType);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_VERSION], version);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SIDE], side);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ORDERQTY], orderQty);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_LNWORKINGQTY], lnWorkingQty);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MGRLIMITPX], mgrLimitPx);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TDRLIMITPX], tdrLimitPx);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_BENCHMARK], benchmark);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ESTMKTIMPACT], estMktImpact);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_PARENTKEY], parentKey);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MYID], myID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SYMBOL], symbol);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SYMBOLSFX], symbolsfx);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TRADER], trader);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_PORTFOLIO], portfolio);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SECURITYTYPE], securityType);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ORDTYPE], ordType);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_COUNTRY], country);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CURRENCY], currency);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXDEST], exDest);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SECURITYID], securityID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_IDSOURCE], idSource);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TRADERRECEIPTTIME], traderReceiptTime);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_LOCATEREQD], locateReqd);
    
        return true;
    }

    /**
     * Casts the other message to ParentOrderRequest on every line, so a message of another type
     * throws ClassCastException. The return value of super.onCompare is ignored, and differences
     * are added to the inherited result, which is returned. parentKey, myID and traderReceiptTime
     * are not compared, so requests that differ only in those fields produce no failed tag.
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
    
    /**
     * Has no body: a reused instance keeps its old field values until new tags overwrite them.
     */
    public void clear(){
    
    }
    
}
