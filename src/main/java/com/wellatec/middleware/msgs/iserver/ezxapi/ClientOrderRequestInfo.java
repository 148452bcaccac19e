package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

/**
 * A flat set of order fields carried as tagged name-value pairs, with no nested blocks of its own.
 */
public class ClientOrderRequestInfo extends MsgBase {

    public String notes = null;
    public String addInstructions = null;
    /**
     * Integer fields hold Integer.MAX_VALUE until decoded. Since parseInt accepts "2147483647", a
     * sent maximum looks the same as an unset field.
     */
    public int clientNameID = Integer.MAX_VALUE;
    /**
     * Times and dates stay strings, and no format is checked on decode or encode.
     */
    public String traderReceiptTime = null;
    public String orderEntryTime = null;
    public int msgType = Integer.MAX_VALUE;
    public int orderID = Integer.MAX_VALUE;
    public int side = Integer.MAX_VALUE;
    /**
     * Double fields hold Double.MAX_VALUE until decoded. A decoded "0" for orderQty gives 0.0,
     * which stays distinct from unset.
     */
    public double orderQty = Double.MAX_VALUE;
    public double price = Double.MAX_VALUE;
    public String symbol = null;
    public String symbolsfx = null;
    public String receivedMethod = null;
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
    public String destination = null;
    public String destinationGroup = null;
    public String exDest = null;
    public String execBroker = null;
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
     * Kept as one string. Decoding does not split it into separate tags.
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
    public int routerOrderID = Integer.MAX_VALUE;
    public int clientOrderType = Integer.MAX_VALUE;
    public int solicited = Integer.MAX_VALUE;
    public String startDate = null;
    public int reportFills = Integer.MAX_VALUE;
    public int linkedInboundOrderID = Integer.MAX_VALUE;
    public String futSettDate = null;

    public ClientOrderRequestInfo() {
        decoder = 1;
    }

    /**
     * Maps one tag number to one field. Tags may arrive in any order, and a tag sent twice keeps
     * the last value. Returns false when the base class refuses the pair or when no field here
     * owns the tag.
     */
    @Override
    public boolean onDecodeNameValue(int iTag, String value) {
        // The base class checks every pair before the field switch runs. A refusal there stops
        // this pair before any field is touched.
        if (super.onDecodeNameValue(iTag, value) == false) {
            return false;
        }

        switch (iTag) {
            case 8:
                destination = value;
                break;
            case 9:
                destinationGroup = value;
                break;
            case 12:
                // Integer fields use Integer.parseInt. "42" gives 42, while "4.0", "", " 42" or
                // "2147483648" throw NumberFormatException out of this method rather than
                // returning false.
                routerOrderID = Integer.parseInt(value);
                break;
            case 37:
                // Strings are stored exactly as received, empty ones included, with no trimming or
                // length check.
                clientOrderID = value;
                break;
            case 38:
                // Double fields use Double.parseDouble. "12.50" gives 12.5, and surrounding
                // whitespace is accepted. "" or "abc" throw NumberFormatException, and "NaN" is
                // accepted as a value.
                stopPrice = Double.parseDouble(value);
                break;
            case 39:
                ordType = value;
                break;
            case 40:
                price = Double.parseDouble(value);
                break;
            case 41:
                currency = value;
                break;
            case 42:
                timeInForce = Integer.parseInt(value);
                break;
            case 126:
                // Tag 126 sits among the lower tags. Case order in a switch has no effect, so
                // cases can be regrouped freely.
                pegDiff = Double.parseDouble(value);
                break;
            case 43:
                side = Integer.parseInt(value);
                break;
            case 44:
                symbol = value;
                break;
            case 45:
                symbolsfx = value;
                break;
            case 46:
                securityID = value;
                break;
            case 47:
                idSource = value;
                break;
            case 48:
                handlInstr = Integer.parseInt(value);
                break;
            case 49:
                execInstr = value;
                break;
            case 23:
                msgType = Integer.parseInt(value);
                break;
            case 25:
                orderQty = Double.parseDouble(value);
                break;
            case 26:
                version = Integer.parseInt(value);
                break;
            case 50:
                exDest = value;
                break;
            case 51:
                execBroker = value;
                break;
            case 52:
                account = value;
                break;
            case 53:
                expireDate = value;
                break;
            case 54:
                expireTime = value;
                break;
            case 55:
                userInfo = value;
                break;
            case 56:
                settlementType = Integer.parseInt(value);
                break;
            case 57:
                locateReqd = value;
                break;
            case 58:
                text = value;
                break;
            case 60:
                timeStamp = value;
                break;
            case 61:
                tagValueBlock = value;
                break;
            case 62:
                parentKey1 = value;
                break;
            case 66:
                senderSubID = value;
                break;
            case 67:
                targetSubID = value;
                break;
            case 81:
                importFileName = value;
                break;
            case 82:
                importTimeStamp = value;
                break;
            case 83:
                importJobName = value;
                break;
            case 109:
                trader = value;
                break;
            case 86:
                startDate = value;
                break;
            case 111:
                securityType = value;
                break;
            case 116:
                orderEntryTime = value;
                break;
            case 117:
                traderReceiptTime = value;
                break;
            case 123:
                maxFloor = Double.parseDouble(value);
                break;
            case 124:
                dispRange = Double.parseDouble(value);
                break;
            case 125:
                minQty = Double.parseDouble(value);
                break;
            case 127:
                discretionaryOffset = Double.parseDouble(value);
                break;
            case 130:
                symbolType = Integer.parseInt(value);
                break;
            case 132:
                maturityMonthYear = value;
                break;
            case 133:
                maturityDay = Integer.parseInt(value);
                break;
            case 134:
                clearingAcct = value;
                break;
            case 135:
                carryFirmSubAcct = value;
                break;
            case 136:
                conditionExpiry = value;
                break;
            case 137:
                putOrCall = Integer.parseInt(value);
                break;
            case 138:
                strikePx = Double.parseDouble(value);
                break;
            case 139:
                mpID = value;
                break;
            case 140:
                clientOrderLinkID = value;
                break;
            case 151:
                coveredOrUncovered = Integer.parseInt(value);
                break;
            case 152:
                customerOrFirm = Integer.parseInt(value);
                break;
            case 153:
                optAttribute = value;
                break;
            case 154:
                securityExchange = value;
                break;
            case 155:
                openClose = value;
                break;
            case 170:
                tradingSession = value;
                break;
            case 173:
                receivedMethod = value;
                break;
            case 174:
                notes = value;
                break;
            case 175:
                addInstructions = value;
                break;
            case 176:
                clientNameID = Integer.parseInt(value);
                break;
            case 178:
                orderID = Integer.parseInt(value);
                break;
            case 184:
                accountType = value;
                break;
            case 222:
                clientOrderType = Integer.parseInt(value);
                break;
            case 223:
                linkedInboundOrderID = Integer.parseInt(value);
                break;
            case 225:
                solicited = Integer.parseInt(value);
                break;
            case 232:
                reportFills = Integer.parseInt(value);
                break;
            case 233:
                futSettDate = value;
                break;
            default:
                // A tag with no case returns false. A new field needs a case here and a line in
                // onEncode. It also needs a line in onCompare if it should count in comparisons.
                return false;
        }
        return true;
    }

    @Override
    public boolean onDecodeBlock(int iTag, String blockAttrs) {
        // Block tags of every kind are accepted and their content is dropped. ClientOrderRequest
        // sends the block tags it does not handle to this method.
        return true;
    }

    @Override
    public boolean onEncode() {
        // Base fields are written first. The lines below write every field in this fixed order,
        // which need not match the decode switch.
        if (super.onEncode() == false) {
            return false;
        }
        // Every field is passed on unconditionally, including unset ones that still hold MAX_VALUE
        // or null.
        encodeNameValue(MsgTags.Tags[174], notes);
        encodeNameValue(MsgTags.Tags[175], addInstructions);
        encodeNameValue(MsgTags.Tags[176], clientNameID);
        encodeNameValue(MsgTags.Tags[117], traderReceiptTime);
        encodeNameValue(MsgTags.Tags[116], orderEntryTime);
        encodeNameValue(MsgTags.Tags[23], msgType);
        encodeNameValue(MsgTags.Tags[178], orderID);
        encodeNameValue(MsgTags.Tags[43], side);
        encodeNameValue(MsgTags.Tags[25], orderQty);
        encodeNameValue(MsgTags.Tags[40], price);
        encodeNameValue(MsgTags.Tags[44], symbol);
        encodeNameValue(MsgTags.Tags[45], symbolsfx);
        encodeNameValue(MsgTags.Tags[173], receivedMethod);
        encodeNameValue(MsgTags.Tags[48], handlInstr);
        encodeNameValue(MsgTags.Tags[26], version);
        encodeNameValue(MsgTags.Tags[56], settlementType);
        encodeNameValue(MsgTags.Tags[42], timeInForce);
        encodeNameValue(MsgTags.Tags[38], stopPrice);
        encodeNameValue(MsgTags.Tags[39], ordType);
        encodeNameValue(MsgTags.Tags[47], idSource);
        encodeNameValue(MsgTags.Tags[52], account);
        encodeNameValue(MsgTags.Tags[37], clientOrderID);
        encodeNameValue(MsgTags.Tags[151], coveredOrUncovered);
        encodeNameValue(MsgTags.Tags[152], customerOrFirm);
        encodeNameValue(MsgTags.Tags[41], currency);
        encodeNameValue(MsgTags.Tags[8], destination);
        encodeNameValue(MsgTags.Tags[9], destinationGroup);
        encodeNameValue(MsgTags.Tags[50], exDest);
        encodeNameValue(MsgTags.Tags[51], execBroker);
        encodeNameValue(MsgTags.Tags[49], execInstr);
        encodeNameValue(MsgTags.Tags[53], expireDate);
        encodeNameValue(MsgTags.Tags[54], expireTime);
        encodeNameValue(MsgTags.Tags[57], locateReqd);
        encodeNameValue(MsgTags.Tags[153], optAttribute);
        encodeNameValue(MsgTags.Tags[62], parentKey1);
        encodeNameValue(MsgTags.Tags[46], securityID);
        encodeNameValue(MsgTags.Tags[111], securityType);
        encodeNameValue(MsgTags.Tags[130], symbolType);
        encodeNameValue(MsgTags.Tags[61], tagValueBlock);
        encodeNameValue(MsgTags.Tags[58], text);
        encodeNameValue(MsgTags.Tags[55], userInfo);
        encodeNameValue(MsgTags.Tags[66], senderSubID);
        encodeNameValue(MsgTags.Tags[67], targetSubID);
        encodeNameValue(MsgTags.Tags[109], trader);
        encodeNameValue(MsgTags.Tags[184], accountType);
        encodeNameValue(MsgTags.Tags[81], importFileName);
        encodeNameValue(MsgTags.Tags[82], importTimeStamp);
        encodeNameValue(MsgTags.Tags[83], importJobName);
        encodeNameValue(MsgTags.Tags[126], pegDiff);
        encodeNameValue(MsgTags.Tags[127], discretionaryOffset);
        encodeNameValue(MsgTags.Tags[125], minQty);
        encodeNameValue(MsgTags.Tags[123], maxFloor);
        encodeNameValue(MsgTags.Tags[124], dispRange);
        encodeNameValue(MsgTags.Tags[60], timeStamp);
        encodeNameValue(MsgTags.Tags[132], maturityMonthYear);
        encodeNameValue(MsgTags.Tags[133], maturityDay);
        encodeNameValue(MsgTags.Tags[134], clearingAcct);
        encodeNameValue(MsgTags.Tags[135], carryFirmSubAcct);
        encodeNameValue(MsgTags.Tags[136], conditionExpiry);
        encodeNameValue(MsgTags.Tags[137], putOrCall);
        encodeNameValue(MsgTags.Tags[138], strikePx);
        encodeNameValue(MsgTags.Tags[139], mpID);
        encodeNameValue(MsgTags.Tags[140], clientOrderLinkID);
        encodeNameValue(MsgTags.Tags[154], securityExchange);
        encodeNameValue(MsgTags.Tags[155], openClose);
        encodeNameValue(MsgTags.Tags[170], tradingSession);
        encodeNameValue(MsgTags.Tags[12], routerOrderID);
        encodeNameValue(MsgTags.Tags[222], clientOrderType);
        encodeNameValue(MsgTags.Tags[225], solicited);
        encodeNameValue(MsgTags.Tags[86], startDate);
        encodeNameValue(MsgTags.Tags[232], reportFills);
        encodeNameValue(MsgTags.Tags[223], linkedInboundOrderID);
        encodeNameValue(MsgTags.Tags[233], futSettDate);

        return true;
    }

    /**
     * Compares field by field against obj. obj must be a ClientOrderRequestInfo, or the casts
     * throw ClassCastException. Differences go into the inherited result, which is returned. The
     * value returned by super.onCompare is not used.
     */
    @Override
    public CompareResult onCompare(MsgBase obj) {
        super.onCompare(obj);
        // traderReceiptTime, orderEntryTime, orderID, clientOrderID, importTimeStamp, timeStamp,
        // routerOrderID, clientOrderType and linkedInboundOrderID are never compared. Two orders
        // that differ only in these fields therefore match.
        result.compare(notes, ((ClientOrderRequestInfo) obj).notes, "notes");
        result.compare(addInstructions, ((ClientOrderRequestInfo) obj).addInstructions, "addInstructions");
        result.compare(clientNameID, ((ClientOrderRequestInfo) obj).clientNameID, "clientNameID");
        result.compare(msgType, ((ClientOrderRequestInfo) obj).msgType, "msgType");
        result.compare(side, ((ClientOrderRequestInfo) obj).side, "side");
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
        result.compare(futSettDate, ((ClientOrderRequestInfo) obj).futSettDate, "futSettDate");

        return result;
    }

}
