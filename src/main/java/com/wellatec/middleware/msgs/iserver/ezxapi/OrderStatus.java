/*
 * Holds one order-status message as public fields and converts it to and from name/value form
 * through the hooks of MsgBase. During decoding, onDecodeNameValue receives one tag and its text
 * at a time. It parses the text to an int or a double, or keeps it as a String, and stores it in
 * the matching field. onEncode walks the same fields and writes each one out, and both hooks let
 * the base class run first and stop if it refuses. onCompare checks most of the fields against
 * another OrderStatus and returns the inherited result.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

/**
 * Every field is public and is written directly by decoding or by callers, and nothing in this
 * class synchronizes access to them.
 */
public class OrderStatus extends MsgBase{
    //OrderStatus specific
    public String quoteID=null;
    /**
     * Unset markers: ints start at Integer.MAX_VALUE, doubles at Double.MAX_VALUE and Strings at
     * null, and decoding overwrites a field only when its tag arrives. A received value equal to
     * the marker, such as seqNo text "2147483647", cannot be told apart from a field that never
     * arrived.
     */
    public int handlInstr=Integer.MAX_VALUE;
    public int routerOrderID=Integer.MAX_VALUE;
    public int seqNo=Integer.MAX_VALUE;
    public int version=Integer.MAX_VALUE;
    public int settlementType=Integer.MAX_VALUE;
    public int side=Integer.MAX_VALUE;
    public int timeInForce=Integer.MAX_VALUE;
    /**
     * Quantities and prices are doubles, so text like "100.5" decodes. Identifiers and codes such
     * as side or routerOrderID are ints, and the same text sent for them makes Integer.parseInt
     * throw.
     */
    public double orderQty=Double.MAX_VALUE;
    public double price=Double.MAX_VALUE;
    public double stopPrice=Double.MAX_VALUE;
    public String ordType=null;
    public String idSource=null;
    public String account=null;
    /**
     * The client order ID is kept as raw text, unlike ezxClientOrderID further down, which must
     * parse as an int.
     */
    public String clientOrderID=null;
    public double commission=Double.MAX_VALUE;
    public int coveredOrUncovered=Integer.MAX_VALUE;
    public int customerOrFirm=Integer.MAX_VALUE;
    public String currency=null;
    public String destination=null;
    public String exDest=null;
    public String execBroker=null;
    public String execInstr=null;
    /**
     * Dates and times here stay as the received text, and nothing in this class checks their
     * format.
     */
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
    /**
     * These ID and origin fields are ints, so text such as "A12" sent for any of them fails to
     * parse.
     */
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
    /**
     * Unlike orderQty, ratioQty is an int, so a fractional ratio quantity such as "0.5" makes
     * decoding throw.
     */
    public int ratioQty=Integer.MAX_VALUE;
    public String positionEffect=null;
    public String tradingSession=null;
    public String myClearingAccount=null;
    public int ssOrderID=Integer.MAX_VALUE;
    public int linkedInboundOrderID=Integer.MAX_VALUE;
    public int reportFills=Integer.MAX_VALUE;
    public String futSettDate=null;

    /**
     * Sets the inherited decoder field to 1 at construction, before any decode call; every field
     * declared here keeps its unset marker.
     */
    public OrderStatus() {
        this.decoder=1;
    }

    /**
     * Stores one decoded tag into its field and reports whether it was taken. The result is true
     * only when the base class accepted the tag first and the tag matches a case below; a base
     * refusal returns false before any field here changes. Parse failures are not caught: parseInt
     * and parseDouble throw NumberFormatException on text like "abc" or "", and parseDouble throws
     * NullPointerException on null, so the field keeps its previous value. A repeated tag
     * overwrites the earlier value.
     */
    public boolean onDecodeNameValue(int tag, String value) {
        if(super.onDecodeNameValue(tag, value)==false)
            return false;

        // tag numbers are indexes into MsgTags.Tags
        switch(tag)
        {

            // Example: value "42" sets ezxClientOrderID to 42, while "42.0" throws
            // NumberFormatException because only whole-number text parses as an int.
            case MsgTags.TAG_EZXCLIENTORDERID:
                this.ezxClientOrderID=Integer.parseInt(value);
                break;

            case MsgTags.TAG_EZXCLIENTORDERVERSION:
                this.ezxClientOrderVersion=Integer.parseInt(value);
                break;


            case MsgTags.TAG_ROUTERORDERID:
                this.routerOrderID = Integer.parseInt(value);
                break;

            case MsgTags.TAG_SEQNO:
                this.seqNo = Integer.parseInt(value);
                break;

            // String cases store the value exactly as given, including an empty string or null,
            // with no trimming or checking.
            case MsgTags.TAG_ACCOUNT:
                this.account = value;
                break;

            case MsgTags.TAG_OPENCLOSE:
                this.openClose = value;
                break;

            case MsgTags.TAG_CLIENTORDERID:
                this.clientOrderID = value;
                break;

            // Example: commission text "1.25" becomes 1.25 and "1e2" becomes 100.0, since
            // Double.parseDouble accepts exponent notation and surrounding whitespace;
            // Integer.parseInt accepts neither.
            case MsgTags.TAG_COMMISSION:
                this.commission = Double.parseDouble(value);
                break;

            case MsgTags.TAG_COVEREDORUNCOVERED:
                this.coveredOrUncovered = Integer.parseInt(value);
                break;

            case MsgTags.TAG_CUSTOMERORFIRM:
                this.customerOrFirm = Integer.parseInt(value);
                break;

            case MsgTags.TAG_CURRENCY:
                this.currency = value;
                break;

            case MsgTags.TAG_DESTINATIONS:
                this.destination = value;
                break;

            case MsgTags.TAG_EXECBROKER:
                this.execBroker = value;
                break;

            case MsgTags.TAG_EXECINSTR:
                this.execInstr = value;
                break;

            case MsgTags.TAG_EXDEST:
                this.exDest = value;
                break;

            case MsgTags.TAG_EXPIREDATE:
                this.expireDate = value;
                break;

            case MsgTags.TAG_EXPIRETIME:
                this.expireTime = value;
                break;

            case MsgTags.TAG_HANDLINSTR:
                this.handlInstr = Integer.parseInt(value);
                break;

            case MsgTags.TAG_LOCATEREQD:
                this.locateReqd = value;
                break;

            case MsgTags.TAG_MAXFLOOR:
                this.maxFloor = Double.parseDouble(value);
                break;

            case MsgTags.TAG_DISPRANGE:
                this.dispRange = Double.parseDouble(value);
                break;


            case MsgTags.TAG_MINQTY:
                this.minQty = Double.parseDouble(value);
                break;

            case MsgTags.TAG_MPID:
                this.mpID = value;
                break;

            case MsgTags.TAG_MYID:
                this.myID = value;
                break;

            case MsgTags.TAG_OPTATTRIBUTE:
                this.optAttribute = value;
                break;

            case MsgTags.TAG_ORDERQTY:
                this.orderQty = Double.parseDouble(value);
                break;

            case MsgTags.TAG_ORDTYPE:
                this.ordType = value;
                break;

            case MsgTags.TAG_PENDREQ:
                this.pendReq = value;
                break;


            case MsgTags.TAG_PRICE:
                this.price = Double.parseDouble(value);
                break;

            case MsgTags.TAG_REPORTED:
                this.reported = Integer.parseInt(value);
                break;

            case MsgTags.TAG_SECURITYTYPE:
                this.securityType = value;
                break;

            case MsgTags.TAG_IDSOURCE:
                this.idSource = value;
                break;

            case MsgTags.TAG_SECURITYID:
                this.securityID = value;
                break;

            case MsgTags.TAG_SETTLEMENTTYPE:
                this.settlementType = Integer.parseInt(value);
                break;

            case MsgTags.TAG_SYMBOL:
                this.symbol = value;
                break;

            case MsgTags.TAG_SYMBOLSFX:
                this.symbolsfx = value;
                break;

            case MsgTags.TAG_SIDE:
                this.side = Integer.parseInt(value);
                break;

            case MsgTags.TAG_PUTORCALL:
                this.putOrCall = Integer.parseInt(value);
                break;

            case MsgTags.TAG_STRIKEPX:
                this.strikePx = Double.parseDouble(value);
                break;

            case MsgTags.TAG_STOPPRICE:
                this.stopPrice = Double.parseDouble(value);
                break;

            case MsgTags.TAG_SECURITYEXCHANGE:
                this.securityExchange = value;
                break;

            // The maturity month-year stays as text, while maturityDay, two cases below, is parsed
            // to an int.
            case MsgTags.TAG_MATURITYMONYEAR:
                this.maturityMonthYear = value;
                break;

            case MsgTags.TAG_MATURITYDAY:
                this.maturityDay = Integer.parseInt(value);
                break;

            case MsgTags.TAG_TEXT:
                this.text = value;
                break;

            case MsgTags.TAG_USERINFO:
                this.userInfo = value;
                break;

            case MsgTags.TAG_IMPORTFILENAME:
                this.importFileName = value;
                break;

            case MsgTags.TAG_IMPORTTIMESTAMP:
                this.importTimeStamp = value;
                break;

            case MsgTags.TAG_IMPORTJOBNAME:
                this.importJobName = value;
                break;


            case MsgTags.TAG_USERNAME:
                this.userName = value;
                break;

            case MsgTags.TAG_TIMEINFORCE:
                this.timeInForce = Integer.parseInt(value);
                break;

            case MsgTags.TAG_VERSION:
                this.version = Integer.parseInt(value);
                break;

            case MsgTags.TAG_TIMESTAMP:
                this.timeStamp = value;
                break;

            // TAG_TOTEX fills totExec, and the separate TAG_TTOTEX further down fills totTotExec,
            // so the two tags must stay mapped to different fields.
            case MsgTags.TAG_TOTEX:
                this.totExec = Double.parseDouble(value);
                break;

            case MsgTags.TAG_CUMQTY:
                this.cumQty = Double.parseDouble(value);
                break;

            case MsgTags.TAG_LEAVESQTY:
                this.leavesQty = Double.parseDouble(value);
                break;

            case MsgTags.TAG_PEGDIFF:
                this.pegDiff = Double.parseDouble(value);
                break;

            case MsgTags.TAG_DISCRETIONARYOFFSET:
                this.discretionaryOffset = Double.parseDouble(value);
                break;

            case MsgTags.TAG_CLEARINGACCT:
                this.clearingAcct = value;
                break;

            case MsgTags.TAG_CARRYFIRMSUBACCT:
                this.carryFirmSubAcct = value;
                break;

            case MsgTags.TAG_CFICODE:
                this.cfiCode = value;
                break;

            case MsgTags.TAG_CONDEXPIRE:
                this.conditionExpiry = value;
                break;

            case MsgTags.TAG_SENDERSUBID:
                this.senderSubID = value;
                break;

            case MsgTags.TAG_TARGETSUBID:
                this.targetSubID = value;
                break;

            case MsgTags.TAG_CLIENTNAMEID:
                this.clientNameID = Integer.parseInt(value);
                break;

            case MsgTags.TAG_MSGORIGIN:
                this.msgOrigin = Integer.parseInt(value);
                break;

            case MsgTags.TAG_BASKET_ID:
                this.basketID = value;
                break;

            case MsgTags.TAG_BROKERORDERID:
                this.brokerOrderID = value;
                break;

            // TAG_TCUMQTY goes to totCumQty, a different field from cumQty, which TAG_CUMQTY sets.
            case MsgTags.TAG_TCUMQTY:
                this.totCumQty = Double.parseDouble(value);
                break;

            case MsgTags.TAG_TTOTEX:
                this.totTotExec = Double.parseDouble(value);
                break;

            case MsgTags.TAG_QUOTEID:
                this.quoteID = value;
                break;

            case MsgTags.TAG_STATE:
                this.state = value;
                break;

            case MsgTags.TAG_EVENT:
                this.event = value;
                break;

            case MsgTags.TAG_REFID:
                this.refID = value;
                break;

            case MsgTags.TAG_RATIOQTY:
                this.ratioQty = Integer.parseInt(value);
                break;

            case MsgTags.TAG_POSITIONEFFECT:
                this.positionEffect = value;
                break;

            case MsgTags.TAG_TRADINGSESSION:
                this.tradingSession = value;
                break;

            // myClearingAccount has its own tag and is kept apart from clearingAcct, which is
            // filled by TAG_CLEARINGACCT.
            case MsgTags.TAG_MYCLEARINGACCT:
                this.myClearingAccount = value;
                break;

            case MsgTags.TAG_SSORDERID:
                this.ssOrderID = Integer.parseInt(value);
                break;

            case MsgTags.TAG_LINKEDINBOUNDORDERID:
                this.linkedInboundOrderID = Integer.parseInt(value);
                break;

            case MsgTags.TAG_REPORTFILLS:
                this.reportFills = Integer.parseInt(value);
                break;

            case MsgTags.TAG_FUTURESETTLEMENT_DATE:
                this.futSettDate = value;
                break;

            case MsgTags.TAG_CLORDLINKID:
                this.clientOrderLinkID = value;
                break;

            // A tag with no case here, including one the base class itself accepted, returns false
            // and changes no field of this class.
            default:
                return false;
        }
        // Reached only through a matched case's break, meaning the value was stored in its field.
        return true;
    }

    /**
     * Accepts every block tag without reading the value or calling the base class, so block
     * content is dropped and this hook always reports success.
     */
    public boolean onDecodeBlock(int tag, String value){

        return true;
    }

    /**
     * Writes every field of this class as a name/value pair after the base encode has run. Each
     * call passes the field as it stands, including unset markers, so how null or MAX_VALUE is
     * written is decided by encodeNameValue in the base class. Returns false only when the base
     * encode refuses, and then none of these fields are written.
     */
    public boolean onEncode() {
        if(super.onEncode()==false)
            return false;



        // Each Tags index here must match the case that decodes the same field, e.g.
        // TAG_EZXCLIENTORDERID for ezxClientOrderID. If one side changes without the other, a
        // round trip fills a different field or drops the value.
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_QUOTEID], this.quoteID);
        // Int, double and String fields reach different encodeNameValue overloads, chosen at
        // compile time by the field's declared type, so changing a field's type changes which
        // overload formats it.
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_HANDLINSTR], this.handlInstr);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ROUTERORDERID], this.routerOrderID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SEQNO], this.seqNo);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_VERSION], this.version);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SETTLEMENTTYPE], this.settlementType);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SIDE], this.side);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TIMEINFORCE], this.timeInForce);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ORDERQTY], this.orderQty);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_PRICE], this.price);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_STOPPRICE], this.stopPrice);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ORDTYPE], this.ordType);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_IDSOURCE], this.idSource);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_ACCOUNT], this.account);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CLIENTORDERID], this.clientOrderID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_COMMISSION], this.commission);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_COVEREDORUNCOVERED], this.coveredOrUncovered);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CUSTOMERORFIRM], this.customerOrFirm);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CURRENCY], this.currency);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_DESTINATIONS], this.destination);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXDEST], this.exDest);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXECBROKER], this.execBroker);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXECINSTR], this.execInstr);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXPIREDATE], this.expireDate);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_EXPIRETIME], this.expireTime);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_LOCATEREQD], this.locateReqd);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MYID], this.myID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_REPORTED], this.reported);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SECURITYID], this.securityID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SECURITYTYPE], this.securityType);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SYMBOL], this.symbol);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SYMBOLSFX], this.symbolsfx);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TEXT], this.text);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_USERINFO], this.userInfo);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SENDERSUBID], this.senderSubID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TARGETSUBID], this.targetSubID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_IMPORTFILENAME], this.importFileName);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_IMPORTTIMESTAMP], this.importTimeStamp);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_IMPORTJOBNAME], this.importJobName);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_PEGDIFF], this.pegDiff);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_DISCRETIONARYOFFSET], this.discretionaryOffset);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MINQTY], this.minQty);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MAXFLOOR], this.maxFloor);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_DISPRANGE], this.dispRange);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CUMQTY], this.cumQty);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_EVENT], this.event);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_LEAVESQTY], this.leavesQty);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_OPTATTRIBUTE], this.optAttribute);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_PENDREQ], this.pendReq);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_STATE], this.state);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TIMESTAMP], this.timeStamp);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TOTEX], this.totExec);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_USERNAME], this.userName);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MATURITYMONYEAR], this.maturityMonthYear);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MATURITYDAY], this.maturityDay);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CLEARINGACCT], this.clearingAcct);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CARRYFIRMSUBACCT], this.carryFirmSubAcct);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CONDEXPIRE], this.conditionExpiry);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_PUTORCALL], this.putOrCall);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_STRIKEPX], this.strikePx);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MPID], this.mpID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CLORDLINKID], this.clientOrderLinkID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_OPENCLOSE], this.openClose);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SECURITYEXCHANGE], this.securityExchange);
        // ezxClientOrderID is written here and decoded above, but onCompare never checks it, so it
        // survives a round trip without counting in comparisons.
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_EZXCLIENTORDERID], this.ezxClientOrderID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_EZXCLIENTORDERVERSION], this.ezxClientOrderVersion);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MSGORIGIN], this.msgOrigin);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CLIENTNAMEID], this.clientNameID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_BASKET_ID], this.basketID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_BROKERORDERID], this.brokerOrderID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TCUMQTY], this.totCumQty);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TTOTEX], this.totTotExec);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_CFICODE], this.cfiCode);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_REFID], this.refID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_RATIOQTY], this.ratioQty);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_POSITIONEFFECT], this.positionEffect);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_TRADINGSESSION], this.tradingSession);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_MYCLEARINGACCT], this.myClearingAccount);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_SSORDERID], this.ssOrderID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_LINKEDINBOUNDORDERID], this.linkedInboundOrderID);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_REPORTFILLS], this.reportFills);
        // futSettDate is the last pair written. A new field needs a line here and a case in
        // onDecodeNameValue, plus a line in onCompare if it should count in comparisons.
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_FUTURESETTLEMENT_DATE], this.futSettDate);

        // Any values returned by the encodeNameValue calls are not checked, so this method reports
        // success once the base encode has succeeded.
        return true;
    }

    /**
     * Compares this message with another, which must be an OrderStatus. Each field read casts b,
     * so another MsgBase subclass throws ClassCastException, and a null b throws
     * NullPointerException no later than the first field read. The base comparison runs first and
     * its return value is ignored. Each pair then goes into the inherited result field, labelled
     * with the field's name.
     */
    public CompareResult onCompare(MsgBase b) {
        super.onCompare(b);



        // Fields never compared: routerOrderID, seqNo, clientOrderID, myID, importTimeStamp,
        // cumQty, leavesQty, timeStamp, totExec, ezxClientOrderID, brokerOrderID, totCumQty,
        // totTotExec, ssOrderID and linkedInboundOrderID. No pair is passed to result for them, so
        // differences there go unreported.
        result.compare(this.quoteID,((OrderStatus)b).quoteID ,"quoteID");
        result.compare(this.handlInstr,((OrderStatus)b).handlInstr ,"handlInstr");
        // Two unset fields are compared as MAX_VALUE against MAX_VALUE, or null against null for
        // Strings. A field missing on both sides therefore looks the same as one set to that
        // marker value on both sides.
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
        // Only the client order version is checked here, so two statuses with different
        // ezxClientOrderID values but the same version report no difference for this pair.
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
        // Returns the inherited result field itself, not a new object, after all pairs above have
        // been passed to it.
        return result;
    }
}
