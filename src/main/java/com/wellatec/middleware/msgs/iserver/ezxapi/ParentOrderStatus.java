package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

/**
 * Parent order status. This constructor sets only decoder and leaves the message type and subtype
 * to the base class or a subclass. ParentOrderResponse sets them to 2 and 116.
 */
public class ParentOrderStatus extends MsgBase {
    
    public int		version;
    public int		updatedVersion;
    public int		seqNo;
    public int		side;
    public double	orderQty;
    public double	cumQty;
    public double	leavesQty;
    public double	placedQty;
    public double	totExec;
    public double	workingQty;
    public double	lnWorkingQty;
    public double	executedQty;
    public double	lnExecutedQty;
    public String   locateReqd;
    public double	mgrLimitPx;
    public double	tdrLimitPx;
    public double	benchmark;
    public double	estMktImpact;
    public String	parentKey;
    public String	myID;
    public String	state;			
    public String	event;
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
     * The defaults follow the request: MAX_VALUE for numbers and null for strings. These stay in
     * place for any tag missing from a decoded message.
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
        
        decoder = 1;
    }

    /**
     * This follows the same rules as the request decoder. The base sees the tag first. Unknown
     * tags return false. The last value of a repeated tag wins. A bad number throws
     * NumberFormatException. Tags shared with ParentOrderRequest, such as 24, 13, 43, 25, 104 to
     * 108, 117 and 57, fill the field of the same name.
     */
    public boolean onDecodeNameValue(int iTag, String tagValue) {
        if (!super.onDecodeNameValue(iTag, tagValue)) {
            return false;
        }

        switch (iTag) {
    
            // Tags 1 and 4 reach this switch only when the base class returned true for them.
            case 1:
                 userName = tagValue;
                 break;
    
            case 4:
                 seqNo = Integer.parseInt(tagValue);
                 break;
    
            case 24:
                 parentKey = tagValue;
                 break;
    
            case 13:
                 myID = tagValue;
                 break;
    
            case 43:
                 side = Integer.parseInt(tagValue);
                 break;
    
            case 25:
                 orderQty = Double.parseDouble(tagValue);
                 break;
    
            // Tag 34 fills cumQty and tag 33 fills totExec. Tag numbers do not follow field order,
            // so match cases by tag.
            case 34:
                 cumQty = Double.parseDouble(tagValue);
                 break;
    
            case 33:
                 totExec = Double.parseDouble(tagValue);
                 break;
    
            case 35:
                 leavesQty = Double.parseDouble(tagValue);
                 break;
    
            case 36:
                 placedQty = Double.parseDouble(tagValue);
                 break;
    
            case 103:
                 workingQty = Double.parseDouble(tagValue);
                 break;
    
            case 104:
                 lnWorkingQty = Double.parseDouble(tagValue);
                 break;
    
            case 114:
                 executedQty = Double.parseDouble(tagValue);
                 break;
    
            case 115:
                 lnExecutedQty = Double.parseDouble(tagValue);
                 break;
    
            case 57:
                 locateReqd = tagValue;
                 break;
    
            case 30:
                 state = tagValue;
                 break;
    
            case 29:
                 event = tagValue;
                 break;
    
            case 116:
                 orderEntryTime = tagValue;
                 break;
    
            case 117:
                 traderReceiptTime = tagValue;
                 break;
    
            case 44:
                 symbol = tagValue;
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
    
            case 60:
                 timeStamp = tagValue;
                 break;
    
            case 55:
                 userInfo = tagValue;
                 break;
    
            case 26:
                 version = Integer.parseInt(tagValue);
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
    
            case 113:
                 updatedVersion = Integer.parseInt(tagValue);
                 break;
    
            case 155:
                 openClose = tagValue;
                 break;
    
            case 154:
                 securityExchange = tagValue;
                 break;
    
            default:
                return false;
        }

        return true;
    }
    
    /**
     * Block tags are accepted and ignored, because this message stores no block data.
     */
    public boolean onDecodeBlock(int iTag, String blkValue) {
    
        switch (iTag) {
    
            default:
                return true;
        }

    }

    /**
     * After the base fields, all 39 fields are written, unset ones included. ParentOrderResponse
     * relies on this, since it adds nothing of its own.
     */
    public boolean onEncode() {
        if (!super.onEncode()) {
            return false;
        }
    
        encodeNameValue(MsgTags.Tags[26], version);
        encodeNameValue(MsgTags.Tags[113], updatedVersion);
        encodeNameValue(MsgTags.Tags[4], seqNo);
        encodeNameValue(MsgTags.Tags[43], side);
        encodeNameValue(MsgTags.Tags[25], orderQty);
        encodeNameValue(MsgTags.Tags[34], cumQty);
        encodeNameValue(MsgTags.Tags[35], leavesQty);
        encodeNameValue(MsgTags.Tags[36], placedQty);
        encodeNameValue(MsgTags.Tags[33], totExec);
        encodeNameValue(MsgTags.Tags[103], workingQty);
        encodeNameValue(MsgTags.Tags[104], lnWorkingQty);
        encodeNameValue(MsgTags.Tags[114], executedQty);
        encodeNameValue(MsgTags.Tags[115], lnExecutedQty);
        encodeNameValue(MsgTags.Tags[57], locateReqd);
        encodeNameValue(MsgTags.Tags[105], mgrLimitPx);
        encodeNameValue(MsgTags.Tags[106], tdrLimitPx);
        encodeNameValue(MsgTags.Tags[107], benchmark);
        encodeNameValue(MsgTags.Tags[108], estMktImpact);
        encodeNameValue(MsgTags.Tags[24], parentKey);
        encodeNameValue(MsgTags.Tags[13], myID);
        encodeNameValue(MsgTags.Tags[30], state);
        encodeNameValue(MsgTags.Tags[29], event);
        encodeNameValue(MsgTags.Tags[116], orderEntryTime);
        encodeNameValue(MsgTags.Tags[117], traderReceiptTime);
        encodeNameValue(MsgTags.Tags[44], symbol);
        encodeNameValue(MsgTags.Tags[109], trader);
        encodeNameValue(MsgTags.Tags[110], portfolio);
        encodeNameValue(MsgTags.Tags[111], securityType);
        encodeNameValue(MsgTags.Tags[39], ordType);
        encodeNameValue(MsgTags.Tags[112], country);
        encodeNameValue(MsgTags.Tags[41], currency);
        encodeNameValue(MsgTags.Tags[50], exDest);
        encodeNameValue(MsgTags.Tags[46], securityID);
        encodeNameValue(MsgTags.Tags[47], idSource);
        encodeNameValue(MsgTags.Tags[60], timeStamp);
        encodeNameValue(MsgTags.Tags[55], userInfo);
        encodeNameValue(MsgTags.Tags[1], userName);
        encodeNameValue(MsgTags.Tags[155], openClose);
        encodeNameValue(MsgTags.Tags[154], securityExchange);
    
        return true;
    }

    /**
     * The argument is cast to ParentOrderStatus, so a message of another type throws
     * ClassCastException. seqNo, cumQty, leavesQty, placedQty, totExec, workingQty, executedQty,
     * parentKey, myID, orderEntryTime, traderReceiptTime and timeStamp are not compared. Two
     * statuses that differ only in those fields therefore give no failed tag. ParentOrderResponse
     * inherits this comparison unchanged.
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
