/*
 * Models the logon response: a return code and description, a heartbeat interval, repeated plain
 * destination names, one optional settings block, and five repeating block lists. The lists hold
 * destination strategies, accounts, risk profiles, registered reps and trade users. The inherited
 * MsgBase decode path feeds flat pairs to onDecodeNameValue and blocks to onDecodeBlock, which
 * parses each block into its own object and appends it to the matching list. onEncode writes the
 * lists, then settings, then the scalar fields. onCompare walks every list by index over the
 * longer of the two messages before comparing settings and scalars.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;
import com.wellatec.util.Log;

import java.util.Vector;

/**
*<p>
* Concrete LogonResponse class for decoding, encoding and comparing 
* iServer LogonResponse messages
* 
* <p/>
*
*/
public class LogonResponse extends MsgBase
{
    /**
     * Plain String names, one per TAG_DESTINATIONS pair. Unlike the other lists, these are
     * name-value entries, not decoded blocks.
     */
    public Vector destinations;
    /**
     * Holds Destination objects decoded from TAG_DESTSTRAT_BLOCK, not the names kept in
     * destinations.
     */
    public Vector destStrategies;
    /**
     * Holds AccountInfo objects decoded from TAG_ACCT_INFO_BLOCK.
     */
    public Vector accountList;
    /**
     * Holds RiskProfile objects decoded from TAG_RISK_PROFILE_BLOCK.
     */
    public Vector riskProfileList;
    /**
     * Holds RegisteredRep objects decoded from TAG_REG_REP_BLOCK.
     */
    public Vector rrList;
    /**
     * Holds TradeUser objects decoded from TAG_TRADEUSER_BLOCK.
     */
    public Vector tradeUserList;
    /**
     * A single optional block. It is null until a settings block decodes, and if several arrive
     * the last one decoded wins.
     */
    public Settings settings;
    public int returnCode;
    public String returnDesc;
    /**
     * Parsed with Integer.parseInt from TAG_HEARTBEAT_INTERVAL_SECS.
     */
    public int heartbeatIntervalSecs;

    /**
     * The lists are created empty here, so decode, encode and compare can call size, add and get
     * on them without null checks.
     */
    public LogonResponse()
    {
        destinations = new Vector();
        destStrategies = new Vector();
        accountList = new Vector();
        riskProfileList = new Vector();
        rrList = new Vector();
        tradeUserList = new Vector();
        // Integer.MAX_VALUE stays in returnCode and heartbeatIntervalSecs when their tags are
        // absent.
        returnCode = Integer.MAX_VALUE;
        returnDesc = null;
        heartbeatIntervalSecs = Integer.MAX_VALUE;
        // Type and subtype mark this instance as the application-level logon response.
        msgBase_MsgType = IServerMsgType.APPLICATION;
        msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_LOGONRESPONSE;
        decoder = 1;
    }

    public boolean onDecodeNameValue(int iTag, String value)
    {
        // The base class checks every pair before this class looks at the tag.
        if(!super.onDecodeNameValue(iTag, value))
            return false;
        switch(iTag)
        {
        case MsgTags.TAG_RETURNDESC:
            returnDesc = value;
            break;

        // A non-numeric return code makes Integer.parseInt throw NumberFormatException out of this
        // method instead of returning false. The same holds for the heartbeat interval.
        case MsgTags.TAG_RETURNCODE:
            returnCode = Integer.parseInt(value);
            break;

        // Each repeated TAG_DESTINATIONS pair appends, so two pairs give two names in arrival
        // order.
        case MsgTags.TAG_DESTINATIONS:
            destinations.add(value);
            break;

        case MsgTags.TAG_HEARTBEAT_INTERVAL_SECS: 
        	heartbeatIntervalSecs  = Integer.parseInt(value);
        	break;

        // Tags not listed above fail decoding even if the base class accepted them.
        default:
            return false;
        }
        return true;
    }

    public boolean onDecodeBlock(int iTag, String blockAttrs)
    {
        switch(iTag)
        {
        default:
            return super.onDecodeBlock(iTag, blockAttrs);

        // Settings replaces rather than appends. A failed settings decode returns false and leaves
        // any earlier settings in place.
        case MsgTags.TAG_SETTINGS_BLOCK:
            Settings oSettings = new Settings();
            if(!oSettings.decode(blockAttrs))
                return false;
            settings = oSettings;
            break;

        // Each list block below decodes into a new object and is appended only on success. A
        // failed block returns false and adds nothing.
        case MsgTags.TAG_ACCT_INFO_BLOCK:
            AccountInfo oAccountInfo = new AccountInfo();
            if(!oAccountInfo.decode(blockAttrs))
                return false;
            accountList.add(oAccountInfo);
            break;

        case MsgTags.TAG_DESTSTRAT_BLOCK:
            Destination oDestination = new Destination();
            if(!oDestination.decode(blockAttrs))
                return false;
            destStrategies.add(oDestination);
            break;

        case MsgTags.TAG_RISK_PROFILE_BLOCK:
            RiskProfile oRiskProfile = new RiskProfile();
            if(!oRiskProfile.decode(blockAttrs))
                return false;
            riskProfileList.add(oRiskProfile);
            break;

        case MsgTags.TAG_REG_REP_BLOCK:
            RegisteredRep oRegisteredRep = new RegisteredRep();
            if(!oRegisteredRep.decode(blockAttrs))
                return false;
            rrList.add(oRegisteredRep);
            break;

        case MsgTags.TAG_TRADEUSER_BLOCK:
            TradeUser oTradeUser = new TradeUser();
            if(!oTradeUser.decode(blockAttrs))
                return false;
            tradeUserList.add(oTradeUser);
            break;
        }
        return true;
    }

    public boolean onEncode()
    {
        if(!super.onEncode())
            return false;
        // Output order is fixed: base fields, destination names, the five block lists, settings,
        // then returnCode, returnDesc and heartbeatIntervalSecs. Decode routes each entry by its
        // tag, so this grouping does not change which list an entry lands in.
        for(int i = 0; i < destinations.size(); i++)
            encodeNameValue(MsgTags.Tags[MsgTags.TAG_DESTINATIONS], (String)destinations.get(i));

        for(int i = 0; i < destStrategies.size(); i++)
            encodeBlock(MsgTags.Tags[MsgTags.TAG_DESTSTRAT_BLOCK], (Destination)destStrategies.get(i));

        for(int i = 0; i < accountList.size(); i++)
            encodeBlock(MsgTags.Tags[MsgTags.TAG_ACCT_INFO_BLOCK], (AccountInfo)accountList.get(i));

        for(int i = 0; i < riskProfileList.size(); i++)
            encodeBlock(MsgTags.Tags[MsgTags.TAG_RISK_PROFILE_BLOCK], (RiskProfile)riskProfileList.get(i));

        for(int i = 0; i < rrList.size(); i++)
            encodeBlock(MsgTags.Tags[MsgTags.TAG_REG_REP_BLOCK], (RegisteredRep)rrList.get(i));

        for(int i = 0; i < tradeUserList.size(); i++)
            encodeBlock(MsgTags.Tags[MsgTags.TAG_TRADEUSER_BLOCK], (TradeUser)tradeUserList.get(i));

        // Settings is written only when present, so a message that never decoded one carries no
        // settings block.
        if(settings != null)
            encodeBlock(MsgTags.Tags[MsgTags.TAG_SETTINGS_BLOCK], settings);
        // The scalars are written every time and passed as they are, including the
        // Integer.MAX_VALUE defaults and a null returnDesc.
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_RETURNCODE], returnCode);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_RETURNDESC], returnDesc);
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_HEARTBEAT_INTERVAL_SECS], heartbeatIntervalSecs);
        return true;
    }

    public CompareResult onCompare(MsgBase obj)
    {
        super.onCompare(obj);
        // Each list is paired by index over the longer of the two lists, so an entry missing on
        // either side lands in the ArrayIndexOutOfBoundsException branch.
        for(int i = 0; i < Math.max(destinations.size(), ((LogonResponse)obj).destinations.size()); i++)
            if(destinations != null && ((LogonResponse)obj).destinations != null)
                try
                {
                    // Names are compared as strings under the single label "destinations", so a
                    // mismatch does not name the index that differed.
                    result.compare((String)destinations.get(i),
                        (String)((LogonResponse)obj).destinations.get(i), "destinations");
                }
                catch(Exception e)
                {
                    if(e instanceof ArrayIndexOutOfBoundsException)
                    {
                        result.addFailedTag((new StringBuilder())
                            .append("Message missing destinations block!").append(i).toString());
                        Log.ERROR((new StringBuilder())
                            .append("OrderResponse.onCompare(): Message missing destinations block!")
                            .append(i).toString());
                    }
                    else
                    {
                        result.addFailedTag((new StringBuilder())
                            .append("Recieved excpetion: ").append(e.toString()).toString());
                        Log.ERROR("OrderResponse.onCompare(): Compare failed on destinations block!");
                    }
                }

        // For example, 2 local strategies against 3 in obj run i from 0 to 2. At i = 2 the local
        // get throws, and "Message missing destStrategies block!2" is recorded.
        for(int i = 0; i < Math.max(destStrategies.size(), ((LogonResponse)obj).destStrategies.size()); i++)
            if(destStrategies != null && ((LogonResponse)obj).destStrategies != null)
                try
                {
                    // Each Destination compares itself through its own onCompare, and only
                    // non-empty failure strings are merged into this result.
                    CompareResult rsl = ((MsgBase)destStrategies.get(i))
                    .onCompare((MsgBase)((LogonResponse)obj).destStrategies.get(i));
                    if(!rsl.getFailedTags().equalsIgnoreCase(""))
                        result.addFailedTag(rsl.getFailedTags());
                }
                catch(Exception e)
                {
                    if(e instanceof ArrayIndexOutOfBoundsException)
                    {
                        result.addFailedTag((new StringBuilder())
                            .append("Message missing destStrategies block!").append(i).toString());
                        Log.ERROR((new StringBuilder())
                            .append("OrderResponse.onCompare(): Message missing destStrategies block!")
                            .append(i).toString());
                    }
                    else
                    {
                        result.addFailedTag((new StringBuilder())
                            .append("Recieved excpetion: ").append(e.toString()).toString());
                        Log.ERROR("OrderResponse.onCompare(): Compare failed on destStrategies block!");
                    }
                }

        // Account blocks are paired by index in the same way, bounded by the longer list.
        for(int i = 0; i < Math.max(accountList.size(), ((LogonResponse)obj).accountList.size()); i++)
            if(accountList != null && ((LogonResponse)obj).accountList != null)
            	try
                {
                    CompareResult rsl = ((MsgBase)accountList.get(i))
                        .onCompare((MsgBase)((LogonResponse)obj).accountList.get(i));
                    if(!rsl.getFailedTags().equalsIgnoreCase(""))
                        result.addFailedTag(rsl.getFailedTags());
                }
                catch(Exception e)
                {
                    if(e instanceof ArrayIndexOutOfBoundsException)
                    {
                        result.addFailedTag((new StringBuilder())
                            .append("Message missing accountList block!").append(i).toString());
                        Log.ERROR((new StringBuilder())
                            .append("OrderResponse.onCompare(): Message missing accountList block!")
                            .append(i).toString());
                    }
                    else
                    {
                        result.addFailedTag((new StringBuilder())
                            .append("Recieved excpetion: ").append(e.toString()).toString());
                        Log.ERROR("OrderResponse.onCompare(): Compare failed on accountList block!");
                    }
                }

        // Risk profiles use the same longer-list pairing and failure recording.
        for(int i = 0; i < Math.max(riskProfileList.size(), ((LogonResponse)obj).riskProfileList.size()); i++)
            if(riskProfileList != null && ((LogonResponse)obj).riskProfileList != null)
            	try
                {
                    CompareResult rsl = ((MsgBase)riskProfileList.get(i))
                        .onCompare((MsgBase)((LogonResponse)obj).riskProfileList.get(i));
                    if(!rsl.getFailedTags().equalsIgnoreCase(""))
                        result.addFailedTag(rsl.getFailedTags());
                }
                catch(Exception e)
                {
                    if(e instanceof ArrayIndexOutOfBoundsException)
                    {
                        result.addFailedTag((new StringBuilder())
                            .append("Message missing riskProfileList block!").append(i).toString());
                        Log.ERROR((new StringBuilder())
                            .append("OrderResponse.onCompare(): Message missing riskProfileList block!")
                            .append(i).toString());
                    }
                    else
                    {
                        result.addFailedTag((new StringBuilder())
                            .append("Recieved excpetion: ").append(e.toString()).toString());
                        Log.ERROR("OrderResponse.onCompare(): Compare failed on riskProfileList block!");
                    }
                }

        // Registered rep blocks are paired by index in the same way, bounded by the longer list.
        for(int i = 0; i < Math.max(rrList.size(), ((LogonResponse)obj).rrList.size()); i++)
            if(rrList != null && ((LogonResponse)obj).rrList != null)
            	try
                {
                    CompareResult rsl = ((MsgBase)rrList.get(i))
                        .onCompare((MsgBase)((LogonResponse)obj).rrList.get(i));
                    if(!rsl.getFailedTags().equalsIgnoreCase(""))
                        result.addFailedTag(rsl.getFailedTags());
                }
                catch(Exception e)
                {
                    if(e instanceof ArrayIndexOutOfBoundsException)
                    {
                        result.addFailedTag((new StringBuilder())
                            .append("Message missing rrList block!").append(i).toString());
                        Log.ERROR((new StringBuilder())
                            .append("OrderResponse.onCompare(): Message missing rrList block!")
                            .append(i).toString());
                    }
                    else
                    {
                        result.addFailedTag((new StringBuilder())
                            .append("Recieved excpetion: ").append(e.toString()).toString());
                        Log.ERROR("OrderResponse.onCompare(): Compare failed on rrList block!");
                    }
                }

        // Trade users use the same pairing. Every list is walked even after earlier failures.
        for(int i = 0; i < Math.max(tradeUserList.size(), ((LogonResponse)obj).tradeUserList.size()); i++)
            if(tradeUserList != null && ((LogonResponse)obj).tradeUserList != null)
            	try
                {
                    CompareResult rsl = ((MsgBase)tradeUserList.get(i))
                        .onCompare((MsgBase)((LogonResponse)obj).tradeUserList.get(i));
                    if(!rsl.getFailedTags().equalsIgnoreCase(""))
                        result.addFailedTag(rsl.getFailedTags());
                }
                catch(Exception e)
                {
                    if(e instanceof ArrayIndexOutOfBoundsException)
                    {
                        result.addFailedTag((new StringBuilder())
                            .append("Message missing tradeUserList block!").append(i).toString());
                        Log.ERROR((new StringBuilder())
                            .append("OrderResponse.onCompare(): Message missing tradeUserList block!")
                            .append(i).toString());
                    }
                    else
                    {
                        result.addFailedTag((new StringBuilder())
                            .append("Recieved excpetion: ").append(e.toString()).toString());
                        Log.ERROR("OrderResponse.onCompare(): Compare failed on tradeUserList block!");
                    }
                }

        // Settings are compared only when both sides have one. If either side is null, no failure
        // is recorded for settings.
        if(settings != null && ((LogonResponse)obj).settings != null)
        {
            CompareResult rsl = settings.onCompare(((LogonResponse)obj).settings);
            if(!rsl.getFailedTags().equalsIgnoreCase(""))
                result.addFailedTag(rsl.getFailedTags());
        }
        // returnCode and heartbeatIntervalSecs go through the int overload of compare, and
        // returnDesc through the String one, each labelled with its field name.
        result.compare(returnCode, ((LogonResponse)obj).returnCode, "returnCode");
        result.compare(returnDesc, ((LogonResponse)obj).returnDesc, "returnDesc");
        result.compare(heartbeatIntervalSecs, ((LogonResponse)obj).heartbeatIntervalSecs, "heartbeatIntervalSecs");
        return result;
    }

    public void clear()
    {
    }
}
