/*
 * Runs the socket messaging framework end to end over loopback. A Server subclass of SocketManager
 * answers every sync with SYNC_COMPLETE. A Client subclass drives one SocketClient through its
 * states until it is READY. Each manager adds itself to the managers list, so the @After method
 * can clean it up even when an assertion fails. The framework's threads pass frames, sync sequence
 * numbers and connection events to the test thread through blocking queues, polled with timeouts
 * so a lost message fails instead of hanging. Other tests drive APISocketWriter and
 * DirectAPISocketWriter directly, with no socket manager.
 */
package com.wellatec.middleware.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.iserver.ezxapi.LogonRequest;
import com.wellatec.middleware.msgs.iserver.ssapi.SyncMsg;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SocketFrameworkTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final List<SocketManager> managers = new ArrayList<SocketManager>();

    /**
     * Binding to port 0 lets the OS pick an unused port, which is released so a manager can bind
     * it.
     */
    static int freePort() throws Exception
    {
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        return port;
    }

    /** a server that answers every sync with SYNC_COMPLETE and queues what it receives */
    class Server extends SocketManager
    {
        final BlockingQueue<SocketMessageObject> appMsgs = new LinkedBlockingQueue<SocketMessageObject>();
        final BlockingQueue<Integer> syncSeqNos = new LinkedBlockingQueue<Integer>();
        final BlockingQueue<Integer> accepted = new LinkedBlockingQueue<Integer>();
        final BlockingQueue<Integer> disconnected = new LinkedBlockingQueue<Integer>();
        /**
         * volatile because onSync writes it on a framework thread while the test thread reads it
         * to address replies.
         */
        volatile int lastConnection;

        Server(int port, int sslPort)
        {
            super(port, sslPort, false);
            // Registering here lets cleanup() close this manager after each test.
            managers.add(this);
        }

        public void onSync(SocketMessageObject msg)
        {
            SyncMsg sync = new SyncMsg();
            // The sync body decodes as a SyncMsg carrying the sequence number the client sent, 42
            // from the client's getLastSeqNum.
            sync.decode(msg.toString());
            lastConnection = msg.mConnection;
            syncSeqNos.add(sync.seqNo);
            // The reply has no body and goes back on the connection the sync came from. On the
            // client it reaches onSyncComplete, which calls syncComplete.
            syncDistribute(new SocketMessageObject(null, 0, SocketMsgType.SYNC_COMPLETE, 0, msg.mConnection));
        }

        public void onAppMsg(SocketMessageObject msg)
        {
            appMsgs.add(msg);
        }

        public void onAccepted(int connectionNumber)
        {
            accepted.add(connectionNumber);
        }

        public void onDisconnect(int connectionNumber)
        {
            disconnected.add(connectionNumber);
        }
    }

    /** a client manager with one SocketClient that records its states */
    class Client extends SocketManager
    {
        final BlockingQueue<SocketMessageObject> appMsgs = new LinkedBlockingQueue<SocketMessageObject>();
        final BlockingQueue<String> states = new LinkedBlockingQueue<String>();
        /**
         * getLastSeqNum supplies the number sent in the sync. setState records each state name so
         * awaitState can wait for it.
         */
        final SocketClient client = new SocketClient("test", this) {
            public void onConnected()
            {
            }

            public MsgBase getLastSeqNum()
            {
                return new SyncMsg(42);
            }

            protected void setState(int newState)
            {
                // The state is set before its name is queued, so a thread woken by the name sees
                // the new state.
                super.setState(newState);
                states.add(getStateStr(newState));
            }
        };

        Client()
        {
            managers.add(this);
            // init is called after the manager joins the list, so cleanup still reaches it if a
            // later step fails.
            init();
        }

        public void onSync(SocketMessageObject msg)
        {
        }

        public void onSyncComplete(SocketMessageObject msg)
        {
            client.syncComplete();
        }

        public void onAppMsg(SocketMessageObject msg)
        {
            appMsgs.add(msg);
        }

        void connect(int port, boolean useSSL) throws Exception
        {
            // The last argument is the reconnect interval in seconds.
            // clientRetriesOnlyAfterReconnectInterval shows this: after a failure, a wakeup 5 s
            // later does nothing and one 11 s later starts a new attempt.
            client.init("localhost", port, useSSL, 10);
            // onWakeup takes the current time in seconds; this first call starts the connection
            // attempt.
            client.onWakeup(System.currentTimeMillis() / 1000);
            awaitState("READY");
        }

        void awaitState(String state) throws Exception
        {
            // Takes recorded states in order, skipping earlier ones, until the wanted name
            // appears. Each poll waits up to 10 s, and a null fails the test naming the state it
            // waited for.
            String seen;
            do {
                seen = states.poll(10, TimeUnit.SECONDS);
                assertNotNull("no state " + state, seen);
            } while (!seen.equals(state));
        }
    }

    @After
    public void cleanup()
    {
        for (SocketManager manager : managers)
            manager.cleanup();
    }

    static LogonRequest logon(String user)
    {
        LogonRequest msg = new LogonRequest();
        msg.userName = user;
        return msg;
    }

    /**
     * Decodes a frame body back into a LogonRequest. A frame that does not decode fails the test
     * here.
     */
    static String userOf(SocketMessageObject frame)
    {
        LogonRequest msg = new LogonRequest();
        assertTrue(msg.decode(frame.toString()));
        return msg.userName;
    }

    @Test
    public void serverAndClientSyncAndExchangeMessages() throws Exception
    {
        int port = freePort();
        Server server = new Server(port, -1);
        server.init();
        Client client = new Client();
        client.connect(port, false);
        // The server records the sequence number from the client's sync, which is 42.
        assertEquals(Integer.valueOf(42), server.syncSeqNos.poll(5, TimeUnit.SECONDS));

        // The three logons go out on the client's own connection handle, and the server must
        // receive them in the same order.
        for (String user : new String[] {"a", "b", "c"})
            client.distribute(logon(user), client.client.getConnHandle());
        for (String user : new String[] {"a", "b", "c"}) {
            SocketMessageObject frame = server.appMsgs.poll(5, TimeUnit.SECONDS);
            assertEquals(SocketMsgType.APPLICATION, frame.mMsgType);
            // LogonRequest frames carry subtype 100, here and in the direct writer test.
            assertEquals(100, frame.mMsgSubType);
            assertEquals(user, userOf(frame));
        }
        // After the sync and three logons, the client's only writer reports mSeqNo 4.
        assertEquals(4, client.getSocketWriters().get(0).mSeqNo);

        // lastConnection is the connection the client's sync arrived on, so these replies reach
        // that client.
        server.distribute(logon("x"), server.lastConnection);
        server.distribute(logon("y"), server.lastConnection);
        assertEquals("x", userOf(client.appMsgs.poll(5, TimeUnit.SECONDS)));
        assertEquals("y", userOf(client.appMsgs.poll(5, TimeUnit.SECONDS)));

        // a body just below the reader's 100,000-byte buffer, with the header past its end
        byte[] body = new byte[99975];
        Arrays.fill(body, (byte) 'x');
        // Built as type 2 with subtype 100, sent straight to the client's connection.
        server.distribute(new SocketMessageObject(body, body.length, 2, 100, server.lastConnection));
        SocketMessageObject frame = client.appMsgs.poll(5, TimeUnit.SECONDS);
        assertNotNull(frame);
        // The frame arrives one byte longer than the body, 99976 for 99975 bytes, and its last
        // body byte is still 'x', so it arrived whole.
        assertEquals(body.length + 1, frame.mLength);
        assertEquals('x', frame.getMData()[body.length - 1]);
    }

    @Test
    public void outboundAndAcceptedConnectionsGetDistinctNumbers() throws Exception
    {
        int port = freePort();
        Server server = new Server(port, -1);
        // Each connect opens a loopback connection back to this same manager. The manager then
        // holds both ends: 50 outbound writers and 50 accepted ones.
        for (int i = 0; i < 50; i++)
            assertTrue(server.connect("localhost", port, false) > 0);
        for (int i = 0; i < 50; i++)
            assertNotNull(server.accepted.poll(5, TimeUnit.SECONDS));
        Set<Integer> numbers = new HashSet<Integer>();
        for (APISocketWriter writer : server.getSocketWriters())
            assertTrue("twice: " + writer.mNumber, numbers.add(writer.mNumber));
        assertEquals(100, numbers.size());
    }

    @Test
    public void clientRetriesOnlyAfterReconnectInterval() throws Exception
    {
        Client client = new Client();
        // No listener is on a fresh freePort port, so the attempt fails and the client reaches
        // ERROR.
        client.client.init("localhost", freePort(), 10);
        long now = System.currentTimeMillis() / 1000;
        client.client.onWakeup(now);
        client.awaitState("ERROR");
        assertEquals(SocketClient.STATE_ERROR, client.client.getState());

        // Now + 5 is inside the 10 s interval, so no state is recorded. Now + 11 is past it, so
        // the client moves to CONNECTING and then fails again.
        client.client.onWakeup(now + 5);
        assertTrue(client.states.isEmpty());
        client.client.onWakeup(now + 11);
        assertEquals("CONNECTING", client.states.poll(5, TimeUnit.SECONDS));
        client.awaitState("ERROR");
    }

    @Test
    public void peerCloseReachesOnDisconnect() throws Exception
    {
        int port = freePort();
        Server server = new Server(port, -1);
        server.init();
        // A plain Socket sends no sync; the test only watches the accept and the close.
        Socket socket = new Socket("localhost", port);
        Integer handle = server.accepted.poll(5, TimeUnit.SECONDS);
        socket.close();
        // The closed handle reaches onDisconnect, and the manager drops that connection's writer,
        // leaving none.
        assertEquals(handle, server.disconnected.poll(5, TimeUnit.SECONDS));
        assertTrue(server.getSocketWriters().isEmpty());
    }

    @Test
    public void heartbeatGoesToEveryConnection() throws Exception
    {
        int port = freePort();
        Server server = new Server(port, -1);
        // The argument is the heartbeat interval given to init. With it, each connected client
        // must get a frame of subtype 122 within the 20 s poll.
        server.init(1);
        Client first = new Client();
        first.connect(port, false);
        Client second = new Client();
        second.connect(port, false);
        for (Client client : new Client[] {first, second}) {
            SocketMessageObject frame = client.appMsgs.poll(20, TimeUnit.SECONDS);
            assertNotNull(frame);
            assertEquals(122, frame.mMsgSubType);
        }
        server.cleanup();
        // After cleanup, every thread named HeartBeatThread must end; join gives each one up to a
        // second.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("HeartBeatThread")) {
                thread.join(1000); // run() may still be returning from its final notify()
                assertFalse(thread.isAlive());
            }
        }
    }

    @Test
    public void sslClientReachesReady() throws Exception
    {
        File keystore = new File(tmp.getRoot(), "test.jks");
        // keytool from the running JDK makes a self-signed RSA key for CN=localhost in a temporary
        // keystore. The same file serves as key store and trust store, so the client accepts the
        // server's certificate.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
                "-genkeypair", "-alias", "test", "-keyalg", "RSA", "-keystore", keystore.getPath(),
                "-storepass", "changeit", "-keypass", "changeit", "-dname", "CN=localhost",
                "-validity", "2").inheritIO().start();
        assertEquals(0, keytool.waitFor());
        // These are JVM-wide system properties, so they stay set for any later test in the same
        // JVM.
        System.setProperty("javax.net.ssl.keyStore", keystore.getPath());
        System.setProperty("javax.net.ssl.keyStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStore", keystore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");

        int sslPort = freePort();
        // This test's clients use only sslPort.
        Server server = new Server(0, sslPort);
        server.init();
        Client client = new Client();
        client.connect(sslPort, true);
        assertEquals(SocketClient.STATE_READY, client.client.getState());
        assertEquals(Integer.valueOf(42), server.syncSeqNos.poll(5, TimeUnit.SECONDS));

        // the certificate names localhost, not the address
        Client byAddress = new Client();
        byAddress.client.init("127.0.0.1", sslPort, true, 10);
        byAddress.client.onWakeup(System.currentTimeMillis() / 1000);
        // The connection by address must not get as far as sending a sync within 3 s.
        assertNull(server.syncSeqNos.poll(3, TimeUnit.SECONDS));
    }

    @Test
    public void directWriterHandsDistributedMessagesToItsConnection() throws Exception
    {
        final BlockingQueue<SocketMessageObject> sent = new LinkedBlockingQueue<SocketMessageObject>();
        // The stub queues whatever the writer sends and reports handle 7. distribute uses that
        // handle to pick this writer.
        DirectSocketManagerConnection connection = new DirectSocketManagerConnection() {
            public boolean send(SocketMessageObject msg)
            {
                return sent.add(msg);
            }

            public int getConnHandle()
            {
                return 7;
            }
        };
        SocketBase base = new SocketBase();
        DirectAPISocketWriter writer = new DirectAPISocketWriter(connection, false);
        // The writer is started and then added to the base's writer list by hand; distribute
        // reaches it only through that list.
        writer.start();
        base.getSocketWriters().add(writer);

        base.distribute(logon("direct"), 7);
        SocketMessageObject msg = sent.poll(5, TimeUnit.SECONDS);
        assertEquals(100, msg.mMsgSubType);
        assertEquals("direct", userOf(msg));
        // No writer has handle 8, so nothing is sent; the 200 ms wait gives a stray send time to
        // show up.
        base.distribute(logon("other"), 8);
        assertFalse(sent.poll(200, TimeUnit.MILLISECONDS) != null);

        // Disconnecting handle 7 must end the writer's thread within the 5 s join.
        base.disconnect(7);
        writer.join(5000);
        assertFalse(writer.isAlive());
    }

    /**
     * Builds writer number 1 over an unconnected Socket whose output stream is the given buffer,
     * so written bytes can be counted without a network.
     */
    static APISocketWriter writerTo(final ByteArrayOutputStream out)
    {
        return new APISocketWriter(1, new Socket() {
            public OutputStream getOutputStream()
            {
                return out;
            }
        }, false);
    }

    @Test
    public void writerDropsResentDuplicatesAndRefusesOversizedBodies()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        APISocketWriter writer = writerTo(out);
        // With this on, resending a message whose sequence number 5 was already written is
        // refused. The unnumbered "time" message between the two sends is still accepted.
        writer.setIgnoringDupeSeqNumbers(true);
        SocketMessageObject numbered = new SocketMessageObject(logon("a"));
        numbered.setMessageSeqNo(5);
        assertTrue(writer.processMsg(numbered));
        assertTrue(writer.processMsg(new SocketMessageObject(logon("time"))));
        assertFalse(writer.processMsg(numbered));

        int sent = out.size();
        // A 1,000,000-byte body is refused, and the buffer size stays the same, so not even a
        // header is written.
        byte[] body = new byte[1000000];
        assertFalse(writer.processMsg(new SocketMessageObject(body, body.length, 2, 100)));
        assertEquals(sent, out.size());
    }
}
