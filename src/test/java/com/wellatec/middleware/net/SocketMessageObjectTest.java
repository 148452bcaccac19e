package com.wellatec.middleware.net;

import static org.junit.Assert.assertEquals;

import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.ezxapi.LogonRequest;

import org.junit.Test;

public class SocketMessageObjectTest
{
    @Test
    public void fieldHelpers()
    {
        SocketMessageObject numeric = new SocketMessageObject("120=5\u0001128=7\u0003", 2, 0);
        assertEquals("5", numeric.getField(120));
        assertEquals("7", numeric.getField(128));
        assertEquals("", numeric.getField(44));
        assertEquals("5", numeric.deleteField(120));
        assertEquals("", numeric.getField(120));
        assertEquals("7", numeric.getField(128));
        assertEquals("6|2|0|\u0001128=7\u0003", numeric.toFullString());

        LogonRequest logon = new LogonRequest();
        logon.userName = "joe";
        logon.password = "secret";
        SocketMessageObject msg = new SocketMessageObject(logon);
        String body = msg.toString();
        assertEquals("joe", msg.getAPIField("UNAM"));
        assertEquals("secret", msg.getAPIField(MsgTags.TAG_PASSWORD));
        assertEquals("", msg.getAPIField("SYM"));

        msg.setOriginalConnectionNumber(9);
        assertEquals(9, msg.getOriginalConnectionNumber());
        assertEquals(9, msg.removeOriginalConnectionNumber());
        assertEquals(Integer.MAX_VALUE, msg.getOriginalConnectionNumber());
        assertEquals(body, msg.toString());

        msg.appendTagValuePair("TXT", "hello");
        assertEquals("hello", msg.getAPIField("TXT"));
        assertEquals("joe", msg.getAPIField("UNAM"));

        msg.setOriginalConnectionNumber(3);
        msg.appendTagValuePair("SYM", "IBM");
        assertEquals(3, msg.removeOriginalConnectionNumber());
        assertEquals(body + "TXT=hello\u0001SYM=IBM\u0001", msg.toString());
    }
}
