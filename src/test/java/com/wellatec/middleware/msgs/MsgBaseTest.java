package com.wellatec.middleware.msgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.wellatec.middleware.msgs.iserver.common.MessageFactory;
import com.wellatec.middleware.msgs.iserver.ezxapi.AllocInfo;
import com.wellatec.middleware.msgs.iserver.ezxapi.AllocationRequest;
import com.wellatec.middleware.msgs.iserver.ezxapi.AllocationRequestStatus;
import com.wellatec.middleware.msgs.iserver.ezxapi.AllocationResponse;
import com.wellatec.middleware.msgs.iserver.ezxapi.Destination;
import com.wellatec.middleware.msgs.iserver.ezxapi.LogonRequest;
import com.wellatec.middleware.msgs.iserver.ezxapi.LogonResponse;
import com.wellatec.middleware.msgs.iserver.ezxapi.Strategy;
import com.wellatec.middleware.msgs.types.TagValueMsg;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class MsgBaseTest
{
    static LogonResponse logonResponse()
    {
        LogonResponse msg = new LogonResponse();
        msg.returnCode = 0;
        msg.returnDesc = "welcome";
        msg.heartbeatIntervalSecs = 30;
        msg.destinations.add("NYSE");
        msg.destinations.add("ARCA");
        for (String name : new String[] {"FIRST", "SECOND"}) {
            Destination dest = new Destination();
            dest.destName = name;
            Strategy strategy = new Strategy();
            strategy.strategyName = "VWAP";
            strategy.strategySettingTVS = new TagValueMsg();
            strategy.strategySettingTVS.tagValues.put("StartTime", "09:30");
            dest.strategies.add(strategy);
            dest.strategies.add(new Strategy());
            msg.destStrategies.add(dest);
        }
        return msg;
    }

    /** the body as APISocketReader hands it on, with its ETX */
    static String wire(MsgBase msg)
    {
        return new String(msg.encode(), StandardCharsets.ISO_8859_1) + "\u0003";
    }

    @Test
    public void messageWithListsAndNestedBlocksSurvivesEncodeAndDecode()
    {
        LogonResponse sent = logonResponse();
        MsgBase received = MessageFactory.getMessage(sent.msgBase_MsgSubType);

        assertTrue(received.decode(wire(sent)));
        assertEquals("", sent.onCompare(received).getFailedTags());
        LogonResponse logon = (LogonResponse) received;
        assertEquals(sent.destinations, logon.destinations);
        assertEquals(2, logon.destStrategies.size());
        Destination second = (Destination) logon.destStrategies.get(1);
        assertEquals("SECOND", second.destName);
        assertEquals(2, second.strategies.size());
        Strategy strategy = (Strategy) second.strategies.get(0);
        assertEquals("09:30", strategy.strategySettingTVS.getStrategyTagValue("StartTime"));
    }

    @Test
    public void allocationMessagesKeepTheirBlocks()
    {
        AllocationRequest request = new AllocationRequest();
        AllocationResponse response = new AllocationResponse();
        for (String account : new String[] {"ACC1", "ACC2"}) {
            AllocInfo info = new AllocInfo();
            info.allocAccount = account;
            request.allocInfoList.add(info);
            response.allocInfoList.add(info);
        }
        AllocationRequestStatus status = new AllocationRequestStatus();
        status.allocID = "A1";
        response.allocationRequests.add(status);

        AllocationRequest decodedRequest = (AllocationRequest) MessageFactory.getMessage(93);
        assertTrue(decodedRequest.decode(wire(request)));
        assertEquals(2, decodedRequest.allocInfoList.size());
        assertEquals("", request.onCompare(decodedRequest).getFailedTags());
        AllocationResponse decodedResponse = (AllocationResponse) MessageFactory.getMessage(94);
        assertTrue(decodedResponse.decode(wire(response)));
        assertEquals(1, decodedResponse.allocationRequests.size());
        assertEquals("", response.onCompare(decodedResponse).getFailedTags());
    }

    @Test
    public void unsetFieldsAreNotWrittenAndDoublesHaveNoExponent()
    {
        MsgBase msg = new MsgBase();
        msg.encodeNameValue("A", (String) null);
        msg.encodeNameValue("B", Integer.MAX_VALUE);
        msg.encodeNameValue("C", Double.MAX_VALUE);
        msg.encodeNameValue("D", 12345678901.5);
        assertEquals("D=12345678901.5\u0001", msg.getBaMsg().toString());
        assertEquals(0, new MsgBase().encode().length);
    }

    @Test
    public void msgTagParserFindsNthOccurrenceAndTagInNthBlock()
    {
        String text = wire(logonResponse());

        MsgTagParser second = new MsgTagParser(1, "DEST", 1);
        assertTrue(second.decode(text));
        assertEquals("ARCA", second.getValue());

        MsgTagParser inBlock = new MsgTagParser(1, "DESTSTRATBL", "DESTNM", 1, 0);
        assertTrue(inBlock.decode(text));
        assertEquals("SECOND", inBlock.getValue());

        MsgTagParser numeric = new MsgTagParser(0, "44", 0);
        assertTrue(numeric.decode("40=10.5\u000144=IBM\u0001"));
        assertEquals("IBM", numeric.getValue());

        MsgTagParser unknownBlock = new MsgTagParser(1, "NOSUCHBLOCK", "DEST", 0, 0);
        assertTrue(unknownBlock.decode(text));
        assertNull(unknownBlock.getValue());

        // the second block has no DESTNM; the third one's is not the second block's
        MsgTagParser onlyThatBlock = new MsgTagParser(1, "DESTSTRATBL", "DESTNM", 1, 0);
        assertTrue(onlyThatBlock.decode("B=DESTSTRATBL\u0001DESTNM=A\u0001E=DESTSTRATBL\u0001"
                + "B=DESTSTRATBL\u0001E=DESTSTRATBL\u0001B=DESTSTRATBL\u0001DESTNM=C\u0001E=DESTSTRATBL\u0001"));
        assertNull(onlyThatBlock.getValue());
    }

    @Test
    public void decodeRefusesUnknownNamesUnlistedTagsAndBadFields()
    {
        assertFalse(new LogonRequest().decode("NOSUCHTAG=1\u0001"));
        assertFalse(new LogonRequest().decode("SYM=IBM\u0001"));
        assertFalse(new LogonRequest().decode("UNAM\u0001"));
        assertFalse(new LogonResponse().decode("B=DESTSTRATBL\u0001DESTNM=A\u0001"));
        LogonRequest ok = new LogonRequest();
        assertTrue(ok.decode("\u0001UNAM=joe\u0001PWD=secret\u0001\u0003"));
        assertEquals("joe", ok.userName);
    }
}
