/*
 * Carries a parent order's status as public fields, a wider set than the request's: fill and
 * working quantities, sequence and version counters, state, event, timestamps and user fields. The
 * constructor fills numbers with MAX_VALUE and strings with null but sets no message type or
 * subtype, leaving them to a subclass such as ParentOrderResponse. Decoding stores one tag per
 * call, encoding writes all 39 fields in declaration order, and comparison checks 27 of them
 * against another status, adding mismatches to the inherited result. onDecodeNameValue and
 * onEncode let MsgBase act first and return false if it fails.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

public class ParentOrderStatus extends MsgBase {
    
    /**
     * version and updatedVersion are separate ints, each set only by its own tag; nothing here
     * links one to the other.
     */
    public int		version;
    public int		updatedVersion;
    /**
     * seqNo is decoded and encoded but left out of onCompare, so two statuses with different
     * sequence numbers can still compare equal.
     */
    public int		seqNo;
    public int		side;
    /**
     * The quantities are independent doubles: leavesQty is not derived from orderQty minus cumQty,
     * so a message carrying orderQty 1000 and cumQty 400 keeps whatever leavesQty tag it had, or
     * MAX_VALUE if none came.
     */
    public double	orderQty;
    /**
     * Of the quantities, only orderQty, lnWorkingQty and lnExecutedQty take part in onCompare;
     * cumQty, leavesQty, placedQty, totExec, workingQty and executedQty pass through decode and
     * encode only.
     */
    public double	cumQty;
    public double	leavesQty;
    public double	placedQty;
    public double	totExec;
    public double	workingQty;
    public double	lnWorkingQty;
    public double	executedQty;
    public double	lnExecutedQty;
    /**
     * locateReqd sits among the numbers but is a string, stored and compared as text.
     */
    public String   locateReqd;
    public double	mgrLimitPx;
    public double	tdrLimitPx;
    public double	benchmark;
    public double	estMktImpact;
    /**
     * parentKey and myID are decoded and encoded but not compared.
     */
    public String	parentKey;
    public String	myID;
    public String	state;			
    public String	event;
    /**
     * orderEntryTime, traderReceiptTime and timeStamp are raw strings, never parsed, and none of
     * them is compared.
     */
    public String	orderEntryTime;
    public String	traderReceiptTime;
    public String	symbol;			
    public String	trader;
    public String	portfolio;
    public String	securityType;
    public String	ordType;
    public String	country;
    public String	currency;
    public String	exDest;
    public String	securityID;		
    public String	idSource;		
    public String	timeStamp; 		
    public String	userInfo;
    public String	userName;
    public String   openClose;
    public String	securityExchange;
    
    /**
     * Every int and double starts at MAX_VALUE and every string at null; a field no tag sets keeps
     * that value, is still handed to encodeNameValue, and does not differ from another unset field
     * in onCompare.
     */
    public ParentOrderStatus() {
        version 		= Integer.MAX_VALUE;
        updatedVersion  = Integer.MAX_VALUE;
        seqNo   		= Integer.MAX_VALUE;
        side    		= Integer.MAX_VALUE;
        orderQty 		= Double.MAX_VALUE;
        cumQty          = Double.MAX_VALUE;
        leavesQty       = Double.MAX_VALUE;
        placedQty       = Double.MAX_VALUE;
        totExec         = Double.MAX_VALUE;
        workingQty      = Double.MAX_VALUE;
        lnWorkingQty    = Double.MAX_VALUE;
        executedQty     = Double.MAX_VALUE;
        lnExecutedQty   = Double.MAX_VALUE;
        locateReqd      = null;
        mgrLimitPx      = Double.MAX_VALUE;
        tdrLimitPx      = Double.MAX_VALUE;
        benchmark       = Double.MAX_VALUE;
        estMktImpact    = Double.MAX_VALUE;
        parentKey       = null;
        myID            = null;
        state           = null;
        event           = null;
        orderEntryTime  = null;
        traderReceiptTime = null;
        symbol          = null;
        trader          = null;
        portfolio       = null;
        securityType    = null;
        ordType         = null;
        country         = null;
        currency        = null;
        exDest          = null;
        securityID      = null;
        idSource        = null;
        timeStamp       = null;
        userInfo        = null;
        userName        = null;
        openClose       = null;
        securityExchange = null;
        
        // Only decoder is set here; msgBase_MsgType and msgBase_MsgSubType keep whatever MsgBase
        // gives them unless a subclass constructor, which runs after this one, assigns them.
        decoder = 1;
    }

    /**
     * Handles one tag per call and returns true only when MsgBase accepts it and it names one of
     * the 39 fields. The cases run in a different order from the fields, but each tag maps to
     * exactly one field, and a repeated tag overwrites the earlier value.
     */
    public boolean onDecodeNameValue(int iTag, String tagValue) {
        if (!super.onDecodeNameValue(iTag, tagValue)) {
            return false;
        }

        switch (iTag) {
    
            case MsgTags.TAG_USERNAME:
                 userName = tagValue;
                 break;
    
            case MsgTags.TAG_SEQNO:
                 // Integer tags (seqNo, side, version, updatedVersion) go through
                 // Integer.parseInt, so "12" gives 12 while "12.0" or an empty value throws
                 // NumberFormatException to the caller; double tags accept "12" and "12.0" alike.
                 seqNo = Integer.parseInt(tagValue);
                 break;
    
            case MsgTags.TAG_PARENTKEY:
                 parentKey = tagValue;
                 break;
    
            case MsgTags.TAG_MYID:
                 myID = tagValue;
                 break;
    
            case MsgTags.TAG_SIDE:
                 side = Integer.parseInt(tagValue);
                 break;
    
            case MsgTags.TAG_ORDERQTY:
                 orderQty = Double.parseDouble(tagValue);
                 break;
    
            case MsgTags.TAG_CUMQTY:
                 cumQty = Double.parseDouble(tagValue);
                 break;
    
            // TAG_TOTEX fills totExec; onEncode uses the same pairing.
            case MsgTags.TAG_TOTEX:
                 totExec = Double.parseDouble(tagValue);
                 break;
    
            case MsgTags.TAG_LEAVESQTY:
                 leavesQty = Double.parseDouble(tagValue);
                 break;
    
            case MsgTags.TAG_PLACEDQTY:
                 placedQty = Double.parseDouble(tagValue);
                 break;
    
            case MsgTags.TAG_WORKINGQTY:
                 workingQty = Double.parseDouble(tagValue);
                 break;
    
            case MsgTags.TAG_LNWORKINGQTY:
                 lnWorkingQty = Double.parseDouble(tagValue);
                 break;
    
            case MsgTags.TAG_EXECUTEDQTY:
                 executedQty = Double.parseDouble(tagValue);
                 break;
    
            case MsgTags.TAG_LNEXECUTEDQTY:
                 lnExecutedQty = Double.parseDouble(tagValue);
                 break;
    
            case MsgTags.TAG_LOCATEREQD:
                 locateReqd = tagValue;
                 break;
    
            case MsgTags.TAG_STATE:
                 state = tagValue;
                 break;
    
            case MsgTags.TAG_EVENT:
                 event = tagValue;
                 break;
    
            case MsgTags.TAG_ORDERENTRYTIME:
                 orderEntryTime = tagValue;
                 break;
    
            case MsgTags.TAG_TRADERRECEIPTTIME:
                 traderReceiptTime = tagValue;
                 break;
    
            case MsgTags.TAG_SYMBOL:
                 symbol = tagValue;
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
    
            case MsgTags.TAG_TIMESTAMP:
                 timeStamp = tagValue;
                 break;
    
            case MsgTags.TAG_USERINFO:
                 userInfo = tagValue;
                 break;
    
            case MsgTags.TAG_VERSION:
                 version = Integer.parseInt(tagValue);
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
    
            case MsgTags.TAG_UPDATEDVERSION:
                 updatedVersion = Integer.parseInt(tagValue);
                 break;
    
            case MsgTags.TAG_OPENCLOSE:
                 openClose = tagValue;
                 break;
    
            case MsgTags.TAG_SECURITYEXCHANGE:
                 securityExchange = tagValue;
                 break;
    
            // Unlisted tags return false even after the base hook returned true, and
            // ParentOrderResponse passes that false on unchanged.
            default:
                return false;
        }

        return true;
    }
    
    /**
     * Ignores every block and reports success, so block content never reaches these fields.
     */
    public boolean onDecodeBlock(int iTag, String blkValue) {
    
        switch (iTag) {
    
            default:
                return true;
        }

    }

    /**
     * Writes all 39 fields in declaration order under their MsgTags.Tags names, including fields
     * still at MAX_VALUE or null; every tag written here has a matching case in onDecodeNameValue.
     */
    public boolean onEncode() {
        // No status field is written after a base failure.
        if (!super.onEncode()) {
            return false;
        }
    
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_VERSION], version);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_UPDATEDVERSION], updatedVersion);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SEQNO], seqNo);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SIDE], side);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ORDERQTY], orderQty);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CUMQTY], cumQty);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_LEAVESQTY], leavesQty);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_PLACEDQTY], placedQty);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TOTEX], totExec);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_WORKINGQTY], workingQty);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_LNWORKINGQTY], lnWorkingQty);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXECUTEDQTY], executedQty);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_LNEXECUTEDQTY], lnExecutedQty);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_LOCATEREQD], locateReqd);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MGRLIMITPX], mgrLimitPx);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TDRLIMITPX], tdrLimitPx);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_BENCHMARK], benchmark);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ESTMKTIMPACT], estMktImpact);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_PARENTKEY], parentKey);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MYID], myID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_STATE], state);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_EVENT], event);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ORDERENTRYTIME], orderEntryTime);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TRADERRECEIPTTIME], traderReceiptTime);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SYMBOL], symbol);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TRADER], trader);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_PORTFOLIO], portfolio);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SECURITYTYPE], securityType);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ORDTYPE], ordType);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_COUNTRY], country);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CURRENCY], currency);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXDEST], exDest);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SECURITYID], securityID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_IDSOURCE], idSource);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TIMESTAMP], timeStamp);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_USERINFO], userInfo);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_USERNAME], userName);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_OPENCLOSE], openClose);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SECURITYEXCHANGE], securityExchange);
    
        return true;
    }

    /**
     * Every line casts the other message to ParentOrderStatus, so it must be this class or a
     * subclass such as ParentOrderResponse, or ClassCastException is thrown. Mismatches go into
     * the inherited result, which is returned whatever super.onCompare found. The 12 fields seqNo,
     * cumQty, leavesQty, placedQty, totExec, workingQty, executedQty, parentKey, myID,
     * orderEntryTime, traderReceiptTime and timeStamp are not checked.
     */
    public CompareResult onCompare(com.wellatec.middleware.msgs.MsgBase oMsgBase) {
        super.onCompare(oMsgBase);

        result.compare(version,((ParentOrderStatus)oMsgBase).version, "version");
        result.compare(updatedVersion,((ParentOrderStatus)oMsgBase).updatedVersion, "updatedVersion");
        result.compare(side,((ParentOrderStatus)oMsgBase).side, "side");
        result.compare(orderQty,((ParentOrderStatus)oMsgBase).orderQty, "orderQty");
        result.compare(lnWorkingQty,((ParentOrderStatus)oMsgBase).lnWorkingQty, "lnWorkingQty");
        result.compare(lnExecutedQty,((ParentOrderStatus)oMsgBase).lnExecutedQty, "lnExecutedQty");
        result.compare(locateReqd, ((ParentOrderStatus)oMsgBase).locateReqd, "locateReqd");
        result.compare(mgrLimitPx,((ParentOrderStatus)oMsgBase).mgrLimitPx, "mgrLimitPx");
        result.compare(tdrLimitPx,((ParentOrderStatus)oMsgBase).tdrLimitPx, "tdrLimitPx");
        result.compare(benchmark,((ParentOrderStatus)oMsgBase).benchmark, "benchmark");
        result.compare(estMktImpact,((ParentOrderStatus)oMsgBase).estMktImpact, "estMktImpact");
        result.compare(state, ((ParentOrderStatus)oMsgBase).state, "state");
        result.compare(event, ((ParentOrderStatus)oMsgBase).event, "event");
        result.compare(symbol, ((ParentOrderStatus)oMsgBase).symbol, "symbol");
        result.compare(trader, ((ParentOrderStatus)oMsgBase).trader, "trader");
        result.compare(portfolio, ((ParentOrderStatus)oMsgBase).portfolio, "portfolio");
        result.compare(securityType, ((ParentOrderStatus)oMsgBase).securityType, "securityType");
        result.compare(ordType, ((ParentOrderStatus)oMsgBase).ordType, "ordType");
        result.compare(country, ((ParentOrderStatus)oMsgBase).country, "country");
        result.compare(currency, ((ParentOrderStatus)oMsgBase).currency, "currency");
        result.compare(exDest, ((ParentOrderStatus)oMsgBase).exDest, "exDest");
        result.compare(securityID, ((ParentOrderStatus)oMsgBase).securityID, "securityID");
        result.compare(idSource, ((ParentOrderStatus)oMsgBase).idSource, "idSource");
        result.compare(userInfo, ((ParentOrderStatus)oMsgBase).userInfo, "userInfo");
        result.compare(userName, ((ParentOrderStatus)oMsgBase).userName, "userName");
        result.compare(openClose, ((ParentOrderStatus)oMsgBase).openClose, "openClose");
        result.compare(securityExchange, ((ParentOrderStatus)oMsgBase).securityExchange, "securityExchange");

        return result;
    }

}
