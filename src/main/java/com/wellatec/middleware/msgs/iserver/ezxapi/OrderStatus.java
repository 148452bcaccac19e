package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

/**
 * Order status message carried as tag/value pairs. Decoding, encoding and comparison each list the
 * fields by hand, so a new field must be added to every list that should cover it.
 */
public class OrderStatus extends MsgBase{
    //OrderStatus specific
    public String quoteID=null;
    /**
     * Every numeric field starts at its type's MAX_VALUE and every String at null. A field keeps
     * that start value until a matching tag is decoded, so a received value equal to MAX_VALUE
     * looks the same as one never set.
     */
    public int handlInstr=Integer.MAX_VALUE;
    public int routerOrderID=Integer.MAX_VALUE;
    public int seqNo=Integer.MAX_VALUE;
    public int version=Integer.MAX_VALUE;
    public int settlementType=Integer.MAX_VALUE;
    public int side=Integer.MAX_VALUE;
    public int timeInForce=Integer.MAX_VALUE;
    public double orderQty=Double.MAX_VALUE;
    public double price=Double.MAX_VALUE;
    public double stopPrice=Double.MAX_VALUE;
    public String ordType=null;
    public String idSource=null;
    public String account=null;
    public String clientOrderID=null;
    public double commission=Double.MAX_VALUE;
    public int coveredOrUncovered=Integer.MAX_VALUE;
    public int customerOrFirm=Integer.MAX_VALUE;
    public String currency=null;
    public String destination=null;
    public String exDest=null;
    public String execBroker=null;
    public String execInstr=null;
    public String expireDate=null;
    public String expireTime=null;
    public String locateReqd=null;
    public String myID=null;
    public int reported=Integer.MAX_VALUE;
    public String securityID=null;
    public String securityType=null;
    public String symbol=null;
    public String symbolsfx=null;
    public String text=null;
    public String userInfo=null;
    public String senderSubID=null;
    public String targetSubID=null;
    public String importFileName=null;
    public String importTimeStamp=null;
    public String importJobName=null;
    public double pegDiff=Double.MAX_VALUE;
    public double discretionaryOffset=Double.MAX_VALUE;
    public double minQty=Double.MAX_VALUE;
    public double maxFloor=Double.MAX_VALUE;
    public double dispRange=Double.MAX_VALUE;
    public double cumQty=Double.MAX_VALUE;
    public String event=null;
    public double leavesQty=Double.MAX_VALUE;
    public String optAttribute=null;
    public String pendReq=null;
    public String state=null;
    public String timeStamp=null;
    public double totExec=Double.MAX_VALUE;
    public String userName=null;
    public String maturityMonthYear=null;
    public int maturityDay=Integer.MAX_VALUE;
    public String clearingAcct=null;
    public String carryFirmSubAcct=null;
    public String conditionExpiry=null;
    public int putOrCall=Integer.MAX_VALUE;
    public double strikePx=Double.MAX_VALUE;
    public String mpID=null;
    public String clientOrderLinkID=null;
    public String openClose=null;
    public String securityExchange=null;
    public int ezxClientOrderID=Integer.MAX_VALUE;
    public int ezxClientOrderVersion=Integer.MAX_VALUE;
    public int msgOrigin=Integer.MAX_VALUE;
    public int clientNameID=Integer.MAX_VALUE;
    public String basketID=null;
    public String brokerOrderID=null;
    public double totCumQty=Double.MAX_VALUE;
    public double totTotExec=Double.MAX_VALUE;
    public String cfiCode=null;
    public String refID=null;
    public int ratioQty=Integer.MAX_VALUE;
    public String positionEffect=null;
    public String tradingSession=null;
    public String myClearingAccount=null;
    public int ssOrderID=Integer.MAX_VALUE;
    public int linkedInboundOrderID=Integer.MAX_VALUE;
    public int reportFills=Integer.MAX_VALUE;
    public String futSettDate=null;

    public OrderStatus() {
        // Set in the constructor so the value is in place before any decode call on a new
        // instance.
        this.decoder=1;
    }

    /**
     * Maps one decoded tag/value pair onto its field. The case number is the same index used with
     * MsgTags.Tags in onEncode.
     */
    public boolean onDecodeNameValue(int tag, String value) {
        // The base class sees every tag first. A false from it is passed straight back and the
        // switch below is never reached.
        if(super.onDecodeNameValue(tag, value)==false)
            return false;

        // tag numbers are indexes into MsgTags.Tags
        switch(tag)
        {

            // Integer.parseInt allows no spaces or decimals and throws NumberFormatException on an
            // empty or null value. For example "42" gives 42, but " 42" or "42.0" throws. Nothing
            // here catches it, so one bad value stops the whole decode of this tag.
            case 181:
                this.ezxClientOrderID=Integer.parseInt(value);
                break;

            case 182:
                this.ezxClientOrderVersion=Integer.parseInt(value);
                break;


            case 12:
                this.routerOrderID = Integer.parseInt(value);
                break;

            case 4:
                this.seqNo = Integer.parseInt(value);
                break;

            case 52:
                // String fields store the value exactly as given, with no trimming or checks, so a
                // null value leaves the field null.
                this.account = value;
                break;

            case 155:
                this.openClose = value;
                break;

            case 37:
                this.clientOrderID = value;
                break;

            case 183:
                // Double.parseDouble trims surrounding whitespace and accepts exponent form. For
                // example " 12.5 " gives 12.5 and "1e3" gives 1000.0. An empty value throws
                // NumberFormatException, and a null value throws NullPointerException.
                this.commission = Double.parseDouble(value);
                break;

            case 151:
                this.coveredOrUncovered = Integer.parseInt(value);
                break;

            case 152:
                this.customerOrFirm = Integer.parseInt(value);
                break;

            case 41:
                this.currency = value;
                break;

            case 8:
                this.destination = value;
                break;

            case 51:
                this.execBroker = value;
                break;

            case 49:
                this.execInstr = value;
                break;

            case 50:
                this.exDest = value;
                break;

            case 53:
                this.expireDate = value;
                break;

            case 54:
                this.expireTime = value;
                break;

            case 48:
                this.handlInstr = Integer.parseInt(value);
                break;

            case 57:
                this.locateReqd = value;
                break;

            case 123:
                this.maxFloor = Double.parseDouble(value);
                break;

            case 124:
                this.dispRange = Double.parseDouble(value);
                break;


            case 125:
                this.minQty = Double.parseDouble(value);
                break;

            case 139:
                this.mpID = value;
                break;

            case 13:
                this.myID = value;
                break;

            case 153:
                this.optAttribute = value;
                break;

            case 25:
                this.orderQty = Double.parseDouble(value);
                break;

            case 39:
                this.ordType = value;
                break;

            case 32:
                this.pendReq = value;
                break;


            case 40:
                this.price = Double.parseDouble(value);
                break;

            case 192:
                this.reported = Integer.parseInt(value);
                break;

            case 111:
                this.securityType = value;
                break;

            case 47:
                this.idSource = value;
                break;

            case 46:
                this.securityID = value;
                break;

            case 56:
                this.settlementType = Integer.parseInt(value);
                break;

            case 44:
                this.symbol = value;
                break;

            case 45:
                this.symbolsfx = value;
                break;

            case 43:
                this.side = Integer.parseInt(value);
                break;

            case 137:
                this.putOrCall = Integer.parseInt(value);
                break;

            case 138:
                this.strikePx = Double.parseDouble(value);
                break;

            case 38:
                this.stopPrice = Double.parseDouble(value);
                break;

            case 154:
                this.securityExchange = value;
                break;

            case 132:
                this.maturityMonthYear = value;
                break;

            case 133:
                this.maturityDay = Integer.parseInt(value);
                break;

            case 58:
                this.text = value;
                break;

            case 55:
                this.userInfo = value;
                break;

            case 81:
                this.importFileName = value;
                break;

            case 82:
                this.importTimeStamp = value;
                break;

            case 83:
                this.importJobName = value;
                break;


            case 1:
                this.userName = value;
                break;

            case 42:
                this.timeInForce = Integer.parseInt(value);
                break;

            case 26:
                this.version = Integer.parseInt(value);
                break;

            case 60:
                this.timeStamp = value;
                break;

            case 33:
                this.totExec = Double.parseDouble(value);
                break;

            case 34:
                this.cumQty = Double.parseDouble(value);
                break;

            case 35:
                this.leavesQty = Double.parseDouble(value);
                break;

            case 126:
                this.pegDiff = Double.parseDouble(value);
                break;

            case 127:
                this.discretionaryOffset = Double.parseDouble(value);
                break;

            case 134:
                this.clearingAcct = value;
                break;

            case 135:
                this.carryFirmSubAcct = value;
                break;

            case 226:
                this.cfiCode = value;
                break;

            case 136:
                this.conditionExpiry = value;
                break;

            case 66:
                this.senderSubID = value;
                break;

            case 67:
                this.targetSubID = value;
                break;

            case 176:
                this.clientNameID = Integer.parseInt(value);
                break;

            case 185:
                this.msgOrigin = Integer.parseInt(value);
                break;

            case 212:
                this.basketID = value;
                break;

            case 216:
                this.brokerOrderID = value;
                break;

            case 221:
                this.totCumQty = Double.parseDouble(value);
                break;

            case 220:
                this.totTotExec = Double.parseDouble(value);
                break;

            case 237:
                this.quoteID = value;
                break;

            case 30:
                this.state = value;
                break;

            case 29:
                this.event = value;
                break;

            case 227:
                this.refID = value;
                break;

            case 228:
                this.ratioQty = Integer.parseInt(value);
                break;

            case 229:
                this.positionEffect = value;
                break;

            case 170:
                this.tradingSession = value;
                break;

            case 231:
                this.myClearingAccount = value;
                break;

            case 75:
                this.ssOrderID = Integer.parseInt(value);
                break;

            case 223:
                this.linkedInboundOrderID = Integer.parseInt(value);
                break;

            case 232:
                this.reportFills = Integer.parseInt(value);
                break;

            case 233:
                this.futSettDate = value;
                break;

            case 140:
                this.clientOrderLinkID = value;
                break;

            // A tag this class does not know is reported as not handled. The caller gets false and
            // no field changes.
            default:
                return false;
        }
        // True means the tag was consumed. If a tag repeats in one message, the last value wins
        // because every case simply overwrites.
        return true;
    }

    /**
     * Block data is ignored for this message. Every tag is accepted and no field changes.
     */
    public boolean onDecodeBlock(int tag, String value){

        return true;
    }

    /**
     * Writes every field, including those still at their start value, after the base class has
     * written its own part. How a start value or null is written depends on encodeNameValue. A
     * false from the base stops encoding before any field here.
     */
    public boolean onEncode() {
        if(super.onEncode()==false)
            return false;



        // Each Tags index here must match the case number that decodes the same field, e.g.
        // Tags[181] with case 181 for ezxClientOrderID. If one side changes without the other, a
        // round trip fills a different field or drops the value.
        encodeNameValue(MsgTags.Tags[237], this.quoteID);
        encodeNameValue(MsgTags.Tags[48], this.handlInstr);
        encodeNameValue(MsgTags.Tags[12], this.routerOrderID);
        encodeNameValue(MsgTags.Tags[4], this.seqNo);
        encodeNameValue(MsgTags.Tags[26], this.version);
        encodeNameValue(MsgTags.Tags[56], this.settlementType);
        encodeNameValue(MsgTags.Tags[43], this.side);
        encodeNameValue(MsgTags.Tags[42], this.timeInForce);
        encodeNameValue(MsgTags.Tags[25], this.orderQty);
        encodeNameValue(MsgTags.Tags[40], this.price);
        encodeNameValue(MsgTags.Tags[38], this.stopPrice);
        encodeNameValue(MsgTags.Tags[39], this.ordType);
        encodeNameValue(MsgTags.Tags[47], this.idSource);
        encodeNameValue(MsgTags.Tags[52], this.account);
        encodeNameValue(MsgTags.Tags[37], this.clientOrderID);
        encodeNameValue(MsgTags.Tags[183], this.commission);
        encodeNameValue(MsgTags.Tags[151], this.coveredOrUncovered);
        encodeNameValue(MsgTags.Tags[152], this.customerOrFirm);
        encodeNameValue(MsgTags.Tags[41], this.currency);
        encodeNameValue(MsgTags.Tags[8], this.destination);
        encodeNameValue(MsgTags.Tags[50], this.exDest);
        encodeNameValue(MsgTags.Tags[51], this.execBroker);
        encodeNameValue(MsgTags.Tags[49], this.execInstr);
        encodeNameValue(MsgTags.Tags[53], this.expireDate);
        encodeNameValue(MsgTags.Tags[54], this.expireTime);
        encodeNameValue(MsgTags.Tags[57], this.locateReqd);
        encodeNameValue(MsgTags.Tags[13], this.myID);
        encodeNameValue(MsgTags.Tags[192], this.reported);
        encodeNameValue(MsgTags.Tags[46], this.securityID);
        encodeNameValue(MsgTags.Tags[111], this.securityType);
        encodeNameValue(MsgTags.Tags[44], this.symbol);
        encodeNameValue(MsgTags.Tags[45], this.symbolsfx);
        encodeNameValue(MsgTags.Tags[58], this.text);
        encodeNameValue(MsgTags.Tags[55], this.userInfo);
        encodeNameValue(MsgTags.Tags[66], this.senderSubID);
        encodeNameValue(MsgTags.Tags[67], this.targetSubID);
        encodeNameValue(MsgTags.Tags[81], this.importFileName);
        encodeNameValue(MsgTags.Tags[82], this.importTimeStamp);
        encodeNameValue(MsgTags.Tags[83], this.importJobName);
        encodeNameValue(MsgTags.Tags[126], this.pegDiff);
        encodeNameValue(MsgTags.Tags[127], this.discretionaryOffset);
        encodeNameValue(MsgTags.Tags[125], this.minQty);
        encodeNameValue(MsgTags.Tags[123], this.maxFloor);
        encodeNameValue(MsgTags.Tags[124], this.dispRange);
        encodeNameValue(MsgTags.Tags[34], this.cumQty);
        encodeNameValue(MsgTags.Tags[29], this.event);
        encodeNameValue(MsgTags.Tags[35], this.leavesQty);
        encodeNameValue(MsgTags.Tags[153], this.optAttribute);
        encodeNameValue(MsgTags.Tags[32], this.pendReq);
        encodeNameValue(MsgTags.Tags[30], this.state);
        encodeNameValue(MsgTags.Tags[60], this.timeStamp);
        encodeNameValue(MsgTags.Tags[33], this.totExec);
        encodeNameValue(MsgTags.Tags[1], this.userName);
        encodeNameValue(MsgTags.Tags[132], this.maturityMonthYear);
        encodeNameValue(MsgTags.Tags[133], this.maturityDay);
        encodeNameValue(MsgTags.Tags[134], this.clearingAcct);
        encodeNameValue(MsgTags.Tags[135], this.carryFirmSubAcct);
        encodeNameValue(MsgTags.Tags[136], this.conditionExpiry);
        encodeNameValue(MsgTags.Tags[137], this.putOrCall);
        encodeNameValue(MsgTags.Tags[138], this.strikePx);
        encodeNameValue(MsgTags.Tags[139], this.mpID);
        encodeNameValue(MsgTags.Tags[140], this.clientOrderLinkID);
        encodeNameValue(MsgTags.Tags[155], this.openClose);
        encodeNameValue(MsgTags.Tags[154], this.securityExchange);
        encodeNameValue(MsgTags.Tags[181], this.ezxClientOrderID);
        encodeNameValue(MsgTags.Tags[182], this.ezxClientOrderVersion);
        encodeNameValue(MsgTags.Tags[185], this.msgOrigin);
        encodeNameValue(MsgTags.Tags[176], this.clientNameID);
        encodeNameValue(MsgTags.Tags[212], this.basketID);
        encodeNameValue(MsgTags.Tags[216], this.brokerOrderID);
        encodeNameValue(MsgTags.Tags[221], this.totCumQty);
        encodeNameValue(MsgTags.Tags[220], this.totTotExec);
        encodeNameValue(MsgTags.Tags[226], this.cfiCode);
        encodeNameValue(MsgTags.Tags[227], this.refID);
        encodeNameValue(MsgTags.Tags[228], this.ratioQty);
        encodeNameValue(MsgTags.Tags[229], this.positionEffect);
        encodeNameValue(MsgTags.Tags[170], this.tradingSession);
        encodeNameValue(MsgTags.Tags[231], this.myClearingAccount);
        encodeNameValue(MsgTags.Tags[75], this.ssOrderID);
        encodeNameValue(MsgTags.Tags[223], this.linkedInboundOrderID);
        encodeNameValue(MsgTags.Tags[232], this.reportFills);
        encodeNameValue(MsgTags.Tags[233], this.futSettDate);

        return true;
    }

    /**
     * Compares this status with b field by field and returns the inherited result. b must be an
     * OrderStatus, or the casts below throw ClassCastException. The compared fields are only a
     * subset of the ones above. routerOrderID, seqNo, clientOrderID, myID, importTimeStamp,
     * cumQty, leavesQty, timeStamp, totExec, ezxClientOrderID, brokerOrderID, totCumQty,
     * totTotExec, ssOrderID and linkedInboundOrderID never affect the outcome here. Add a line
     * below to make a new field count.
     */
    public CompareResult onCompare(MsgBase b) {
        // The value returned by the base class is dropped. The field checks below add to the same
        // inherited result object, so the base comparison must run first.
        super.onCompare(b);



        // Compared fields appear in roughly the same order as onEncode. The order does not change
        // the result, only the order in which differences are recorded.
        result.compare(this.quoteID,((OrderStatus)b).quoteID ,"quoteID");
        result.compare(this.handlInstr,((OrderStatus)b).handlInstr ,"handlInstr");
        result.compare(this.version,((OrderStatus)b).version ,"version");
        result.compare(this.settlementType,((OrderStatus)b).settlementType ,"settlementType");
        result.compare(this.side,((OrderStatus)b).side ,"side");
        result.compare(this.timeInForce,((OrderStatus)b).timeInForce ,"timeInForce");
        result.compare(this.orderQty,((OrderStatus)b).orderQty ,"orderQty");
        result.compare(this.price,((OrderStatus)b).price ,"price");
        result.compare(this.stopPrice,((OrderStatus)b).stopPrice ,"stopPrice");
        result.compare(this.ordType,((OrderStatus)b).ordType ,"ordType");
        result.compare(this.idSource,((OrderStatus)b).idSource ,"idSource");

        result.compare(this.account,((OrderStatus)b).account ,"account");
        result.compare(this.commission,((OrderStatus)b).commission ,"commission");
        result.compare(this.coveredOrUncovered,((OrderStatus)b).coveredOrUncovered ,"coveredOrUncovered");
        result.compare(this.customerOrFirm,((OrderStatus)b).customerOrFirm ,"customerOrFirm");
        result.compare(this.currency,((OrderStatus)b).currency ,"currency");
        result.compare(this.destination,((OrderStatus)b).destination ,"destination");
        result.compare(this.exDest,((OrderStatus)b).exDest ,"exDest");
        result.compare(this.execBroker,((OrderStatus)b).execBroker ,"execBroker");
        result.compare(this.execInstr,((OrderStatus)b).execInstr ,"execInstr");
        result.compare(this.expireDate,((OrderStatus)b).expireDate ,"expireDate");
        result.compare(this.expireTime,((OrderStatus)b).expireTime ,"expireTime");
        result.compare(this.locateReqd,((OrderStatus)b).locateReqd ,"locateReqd");
        result.compare(this.reported,((OrderStatus)b).reported ,"reported");
        result.compare(this.securityID,((OrderStatus)b).securityID ,"securityID");
        result.compare(this.securityType,((OrderStatus)b).securityType ,"securityType");
        result.compare(this.symbol,((OrderStatus)b).symbol ,"symbol");
        result.compare(this.symbolsfx,((OrderStatus)b).symbolsfx ,"symbolsfx");
        result.compare(this.text,((OrderStatus)b).text ,"text");
        result.compare(this.userInfo,((OrderStatus)b).userInfo ,"userInfo");
        result.compare(this.senderSubID,((OrderStatus)b).senderSubID ,"senderSubID");
        result.compare(this.targetSubID,((OrderStatus)b).targetSubID ,"targetSubID");
        result.compare(this.importFileName,((OrderStatus)b).importFileName ,"importFileName");

        result.compare(this.importJobName,((OrderStatus)b).importJobName ,"importJobName");
        result.compare(this.pegDiff,((OrderStatus)b).pegDiff ,"pegDiff");
        result.compare(this.discretionaryOffset,((OrderStatus)b).discretionaryOffset ,"discretionaryOffset");
        result.compare(this.minQty,((OrderStatus)b).minQty ,"minQty");
        result.compare(this.maxFloor,((OrderStatus)b).maxFloor ,"maxFloor");
        result.compare(this.dispRange,((OrderStatus)b).dispRange ,"dispRange");
        result.compare(this.event,((OrderStatus)b).event ,"event");
        result.compare(this.optAttribute,((OrderStatus)b).optAttribute ,"optAttribute");

        result.compare(this.pendReq,((OrderStatus)b).pendReq ,"pendReq");
        result.compare(this.state,((OrderStatus)b).state ,"state");

        result.compare(this.userName,((OrderStatus)b).userName ,"userName");
        result.compare(this.maturityMonthYear,((OrderStatus)b).maturityMonthYear ,"maturityMonthYear");

        result.compare(this.maturityDay,((OrderStatus)b).maturityDay ,"maturityDay");
        result.compare(this.clearingAcct,((OrderStatus)b).clearingAcct ,"clearingAcct");
        result.compare(this.carryFirmSubAcct,((OrderStatus)b).carryFirmSubAcct ,"carryFirmSubAcct");

        result.compare(this.conditionExpiry,((OrderStatus)b).conditionExpiry ,"conditionExpiry");

        result.compare(this.putOrCall,((OrderStatus)b).putOrCall ,"putOrCall");
        result.compare(this.strikePx,((OrderStatus)b).strikePx ,"strikePx");
        result.compare(this.mpID,((OrderStatus)b).mpID ,"mpID");
        result.compare(this.clientOrderLinkID,((OrderStatus)b).clientOrderLinkID ,"clientOrderLinkID");
        result.compare(this.openClose,((OrderStatus)b).openClose ,"openClose");
        result.compare(this.securityExchange,((OrderStatus)b).securityExchange ,"securityExchange");
        result.compare(this.ezxClientOrderVersion,((OrderStatus)b).ezxClientOrderVersion ,"ezxClientOrderVersion");
        result.compare(this.msgOrigin,((OrderStatus)b).msgOrigin ,"msgOrigin");
        result.compare(this.clientNameID,((OrderStatus)b).clientNameID ,"clientNameID");
        result.compare(this.basketID,((OrderStatus)b).basketID ,"basketID");

        result.compare(this.cfiCode,((OrderStatus)b).cfiCode ,"cfiCode");
        result.compare(this.refID,((OrderStatus)b).refID ,"refID");
        result.compare(this.ratioQty,((OrderStatus)b).ratioQty ,"ratioQty");
        result.compare(this.positionEffect,((OrderStatus)b).positionEffect ,"positionEffect");
        result.compare(this.tradingSession,((OrderStatus)b).tradingSession ,"tradingSession");
        result.compare(this.myClearingAccount,((OrderStatus)b).myClearingAccount ,"myClearingAccount");
        result.compare(this.reportFills,((OrderStatus)b).reportFills ,"reportFills");
        result.compare(this.futSettDate,((OrderStatus)b).futSettDate ,"futSettDate");
        return result;
    }
}
