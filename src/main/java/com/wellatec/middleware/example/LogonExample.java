/*
 * Runs either end of a logon-and-order exchange over SocketManager: as server it listens and
 * answers requests, as client it connects, logs on, sends one order and exits. The client's steps
 * are chained through callbacks: sync completion sends a LogonRequest, a LogonResponse sends an
 * OrderRequest, and an OrderResponse ends the process with status 0. Both ends turn each received
 * frame into a message through decode, which picks the message class by the frame's subtype.
 */
package com.wellatec.middleware.example;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.iserver.common.MessageFactory;
import com.wellatec.middleware.msgs.iserver.common.types.Side;
import com.wellatec.middleware.msgs.iserver.ezxapi.LogonRequest;
import com.wellatec.middleware.msgs.iserver.ezxapi.LogonResponse;
import com.wellatec.middleware.msgs.iserver.ezxapi.OrderRequest;
import com.wellatec.middleware.msgs.iserver.ezxapi.OrderResponse;
import com.wellatec.middleware.msgs.iserver.ssapi.SyncMsg;
import com.wellatec.middleware.net.SocketClient;
import com.wellatec.middleware.net.SocketManager;
import com.wellatec.middleware.net.SocketMessageObject;
import com.wellatec.middleware.net.SocketMsgType;
import com.wellatec.util.ClassUtils;
import com.wellatec.util.Log;

/**
 * Example: a client logs on and sends an order to a server, both built on the library.
 * The server mode is this example's stand-in for the trading server, which is not part of this
 * project: it answers only the LogonRequest and OrderRequest that the client sends.
 */
public class LogonExample
{
    public static void main(String[] args) throws Exception
    {
        Log.init("LogonExample");
        // With no arguments the mode is empty, so the usage text is printed and the process exits
        // with status 1.
        String mode = arg(args, 0, "");
        if (mode.equals("server")) {
            // The port defaults to 15000; a non-numeric port makes Integer.parseInt throw, and
            // main passes that on.
            Server server = new Server(Integer.parseInt(arg(args, 1, "15000")));
            server.init(15);
            System.out.println("server listening on port " + arg(args, 1, "15000"));
        } else if (mode.equals("client")) {
            runClient(args);
        } else {
            System.out.println("usage: LogonExample server [port]");
            System.out.println("       LogonExample client [host] [port] [user] [password] [symbol] [qty] [price]");
            System.exit(1);
        }
    }

    /**
     * Returns args[i] when at least i+1 arguments were given, else dflt; e.g. for {"client"},
     * arg(args, 1, "localhost") gives "localhost".
     */
    static String arg(String[] args, int i, String dflt)
    {
        return args.length > i ? args[i] : dflt;
    }

    /** builds the message for the frame's subtype, decodes the frame's body and prints it */
    static MsgBase decode(SocketMessageObject frame)
    {
        // A null from getMessage and a failed decode both make this return null, which the
        // callers' instanceof checks then pass over.
        MsgBase msg = MessageFactory.getMessage(frame.mMsgSubType);
        if (msg == null || !msg.decode(frame.toString())) {
            System.out.println("ignored subtype " + frame.mMsgSubType + ": " + frame.toFullString());
            return null;
        }
        System.out.println("received " + ClassUtils.printClassPublicFields(msg));
        return msg;
    }

    static class Server extends SocketManager
    {
        Server(int port)
        {
            super(port);
        }

        public void onSync(SocketMessageObject sync)
        {
            // moves the connection's writer off its startup queue
            syncDistribute(new SocketMessageObject(null, 0, SocketMsgType.SYNC_COMPLETE, 0, sync.mConnection));
        }

        public void onAppMsg(SocketMessageObject frame)
        {
            MsgBase msg = decode(frame);
            // The response echoes the user name and lists one destination; any other message type
            // gets no answer.
            if (msg instanceof LogonRequest) {
                LogonResponse response = new LogonResponse();
                response.returnCode = 0;
                response.returnDesc = "logged on " + ((LogonRequest) msg).userName;
                response.destinations.add("NYSE");
                distribute(response, frame.mConnection);
            } else if (msg instanceof OrderRequest) {
                // The OrderResponse copies symbol, side, quantity, price and client order id from
                // the request.
                OrderRequest order = (OrderRequest) msg;
                OrderResponse response = new OrderResponse();
                response.symbol = order.symbol;
                response.side = order.side;
                response.orderQty = order.orderQty;
                response.price = order.price;
                response.clientOrderID = order.clientOrderID;
                distribute(response, frame.mConnection);
            }
        }
    }

    static void runClient(String[] args) throws Exception
    {
        final String user = arg(args, 3, "demo");
        final String password = arg(args, 4, "demo");
        final String symbol = arg(args, 5, "IBM");
        final double qty = Double.parseDouble(arg(args, 6, "100"));
        final double price = Double.parseDouble(arg(args, 7, "10.5"));
        // A one-element array, since the anonymous manager below must reach a client that is built
        // only after it, and an anonymous class can only capture final locals.
        final SocketClient[] client = new SocketClient[1];

        SocketManager manager = new SocketManager() {
            public void onSync(SocketMessageObject msg)
            {
            }

            public void onSyncComplete(SocketMessageObject msg)
            {
                // The logon goes out only once sync has completed, on the connection handle of the
                // client built below.
                client[0].syncComplete();
                LogonRequest logon = new LogonRequest();
                logon.userName = user;
                logon.password = password;
                distribute(logon, client[0].getConnHandle());
            }

            public void onAppMsg(SocketMessageObject frame)
            {
                MsgBase msg = decode(frame);
                // Each LogonResponse sends one order; its clientOrderID is made from the current
                // time in milliseconds.
                if (msg instanceof LogonResponse) {
                    OrderRequest order = new OrderRequest();
                    order.symbol = symbol;
                    order.side = Side.BUY;
                    order.orderQty = qty;
                    order.price = price;
                    order.clientOrderID = "ORD-" + System.currentTimeMillis();
                    distribute(order, client[0].getConnHandle());
                } else if (msg instanceof OrderResponse) {
                    System.exit(0);
                }
            }

            public void onDisconnect(int connHandle)
            {
                // Disconnects on other connection handles are ignored.
                if (connHandle == client[0].getConnHandle())
                    client[0].onDisconnect();
            }
        };
        client[0] = new SocketClient("LogonExample", manager) {
            public void onConnected()
            {
            }

            public MsgBase getLastSeqNum()
            {
                return new SyncMsg(0);
            }

            // Prints a line only when the state actually changes; super.setState runs either way.
            protected void setState(int newState)
            {
                if (newState != getState())
                    System.out.println("client state: " + getStateStr(newState));
                super.setState(newState);
            }
        };
        manager.init();
        client[0].init(arg(args, 1, "localhost"), Integer.parseInt(arg(args, 2, "15000")), 3);
        // Twenty wakeups one second apart, each passed the time in whole seconds since the epoch,
        // bound the wait; if no OrderResponse has ended the process by then, it exits with status
        // 1.
        for (int i = 0; i < 20; i++) {
            client[0].onWakeup(System.currentTimeMillis() / 1000);
            Thread.sleep(1000);
        }
        System.out.println("no order response within 20 seconds");
        System.exit(1);
    }
}
