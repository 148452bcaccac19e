/*
 * Carries the flat field set of a client order request and converts it to and from tagged
 * name/value text through the MsgBase hooks. Decoding routes each tag to one field, parsing
 * numeric tags and storing the rest as text. Encoding writes every field back in declaration order
 * after the base class has encoded, and comparison checks most fields against another instance,
 * recording mismatches by field name. Nested blocks are accepted but ignored here, so subclasses
 * such as ClientOrderRequest add block handling and leave scalar tags to this class.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

public class ClientOrderRequestInfo extends MsgBase {

    /**
     * String fields start at null, ints at Integer.MAX_VALUE and doubles at Double.MAX_VALUE, and
     * each keeps that value until its tag is decoded or it is assigned.
     */
    public String notes = null;
    public String addInstructions = null;
    public int clientNameID = Integer.MAX_VALUE;
    public String traderReceiptTime = null;
    public String orderEntryTime = null;
    public int msgType = Integer.MAX_VALUE;
    public int orderID = Integer.MAX_VALUE;
    public int side = Integer.MAX_VALUE;
    /**
     * orderQty is a double, so decoding "100" yields 100.0 and a fractional quantity such as
     * "12.5" is kept.
     */
    public double orderQty = Double.MAX_VALUE;
    public double price = Double.MAX_VALUE;
    public String symbol = null;
    public String symbolsfx = null;
    public String receivedMethod = null;
    /**
     * handlInstr, version, settlementType and timeInForce are integer codes; nothing in this class
     * interprets their meaning.
     */
    public int handlInstr = Integer.MAX_VALUE;
    public int version = Integer.MAX_VALUE;
    public int settlementType = Integer.MAX_VALUE;
    public int timeInForce = Integer.MAX_VALUE;
    public double stopPrice = Double.MAX_VALUE;
    public String ordType = null;
    public String idSource = null;
    public String account = null;
    public String clientOrderID = null;
    public int coveredOrUncovered = Integer.MAX_VALUE;
    public int customerOrFirm = Integer.MAX_VALUE;
    public String currency = null;
    /**
     * destination is filled from TAG_DESTINATIONS, the plural tag name.
     */
    public String destination = null;
    public String destinationGroup = null;
    public String exDest = null;
    public String execBroker = null;
    /**
     * execInstr is kept as text even though handlInstr is numeric, so multi-character instruction
     * strings pass through unchanged.
     */
    public String execInstr = null;
    public String expireDate = null;
    public String expireTime = null;
    public String locateReqd = null;
    public String optAttribute = null;
    public String parentKey1 = null;
    public String securityID = null;
    public String securityType = null;
    public int symbolType = Integer.MAX_VALUE;
    /**
     * tagValueBlock is a plain string taken as one value, not decoded as a nested block.
     */
    public String tagValueBlock = null;
    public String text = null;
    public String userInfo = null;
    public String senderSubID = null;
    public String targetSubID = null;
    public String trader = null;
    public String accountType = null;
    public String importFileName = null;
    public String importTimeStamp = null;
    public String importJobName = null;
    /**
     * The doubles from pegDiff to dispRange default to Double.MAX_VALUE like price, so a decoded
     * 0.0 is a real value, distinct from unset.
     */
    public double pegDiff = Double.MAX_VALUE;
    public double discretionaryOffset = Double.MAX_VALUE;
    public double minQty = Double.MAX_VALUE;
    public double maxFloor = Double.MAX_VALUE;
    public double dispRange = Double.MAX_VALUE;
    public String timeStamp = null;
    public String maturityMonthYear = null;
    public int maturityDay = Integer.MAX_VALUE;
    public String clearingAcct = null;
    public String carryFirmSubAcct = null;
    public String conditionExpiry = null;
    public int putOrCall = Integer.MAX_VALUE;
    public double strikePx = Double.MAX_VALUE;
    public String mpID = null;
    public String clientOrderLinkID = null;
    public String securityExchange = null;
    public String openClose = null;
    public String tradingSession = null;
    /**
     * routerOrderID, clientOrderType, solicited, reportFills and linkedInboundOrderID are ints and
     * fail to decode if sent with a decimal point.
     */
    public int routerOrderID = Integer.MAX_VALUE;
    public int clientOrderType = Integer.MAX_VALUE;
    public int solicited = Integer.MAX_VALUE;
    public String startDate = null;
    public int reportFills = Integer.MAX_VALUE;
    public int linkedInboundOrderID = Integer.MAX_VALUE;
    /**
     * futSettDate stays a raw string, and no date parsing happens on decode.
     */
    public String futSettDate = null;

    /**
     * decoder is set to 1 here, as in the other messages of this package.
     */
    public ClientOrderRequestInfo() {
        decoder = 1;
    }

    /**
     * Runs only after the base class accepts the tag, and a false from it stops here.
     * ClientOrderRequest passes this result straight up because its own override adds no tags. A
     * repeated tag overwrites the earlier value, since each case simply assigns.
     */
    @Override
    public boolean onDecodeNameValue(int iTag, String value) {
        if (super.onDecodeNameValue(iTag, value) == false) {
            return false;
        }

        switch (iTag) {
            // Text tags are stored as given, with no trimming or validation; an empty value
            // becomes an empty string.
            case MsgTags.TAG_DESTINATIONS:
                destination = value;
                break;
            case MsgTags.TAG_DESTINATIONGROUP:
                destinationGroup = value;
                break;
            // Integer tags go through Integer.parseInt, which throws NumberFormatException for
            // input such as "12.0" or " 7" and for values past 2147483647; the exception is not
            // caught here.
            case MsgTags.TAG_ROUTERORDERID:
                routerOrderID = Integer.parseInt(value);
                break;
            case MsgTags.TAG_CLIENTORDERID:
                clientOrderID = value;
                break;
            // Double tags use Double.parseDouble, so "101.25" becomes 101.25 and "1e3" becomes
            // 1000.0. Surrounding whitespace is trimmed, but text such as "abc" throws
            // NumberFormatException.
            case MsgTags.TAG_STOPPRICE:
                stopPrice = Double.parseDouble(value);
                break;
            case MsgTags.TAG_ORDTYPE:
                ordType = value;
                break;
            case MsgTags.TAG_PRICE:
                price = Double.parseDouble(value);
                break;
            case MsgTags.TAG_CURRENCY:
                currency = value;
                break;
            case MsgTags.TAG_TIMEINFORCE:
                timeInForce = Integer.parseInt(value);
                break;
            // pegDiff is parsed as a double, so a negative offset such as "-0.05" is kept as
            // -0.05.
            case MsgTags.TAG_PEGDIFF:
                pegDiff = Double.parseDouble(value);
                break;
            // side is held as an integer code, so a letter value fails parseInt.
            case MsgTags.TAG_SIDE:
                side = Integer.parseInt(value);
                break;
            case MsgTags.TAG_SYMBOL:
                symbol = value;
                break;
            case MsgTags.TAG_SYMBOLSFX:
                symbolsfx = value;
                break;
            case MsgTags.TAG_SECURITYID:
                securityID = value;
                break;
            case MsgTags.TAG_IDSOURCE:
                idSource = value;
                break;
            case MsgTags.TAG_HANDLINSTR:
                handlInstr = Integer.parseInt(value);
                break;
            case MsgTags.TAG_EXECINSTR:
                execInstr = value;
                break;
            // msgType is a decoded field of the order itself, separate from the msgBase_MsgType
            // that ClientOrderRequest sets in its constructor.
            case MsgTags.TAG_MSGTYPE:
                msgType = Integer.parseInt(value);
                break;
            case MsgTags.TAG_ORDERQTY:
                orderQty = Double.parseDouble(value);
                break;
            case MsgTags.TAG_VERSION:
                version = Integer.parseInt(value);
                break;
            case MsgTags.TAG_EXDEST:
                exDest = value;
                break;
            case MsgTags.TAG_EXECBROKER:
                execBroker = value;
                break;
            case MsgTags.TAG_ACCOUNT:
                account = value;
                break;
            case MsgTags.TAG_EXPIREDATE:
                expireDate = value;
                break;
            case MsgTags.TAG_EXPIRETIME:
                expireTime = value;
                break;
            case MsgTags.TAG_USERINFO:
                userInfo = value;
                break;
            // settlementType is numeric, while futSettDate is stored as text.
            case MsgTags.TAG_SETTLEMENTTYPE:
                settlementType = Integer.parseInt(value);
                break;
            case MsgTags.TAG_LOCATEREQD:
                locateReqd = value;
                break;
            case MsgTags.TAG_TEXT:
                text = value;
                break;
            case MsgTags.TAG_TIMESTAMP:
                timeStamp = value;
                break;
            // TAG_TAGVALUEBLOCK arrives as a name/value pair, so its whole content is kept as one
            // string.
            case MsgTags.TAG_TAGVALUEBLOCK:
                tagValueBlock = value;
                break;
            case MsgTags.TAG_PARENTKEY1:
                parentKey1 = value;
                break;
            case MsgTags.TAG_SENDERSUBID:
                senderSubID = value;
                break;
            case MsgTags.TAG_TARGETSUBID:
                targetSubID = value;
                break;
            case MsgTags.TAG_IMPORTFILENAME:
                importFileName = value;
                break;
            case MsgTags.TAG_IMPORTTIMESTAMP:
                importTimeStamp = value;
                break;
            case MsgTags.TAG_IMPORTJOBNAME:
                importJobName = value;
                break;
            case MsgTags.TAG_TRADER:
                trader = value;
                break;
            // startDate, orderEntryTime and traderReceiptTime are stored as received strings, like
            // every date and time field here, so no format check happens during decode.
            case MsgTags.TAG_STARTDATE:
                startDate = value;
                break;
            case MsgTags.TAG_SECURITYTYPE:
                securityType = value;
                break;
            case MsgTags.TAG_ORDERENTRYTIME:
                orderEntryTime = value;
                break;
            case MsgTags.TAG_TRADERRECEIPTTIME:
                traderReceiptTime = value;
                break;
            // maxFloor, dispRange, minQty and discretionaryOffset share the double path; for
            // example, "500" for minQty becomes 500.0.
            case MsgTags.TAG_MAXFLOOR:
                maxFloor = Double.parseDouble(value);
                break;
            case MsgTags.TAG_DISPRANGE:
                dispRange = Double.parseDouble(value);
                break;
            case MsgTags.TAG_MINQTY:
                minQty = Double.parseDouble(value);
                break;
            case MsgTags.TAG_DISCRETIONARYOFFSET:
                discretionaryOffset = Double.parseDouble(value);
                break;
            case MsgTags.TAG_SYMBOLTYPE:
                symbolType = Integer.parseInt(value);
                break;
            // The tag constant's spelling differs from the field name here and in several later
            // cases (condition expiry, link ID, add instructions, future settlement date), so
            // search by field when tracing a tag.
            case MsgTags.TAG_MATURITYMONYEAR:
                maturityMonthYear = value;
                break;
            case MsgTags.TAG_MATURITYDAY:
                maturityDay = Integer.parseInt(value);
                break;
            case MsgTags.TAG_CLEARINGACCT:
                clearingAcct = value;
                break;
            case MsgTags.TAG_CARRYFIRMSUBACCT:
                carryFirmSubAcct = value;
                break;
            case MsgTags.TAG_CONDEXPIRE:
                conditionExpiry = value;
                break;
            case MsgTags.TAG_PUTORCALL:
                putOrCall = Integer.parseInt(value);
                break;
            // strikePx uses the double path, so "42.5" is stored as 42.5.
            case MsgTags.TAG_STRIKEPX:
                strikePx = Double.parseDouble(value);
                break;
            case MsgTags.TAG_MPID:
                mpID = value;
                break;
            case MsgTags.TAG_CLORDLINKID:
                clientOrderLinkID = value;
                break;
            // coveredOrUncovered and customerOrFirm parse as int, so a letter code fails with
            // NumberFormatException.
            case MsgTags.TAG_COVEREDORUNCOVERED:
                coveredOrUncovered = Integer.parseInt(value);
                break;
            case MsgTags.TAG_CUSTOMERORFIRM:
                customerOrFirm = Integer.parseInt(value);
                break;
            case MsgTags.TAG_OPTATTRIBUTE:
                optAttribute = value;
                break;
            case MsgTags.TAG_SECURITYEXCHANGE:
                securityExchange = value;
                break;
            case MsgTags.TAG_OPENCLOSE:
                openClose = value;
                break;
            case MsgTags.TAG_TRADINGSESSION:
                tradingSession = value;
                break;
            case MsgTags.TAG_RECEIVEDMETHOD:
                receivedMethod = value;
                break;
            case MsgTags.TAG_NOTES:
                notes = value;
                break;
            case MsgTags.TAG_ADDINSTRUCT:
                addInstructions = value;
                break;
            // clientNameID and orderID parse as int, so identifiers beyond Integer range throw
            // NumberFormatException.
            case MsgTags.TAG_CLIENTNAMEID:
                clientNameID = Integer.parseInt(value);
                break;
            case MsgTags.TAG_ORDERID:
                orderID = Integer.parseInt(value);
                break;
            case MsgTags.TAG_ACCOUNTTYPE:
                accountType = value;
                break;
            case MsgTags.TAG_CLIENTORDERTYPE:
                clientOrderType = Integer.parseInt(value);
                break;
            // linkedInboundOrderID parses as int like routerOrderID; if the tag is absent, it
            // stays at Integer.MAX_VALUE.
            case MsgTags.TAG_LINKEDINBOUNDORDERID:
                linkedInboundOrderID = Integer.parseInt(value);
                break;
            case MsgTags.TAG_SOLICITED:
                solicited = Integer.parseInt(value);
                break;
            case MsgTags.TAG_REPORTFILLS:
                reportFills = Integer.parseInt(value);
                break;
            case MsgTags.TAG_FUTURESETTLEMENT_DATE:
                futSettDate = value;
                break;
            // Unknown tags return false, and every case above breaks to return true, so the result
            // tells whether a field was set.
            default:
                return false;
        }
        return true;
    }

    /**
     * Every nested block is accepted and dropped, including any block that ClientOrderRequest does
     * not recognise and passes here.
     */
    @Override
    public boolean onDecodeBlock(int iTag, String blockAttrs) {
        return true;
    }

    /**
     * Fields are written only after the base encode succeeds, and a false from it skips them all.
     * Each field is written, including ones still at their null or MAX_VALUE start values; how
     * those are handled is up to encodeNameValue.
     */
    @Override
    public boolean onEncode() {
        if (super.onEncode() == false) {
            return false;
        }
        // The order of these calls sets the order of pairs in the output; onDecodeNameValue
        // matches by tag, not by position.
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_NOTES], notes);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ADDINSTRUCT], addInstructions);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CLIENTNAMEID], clientNameID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TRADERRECEIPTTIME], traderReceiptTime);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ORDERENTRYTIME], orderEntryTime);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MSGTYPE], msgType);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ORDERID], orderID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SIDE], side);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ORDERQTY], orderQty);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_PRICE], price);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SYMBOL], symbol);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SYMBOLSFX], symbolsfx);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_RECEIVEDMETHOD], receivedMethod);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_HANDLINSTR], handlInstr);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_VERSION], version);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SETTLEMENTTYPE], settlementType);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TIMEINFORCE], timeInForce);
        // stopPrice is written regardless of ordType; nothing in this method ties the two.
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_STOPPRICE], stopPrice);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ORDTYPE], ordType);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_IDSOURCE], idSource);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ACCOUNT], account);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CLIENTORDERID], clientOrderID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_COVEREDORUNCOVERED], coveredOrUncovered);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CUSTOMERORFIRM], customerOrFirm);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CURRENCY], currency);
        // destination is written under TAG_DESTINATIONS, the same tag that decode reads it from.
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_DESTINATIONS], destination);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_DESTINATIONGROUP], destinationGroup);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXDEST], exDest);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXECBROKER], execBroker);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXECINSTR], execInstr);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXPIREDATE], expireDate);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXPIRETIME], expireTime);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_LOCATEREQD], locateReqd);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_OPTATTRIBUTE], optAttribute);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_PARENTKEY1], parentKey1);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SECURITYID], securityID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SECURITYTYPE], securityType);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SYMBOLTYPE], symbolType);
        // tagValueBlock goes out as a single name/value pair, matching how it is decoded.
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TAGVALUEBLOCK], tagValueBlock);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TEXT], text);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_USERINFO], userInfo);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SENDERSUBID], senderSubID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TARGETSUBID], targetSubID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TRADER], trader);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ACCOUNTTYPE], accountType);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_IMPORTFILENAME], importFileName);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_IMPORTTIMESTAMP], importTimeStamp);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_IMPORTJOBNAME], importJobName);
        // The doubles from pegDiff through dispRange are written together, in declaration order.
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_PEGDIFF], pegDiff);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_DISCRETIONARYOFFSET], discretionaryOffset);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MINQTY], minQty);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MAXFLOOR], maxFloor);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_DISPRANGE], dispRange);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TIMESTAMP], timeStamp);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MATURITYMONYEAR], maturityMonthYear);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MATURITYDAY], maturityDay);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CLEARINGACCT], clearingAcct);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CARRYFIRMSUBACCT], carryFirmSubAcct);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CONDEXPIRE], conditionExpiry);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_PUTORCALL], putOrCall);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_STRIKEPX], strikePx);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MPID], mpID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CLORDLINKID], clientOrderLinkID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SECURITYEXCHANGE], securityExchange);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_OPENCLOSE], openClose);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TRADINGSESSION], tradingSession);
        // routerOrderID is written near the end, far from its third place in the decode switch,
        // because declaration order alone governs output.
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ROUTERORDERID], routerOrderID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CLIENTORDERTYPE], clientOrderType);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SOLICITED], solicited);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_STARTDATE], startDate);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_REPORTFILLS], reportFills);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_LINKEDINBOUNDORDERID], linkedInboundOrderID);
        // A field added to the class needs a line here, a decode case and, if it should be
        // checked, a compare line.
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_FUTURESETTLEMENT_DATE], futSettDate);

        return true;
    }

    /**
     * Casts obj to ClientOrderRequestInfo, so another MsgBase type throws ClassCastException. The
     * base comparison runs first, then each call records a mismatch under its field name in the
     * inherited result. clientOrderID, orderID, routerOrderID, linkedInboundOrderID,
     * clientOrderType, timeStamp, importTimeStamp, orderEntryTime and traderReceiptTime are not
     * checked.
     */
    @Override
    public CompareResult onCompare(MsgBase obj) {
        super.onCompare(obj);
        result.compare(notes, ((ClientOrderRequestInfo) obj).notes, "notes");
        result.compare(addInstructions, ((ClientOrderRequestInfo) obj).addInstructions, "addInstructions");
        result.compare(clientNameID, ((ClientOrderRequestInfo) obj).clientNameID, "clientNameID");
        result.compare(msgType, ((ClientOrderRequestInfo) obj).msgType, "msgType");
        result.compare(side, ((ClientOrderRequestInfo) obj).side, "side");
        // orderQty, price and the other doubles reach the double overload of compare, with either
        // side possibly still at Double.MAX_VALUE if never set.
        result.compare(orderQty, ((ClientOrderRequestInfo) obj).orderQty, "orderQty");
        result.compare(price, ((ClientOrderRequestInfo) obj).price, "price");
        result.compare(symbol, ((ClientOrderRequestInfo) obj).symbol, "symbol");
        result.compare(symbolsfx, ((ClientOrderRequestInfo) obj).symbolsfx, "symbolsfx");
        result.compare(receivedMethod, ((ClientOrderRequestInfo) obj).receivedMethod, "receivedMethod");
        result.compare(handlInstr, ((ClientOrderRequestInfo) obj).handlInstr, "handlInstr");
        result.compare(version, ((ClientOrderRequestInfo) obj).version, "version");
        result.compare(settlementType, ((ClientOrderRequestInfo) obj).settlementType, "settlementType");
        result.compare(timeInForce, ((ClientOrderRequestInfo) obj).timeInForce, "timeInForce");
        result.compare(stopPrice, ((ClientOrderRequestInfo) obj).stopPrice, "stopPrice");
        result.compare(ordType, ((ClientOrderRequestInfo) obj).ordType, "ordType");
        result.compare(idSource, ((ClientOrderRequestInfo) obj).idSource, "idSource");
        result.compare(account, ((ClientOrderRequestInfo) obj).account, "account");
        result.compare(coveredOrUncovered, ((ClientOrderRequestInfo) obj).coveredOrUncovered, "coveredOrUncovered");
        result.compare(customerOrFirm, ((ClientOrderRequestInfo) obj).customerOrFirm, "customerOrFirm");
        result.compare(currency, ((ClientOrderRequestInfo) obj).currency, "currency");
        result.compare(destination, ((ClientOrderRequestInfo) obj).destination, "destination");
        result.compare(destinationGroup, ((ClientOrderRequestInfo) obj).destinationGroup, "destinationGroup");
        result.compare(exDest, ((ClientOrderRequestInfo) obj).exDest, "exDest");
        result.compare(execBroker, ((ClientOrderRequestInfo) obj).execBroker, "execBroker");
        result.compare(execInstr, ((ClientOrderRequestInfo) obj).execInstr, "execInstr");
        result.compare(expireDate, ((ClientOrderRequestInfo) obj).expireDate, "expireDate");
        result.compare(expireTime, ((ClientOrderRequestInfo) obj).expireTime, "expireTime");
        result.compare(locateReqd, ((ClientOrderRequestInfo) obj).locateReqd, "locateReqd");
        result.compare(optAttribute, ((ClientOrderRequestInfo) obj).optAttribute, "optAttribute");
        result.compare(parentKey1, ((ClientOrderRequestInfo) obj).parentKey1, "parentKey1");
        result.compare(securityID, ((ClientOrderRequestInfo) obj).securityID, "securityID");
        result.compare(securityType, ((ClientOrderRequestInfo) obj).securityType, "securityType");
        result.compare(symbolType, ((ClientOrderRequestInfo) obj).symbolType, "symbolType");
        result.compare(tagValueBlock, ((ClientOrderRequestInfo) obj).tagValueBlock, "tagValueBlock");
        result.compare(text, ((ClientOrderRequestInfo) obj).text, "text");
        result.compare(userInfo, ((ClientOrderRequestInfo) obj).userInfo, "userInfo");
        result.compare(senderSubID, ((ClientOrderRequestInfo) obj).senderSubID, "senderSubID");
        result.compare(targetSubID, ((ClientOrderRequestInfo) obj).targetSubID, "targetSubID");
        result.compare(trader, ((ClientOrderRequestInfo) obj).trader, "trader");
        result.compare(accountType, ((ClientOrderRequestInfo) obj).accountType, "accountType");
        result.compare(importFileName, ((ClientOrderRequestInfo) obj).importFileName, "importFileName");
        result.compare(importJobName, ((ClientOrderRequestInfo) obj).importJobName, "importJobName");
        result.compare(pegDiff, ((ClientOrderRequestInfo) obj).pegDiff, "pegDiff");
        result.compare(discretionaryOffset, ((ClientOrderRequestInfo) obj).discretionaryOffset, "discretionaryOffset");
        result.compare(minQty, ((ClientOrderRequestInfo) obj).minQty, "minQty");
        result.compare(maxFloor, ((ClientOrderRequestInfo) obj).maxFloor, "maxFloor");
        result.compare(dispRange, ((ClientOrderRequestInfo) obj).dispRange, "dispRange");
        result.compare(maturityMonthYear, ((ClientOrderRequestInfo) obj).maturityMonthYear, "maturityMonthYear");
        result.compare(maturityDay, ((ClientOrderRequestInfo) obj).maturityDay, "maturityDay");
        result.compare(clearingAcct, ((ClientOrderRequestInfo) obj).clearingAcct, "clearingAcct");
        result.compare(carryFirmSubAcct, ((ClientOrderRequestInfo) obj).carryFirmSubAcct, "carryFirmSubAcct");
        result.compare(conditionExpiry, ((ClientOrderRequestInfo) obj).conditionExpiry, "conditionExpiry");
        result.compare(putOrCall, ((ClientOrderRequestInfo) obj).putOrCall, "putOrCall");
        result.compare(strikePx, ((ClientOrderRequestInfo) obj).strikePx, "strikePx");
        result.compare(mpID, ((ClientOrderRequestInfo) obj).mpID, "mpID");
        result.compare(clientOrderLinkID, ((ClientOrderRequestInfo) obj).clientOrderLinkID, "clientOrderLinkID");
        result.compare(securityExchange, ((ClientOrderRequestInfo) obj).securityExchange, "securityExchange");
        result.compare(openClose, ((ClientOrderRequestInfo) obj).openClose, "openClose");
        result.compare(tradingSession, ((ClientOrderRequestInfo) obj).tradingSession, "tradingSession");
        result.compare(solicited, ((ClientOrderRequestInfo) obj).solicited, "solicited");
        result.compare(startDate, ((ClientOrderRequestInfo) obj).startDate, "startDate");
        result.compare(reportFills, ((ClientOrderRequestInfo) obj).reportFills, "reportFills");
        // futSettDate closes the list. The returned object is the same inherited result that
        // ClientOrderRequest appends strategy mismatches to.
        result.compare(futSettDate, ((ClientOrderRequestInfo) obj).futSettDate, "futSettDate");

        return result;
    }

}
