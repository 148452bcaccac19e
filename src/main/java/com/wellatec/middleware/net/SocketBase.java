/*
 * Manages TCP and optional TLS connections for a message middleware. Listening sockets accept
 * inbound connections on their own threads, and connect() opens outbound ones. Each connection
 * gets a numbered writer and reader pair, kept in two lists. Outgoing MsgBase objects are encoded
 * and pushed onto the queues of writers whose number matches the message's connection, where 0
 * matches every writer. Callers take incoming items from mInQueue and mCmdQueue through
 * readSession and readCmdSession. The accept thread and connect draw connection numbers from one
 * counter while holding the writers-list lock. disconnect closes and unlists one connection, and
 * shutdown stops the listeners and every listed thread.
 */
package com.wellatec.middleware.net;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.perf.StatsToken;
import com.wellatec.util.KBlockingQueue;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.apache.log4j.Logger;

public class SocketBase
{

    /**
     * When true, APISocketServer.init reports success without binding and run returns at once, so
     * no listener accepts connections.
     */
    public static boolean TEST_MODE = false;
    private static final int gNumberBuffers = 8;
    private static final Logger LOG = Logger.getLogger(SocketBase.class);
    /**
     * Holds the socket of the latest outbound connect attempt only; each call overwrites it.
     */
    private Socket mSocket;
    protected String mName = "";
    public KBlockingQueue mInQueue = new KBlockingQueue();
    /**
     * Receives one CONNECTED message per accepted connection from the accept thread;
     * readCmdSession pops from it.
     */
    public KBlockingQueue mCmdQueue = new KBlockingQueue();
    /**
     * Besides listing writers, this list is the lock that guards mConnectionNumber and every push
     * onto writer queues.
     */
    protected ArrayList<APISocketWriter> mSocketWriters;
    protected ArrayList<APISocketReader> mSocketReaders;
    private EventListener mListener;
    /**
     * Next connection number. It starts at 1 so that 0 stays free as the match-all value in
     * distribute and syncDistribute.
     */
    private int mConnectionNumber = 1;
    /**
     * Set only by the public connect; the protected overloads use the info object their caller
     * passes in.
     */
    private SocketConnectInfo sockConnInfo;
    private APISocketServer serverSock = null;
    private APISocketServer serverSockSSL = null;

    /** queue size limit handed to the readers of outbound connections */
    public int maxQueueSize = 5000;

    public SocketBase(int port)
    {
        // An sslPort of -1 is not greater than 0, so only the plain listener is created.
        this(port, -1, false);
    }

    /**
     * A listener is created for each port greater than 0, and its accept thread starts inside
     * init. A failed init or any exception ends the whole process with System.exit(-1) instead of
     * throwing.
     */
    public SocketBase(int port, int sslPort, boolean bRequireClientAuth)
    {
        mName = "Middleware";
        mSocketWriters = new ArrayList<APISocketWriter>();
        mSocketReaders = new ArrayList<APISocketReader>();

        /// create server sockets
        try {
            if (port > 0) {
                serverSock = new APISocketServer(this);
                if (!serverSock.init(port, false, false)) {
                    LOG.error("SocketBase.SocketBase(): failed to init server socket!");
                    System.exit(-1);
                }
            }
            if (sslPort > 0) {
                serverSockSSL = new APISocketServer(this);
                if (!serverSockSSL.init(sslPort, true, bRequireClientAuth)) {
                    LOG.error("SocketBase.SocketBase(): failed to init SSL server socket!");
                    System.exit(-1);
                }
            }
        } catch (Exception ex) {
            LOG.error("SocketBase.SocketBase(): failed to create server socket! port=" +
                    String.valueOf(port) + ", ex=" + ex);
            System.exit(-1);
        }
    }

    /**
     * No listeners are created, so connections exist only through connect.
     */
    public SocketBase()
    {
        mName = "Middleware";
        mSocketWriters = new ArrayList<APISocketWriter>();
        mSocketReaders = new ArrayList<APISocketReader>();
    }

    /**
     * Pops the next item from mInQueue and casts it; exceptions from pop or the cast reach the
     * caller.
     */
    public SocketMessageObject readSession()
        throws Exception
    {
        return (SocketMessageObject) mInQueue.pop();
    }

    /**
     * Same as readSession for mCmdQueue, except any exception becomes a null return, so callers
     * must check for null.
     */
    public SocketMessageObject readCmdSession()
    {
        SocketMessageObject msgObj;
        try {
            msgObj = (SocketMessageObject) mCmdQueue.pop();
        } catch (Exception ex) {
            msgObj = null;
        }
        return msgObj;
    }

    /**
     * make connection as client
     * return: connection handle to use in distribute and disconnect calls
     *  or -1 on error
     */
    public synchronized int connect(String ip, int port, boolean useSSL)
    {
        // Threads start only after a successful connect. On a fresh instance the first call
        // returns handle 1, and the next returns 2.
        sockConnInfo = new SocketConnectInfo();
        int connHandle = connect(ip, port, useSSL, sockConnInfo);
        if (connHandle == -1) {
            return -1;
        }
        connectStart(sockConnInfo);
        return connHandle;
    }

    protected synchronized int connect(String ip, int port, boolean useSSL,
            SocketConnectInfo sockConnInfo)
    {
        return connect(ip, port, useSSL, sockConnInfo, false);
    }

    /**
     * noSeqCheck is copied onto the new reader. The threads are created here but not started; the
     * caller must pass the same info object to connectStart.
     */
    protected synchronized int connect(String ip, int port, boolean useSSL,
                        SocketConnectInfo sockConnInfo, boolean noSeqCheck)
    {
        int connHandle = -1;
        mSocket = null;

        try {
            LOG.debug("SocketBase.connect(): connecting to ip=" + ip +
                  ", port=" + port + ", useSSL=" + useSSL + ", mConnectionNumber=" + mConnectionNumber);
            SocketAddress sockAddr = new InetSocketAddress(ip, port);

            if (useSSL) {
                /// setup factory
                SSLSocketFactory sslFact = (SSLSocketFactory) SSLSocketFactory.getDefault();
                SSLSocket sslSock = (SSLSocket) sslFact.createSocket();
                // the server's certificate must name the host that is connected to
                SSLParameters sslParams = sslSock.getSSLParameters();
                sslParams.setEndpointIdentificationAlgorithm("HTTPS");
                sslSock.setSSLParameters(sslParams);
                setSocketOptions(sslSock);
                // Connect waits at most 5000 ms. A TLS handshake or host-name mismatch shows up as
                // an exception and leads to the -1 return.
                sslSock.connect(sockAddr, 5000);
                mSocket = sslSock;

            } else {
                mSocket = new Socket();
                setSocketOptions(mSocket);
                mSocket.connect(sockAddr, 5000);
            }

            LOG.debug("SocketBase.connect(): outbound socket connected, useSSL=" + useSSL);
            
            // Sets the 35000 ms read timeout again after connect, in case setSocketOptions failed
            // before it.
            mSocket.setSoTimeout(35000);

            // Outbound writers run without the startup queue (false), unlike accepted ones;
            // outbound readers get maxQueueSize. The number is taken under the writers lock, as
            // the accept thread takes it.
            synchronized (mSocketWriters) {
                sockConnInfo.sw = createSocketWriter(mConnectionNumber, mSocket, false);
                sockConnInfo.sr = new APISocketReader(this, mConnectionNumber, mSocket, maxQueueSize);
                sockConnInfo.sr.noSequenceCheck = noSeqCheck;           

                // Post-increment returns the current number. For example, a counter at 3 gives
                // handle 3 and leaves the counter at 4.
                connHandle = mConnectionNumber++;
                mSocketWriters.add(sockConnInfo.sw);    /// add writer to list
            }
            // The reader is listed under its own lock after the writer lock is released, so for a
            // short time the writer is listed without its reader.
            synchronized (mSocketReaders) {
                mSocketReaders.add(sockConnInfo.sr);    /// add reader to list
            }

        }
        catch (Exception ex) {
            // A failure closes any partly opened socket and returns -1. No thread has been
            // started, because starting happens only in connectStart.
            LOG.error("SocketBase.connect(): connect failed! ip=" + ip + ", port=" + port +
                    ", ex=" + ex);
            try {
                if (mSocket != null)
                    mSocket.close();
            } catch (Exception closeEx) {
                LOG.info("SocketBase.connect(): failed to close socket, ex=" + closeEx);
            }
            return -1;
        }    

        return connHandle;
    }

    /**
     * sockConnInfo must come from a successful connect. Otherwise sw is null and the call throws
     * NullPointerException.
     */
    public void connectStart(SocketConnectInfo sockConnInfo)
    {
        /// start up both writer and reader threads
        sockConnInfo.sw.start();
        sockConnInfo.sr.start();
    }

    public void disconnect(String session)
    {
    }

    /**
     * Empty hook for subclasses; disconnectWithEvent calls it after the connection has been
     * cleaned up.
     */
    public void onDisconnect(int lNumber)
    {
    }

    public void disconnectWithEvent(int lNumber)
    {
        // Cleanup runs before the event, so a handler already sees the connection gone from the
        // lists.
        disconnect(lNumber);
        onDisconnect(lNumber);
    }

    /**
     * The writer is handled before the reader. Each step affects only the first listed entry with
     * that number.
     */
    public void disconnect(int lNumber)
    {
        /// close and remove any associated socket writer
        removeSocketWriter(lNumber);
        /// close and remove any associated socket reader
        removeSocketReader(lNumber);
    }

    private void removeSocketReader(int lNumber)
    {
        synchronized (mSocketReaders) {
            LOG.debug("SocketBase.disconnect(): cleaning up DISCONNECTED connection=" + lNumber);
            for (int i = 0; i < mSocketReaders.size(); i++) {
                APISocketReader sr = mSocketReaders.get(i);
                if (sr.mNumber == lNumber) {

                    try {
                        // Reader and writer of one connection are built on the same Socket, and
                        // closing an already closed java.net.Socket has no effect, so the second
                        // close is harmless.
                        sr.mSocket.close();
                    } catch (Exception ex) {
                        LOG.info("SocketBase.disconnect(): failed to close socket, ex=" + ex);
                    }
                    mSocketReaders.remove(i);
                    break;
                }
            }
            LOG.debug("SocketBase.disconnect(): cleaned up DISCONNECTED (reader) connection=" +
                    lNumber);
        }
    }

    /**
     * Closes the writer's socket, removes only the first match, then queues a null-payload
     * DISCONNECTED message on the queue the writer uses at that moment: the startup queue while
     * mStartup is set, otherwise the out queue.
     */
    private void removeSocketWriter(int lNumber)
    {
        synchronized (mSocketWriters) {
            LOG.debug("SocketBase.disconnect(): cleaning up DISCONNECTED connection=" + lNumber);
            for (int i = 0; i < mSocketWriters.size(); i++) {
                APISocketWriter sw = mSocketWriters.get(i);
                if (sw.mNumber == lNumber) {

                    try {
                        sw.mSocket.close();
                    } catch (Exception ex) {
                        LOG.info("SocketBase.disconnect(): failed to close socket, ex=" + ex);
                    }
                    mSocketWriters.remove(i);
                    // Setting i to the size ends the loop after the first match, just as break
                    // does in removeSocketReader.
                    i = mSocketWriters.size();
                    if (sw.mStartup) {
                        sw.mStartupQueue.push(new SocketMessageObject((byte[]) null, 0,
                                SocketMsgType.DISCONNECTED, 0));
                    }
                    else {
                        sw.mOutQueue.push(new SocketMessageObject((byte[]) null, 0,
                                SocketMsgType.DISCONNECTED, 0));
                    }
                    LOG.debug("SocketBase.disconnect(): DISCONNECTED connection=" + lNumber);
                }
            }
            LOG.debug("SocketBase.disconnect(): cleaned up DISCONNECTED connection=" + lNumber);
        }
    }

    public void shutdown()
    {
        // The listeners are closed first. accept on a closed ServerSocket throws, which ends the
        // accept loop, so no new connection is added while threads are being stopped.
        if (serverSock != null)
            serverSock.cleanup();
        serverSock = null;
        if (serverSockSSL != null)
            serverSockSSL.cleanup();
        serverSockSSL = null;
        
        // stop reader and writer threads
        // copies, taken under each list's lock, since a stopped reader removes its connection from
        // both lists
        Iterator itr;
        synchronized (mSocketReaders) {
            itr = new ArrayList<APISocketReader>(mSocketReaders).iterator();
        }
        while (itr.hasNext())
        {
        	APISocketReader sr = (APISocketReader)itr.next();
        	sr.stop();
        }
        synchronized (mSocketWriters) {
            itr = new ArrayList<APISocketWriter>(mSocketWriters).iterator();
        }
        while (itr.hasNext())
        {
        	APISocketWriter sw = (APISocketWriter)itr.next();
        	sw.stop();
        }
    }

    /** push the message onto the startup queue of each matching writer */
    public void syncDistribute(MsgBase msgBase, int connectionNum)
    {
        SocketMessageObject msg = encodeMsgBase(msgBase, connectionNum);
        syncDistribute(msg);
    }

    public void syncDistribute(SocketMessageObject msg)
    {
        syncDistribute(msg, true);
    }

    /**
     * Unlike distribute, this always uses the startup queue, whatever the writer's mStartup.
     * bLogging is stored on each matching writer and stays set after the call.
     */
    public void syncDistribute(SocketMessageObject msg, boolean bLogging)
    {
        synchronized (mSocketWriters) {
            for (int i = 0; i < mSocketWriters.size(); i++) {
                APISocketWriter sw = mSocketWriters.get(i);
                if ((msg.mConnection == 0) || (msg.mConnection == sw.mNumber)) {
                    sw.logDebug = bLogging;
                    sw.mStartupQueue.push(msg);
                }
            }
        }
    }

    public boolean distribute(MsgBase msg, int iConnection)
    {
        return distribute(msg, iConnection, null);
    }

    /**
     * statsToken may be null, as the two-argument overload passes, and is attached unchanged to
     * the encoded message.
     */
    public boolean distribute(MsgBase msg, int iConnection, StatsToken statsToken)
    {
        SocketMessageObject sockMsg = encodeMsgBase(msg, iConnection);
        sockMsg.statsToken = statsToken;
        return distribute(sockMsg);
    }

    public boolean distribute(MsgBase msg, StatsToken statsToken)
    {
        // Uses the encoder that takes no connection number. Which writers receive the message then
        // depends on the mConnection value the four-argument SocketMessageObject constructor
        // leaves.
        SocketMessageObject sockMsg = encodeMsgBase(msg);
        sockMsg.statsToken = statsToken;

        return distribute(sockMsg);
    }

    /* convert a MsgBase object into SocketMessageObject */
    private SocketMessageObject encodeMsgBase(MsgBase msg)
    {
        byte[] sMsg;
        sMsg = msg.encode();

        SocketMessageObject sockMsg = new SocketMessageObject(sMsg, sMsg.length,
            msg.msgBase_MsgType, msg.msgBase_MsgSubType);
        return sockMsg;
    }

    /* convert a MsgBase object into SocketMessageObject */
    private SocketMessageObject encodeMsgBase(MsgBase msg, int iConnection)
    {
        byte[] sMsg;
        sMsg = msg.encode();

        // The payload length is the full encoded array length, and the type and subtype come from
        // the MsgBase fields.
        SocketMessageObject sockMsg = new SocketMessageObject(sMsg, sMsg.length,
            msg.msgBase_MsgType, msg.msgBase_MsgSubType, iConnection);
        return sockMsg;
    }

    public boolean distribute(MsgBase msg)
    {
        return distribute(msg, (StatsToken) null);
    }

    /**
     * SESSION messages go to the startup queue while a writer is still in startup; everything else
     * goes to the out queue. Returns true even when no writer matched, so the result cannot detect
     * an unknown connection.
     */
    public boolean distribute(SocketMessageObject msg)
    {
        // Counted only for the trace log below; the return value does not use it.
        int writes = 0;
        synchronized (mSocketWriters) {
            for (int i = 0; i < mSocketWriters.size(); i++) {
                APISocketWriter sw = mSocketWriters.get(i);
                // Example: mConnection 0 pushes to every listed writer, while mConnection 2 pushes
                // only to the writer numbered 2.
                if ((msg.mConnection == 0) || (msg.mConnection == sw.mNumber)) {
                    // Example: for a writer in startup, a SESSION message goes to the startup
                    // queue, while any other type goes to the out queue even during startup.
                    if (sw.mStartup && (msg.mMsgType == SocketMsgType.SESSION)) {
                        LOG.debug("SocketBase.distribute(): push on startup queue, sw="
                           + sw.mNumber);
                        sw.mStartupQueue.push(msg);
                        writes++;
                    } else {
                           LOG.debug("SocketBase.distribute(): push on out queue, sw="
                           + sw.mNumber);
                        sw.mOutQueue.push(msg);
                        writes++;
                    }
                }
            }
        }
        LOG.trace("SocketBase.distribute(): finished method, writes=" + writes);
        return true;
    }

    /**
     * One listening socket with its own accept thread. Each accepted connection gets a writer and
     * a reader, a connection number and a CONNECTED command message.
     */
    private class APISocketServer
        implements Runnable
    {

        private SocketBase sockBase = null;
        private Thread mThread = null;
        /**
         * Set true when run begins and false by cleanup; the accept loop checks it after each
         * connection.
         */
        private boolean mIsAlive = false;
        private boolean useSSL = false;
        private ServerSocket mServerSocket = null;

        public APISocketServer(SocketBase sockBase)
        {
            this.sockBase = sockBase;
        }

        /** create and init server socket */
        public boolean init(int port, boolean useSSL, boolean bRequireClientAuth)
        {
            /// check TEST_MODE
            if (TEST_MODE)
                return true;

            this.useSSL = useSSL;
            try {
                /// create server socket (maybe with SSL support)
                if (useSSL) {
                    SSLServerSocketFactory sslSrvFact = (SSLServerSocketFactory) SSLServerSocketFactory.getDefault();
                    SSLServerSocket sslServSock = (SSLServerSocket) sslSrvFact.createServerSocket();
                    sslServSock.setNeedClientAuth(bRequireClientAuth);
                    mServerSocket = sslServSock;

                } else {
                    mServerSocket = new ServerSocket();
                }
                // Reuse is set before bind, where it takes effect, so a restart can rebind a port
                // still held by old connections.
                mServerSocket.setReuseAddress(true);
                mServerSocket.bind(new InetSocketAddress(port));

                mThread = new Thread(this,"APISocketServer");
                mThread.start();
            } catch (Exception ex) {
                LOG.error("APISocketServer.init(): failed to create socket! port=" + port +
                        ", ex=" + ex, ex);
                ex.printStackTrace();
                return false;
            }

            LOG.debug("APISocketServer.init(): initialized ok, port=" + port +
                ", useSSL=" + useSSL);
            return true;
        }

        /** close and cleanup socket */
        public void cleanup()
        {
            try {
                mIsAlive = false;
                if (mServerSocket != null) {
                    mServerSocket.close();
                }
                mServerSocket = null;

            } catch (Exception ex) {
                LOG.warn("APISocketServer.cleanup(): failed to cleanup socket! ex=" + ex);
            }
        }

        public void run()
        {
            Socket mSock;
            mIsAlive = true;

            /// check TEST_MODE
            if (TEST_MODE)
                return;

            /// loop waiting for incoming connections on server socket
            do
            {
                /// get incoming connection

                mSock = null;
                try {
                    LOG.debug("APISocketServer.run(): waiting for incoming connection...");
                    // Blocks until a client connects or the server socket is closed.
                    mSock = mServerSocket.accept();
                    LOG.debug("APISocketServer.run(): incoming socket accepted, useSSL=" +
                            useSSL + ", remoteIP=" + mSock.getRemoteSocketAddress());

                    /// set socket options
                    setSocketOptions(mSock);

                } catch (Exception ex) {
                    LOG.error("APISocketServer.run(): failed to accept incoming connection, exiting! ex=" + ex);
                    ex.printStackTrace();
                    break;
                }

                /// setup socket threads to process incoming connection
                try {
                    // The writers lock is held for the whole setup, so numbers given here cannot
                    // clash with numbers taken by connect. Accepted writers use the startup queue
                    // (true), and accepted readers get no queue size limit.
                    synchronized (mSocketWriters) {
                        APISocketWriter sw = createSocketWriter(mConnectionNumber, mSock, true);
                        APISocketReader sr = new APISocketReader(sockBase, mConnectionNumber, mSock);
                        LOG.debug("APISocketServer.run(): - synchronized block - adding " +
                                "connection=" + mConnectionNumber +
                                " for remoteIP=" + mSock.getRemoteSocketAddress());
                        mSocketWriters.add(sw);
                        sr.start();
                        sw.start();
                        // One null-payload CONNECTED message per accepted connection, carrying its
                        // number, goes to the command queue after both threads are running.
                        mCmdQueue.push(new SocketMessageObject(null, 0,
                                SocketMsgType.CONNECTED, 0, mConnectionNumber));
                        // Called under the writers lock and before the increment, so the hook sees
                        // the new connection's number. Other threads calling distribute or connect
                        // wait until it returns.
                        onAccepted(mConnectionNumber);
                        mConnectionNumber++;
                    }
                } catch (Exception ex) {
                    LOG.error("APISocketServer.run(): failed to setup incoming socket! ex=" + ex);
                    try {
                        mSock.close();
                    } catch (Exception closeEx) {
                        LOG.info("APISocketServer.run(): failed to close socket, ex=" + closeEx);
                    }
                }


                /// loop
            } while (mIsAlive);
        }
    }

    public List<APISocketWriter> getSocketWriters() {
        // Returns the live list, not a copy; callers who iterate it should synchronize on it as
        // this class does.
        return this.mSocketWriters;
    }

    public List<APISocketReader> getSocketReaders() {
        return this.mSocketReaders;
    }
    
    public APISocketWriter createSocketWriter(int connectionNumber, Socket mSock, boolean useStartUpQueue)
    {
    	// Factory hook that subclasses can override to supply their own writer type. It is always
    	// called while the writers lock is held.
    	return new APISocketWriter(connectionNumber, mSock, useStartUpQueue);
    }
    
    public void onAccepted(int connectionNumber)
    {
    	
    }

    /** set some optional socket options */
    private static void setSocketOptions(Socket sock)
    {
        // Failures are only logged, so the connection goes on with whatever options were already
        // applied. The buffer sizes are requests the OS may adjust, which is why the actual values
        // are read back and logged.
        try {
            sock.setSoTimeout(35000);
            sock.setTcpNoDelay(true);
            sock.setSendBufferSize(200000);
            sock.setReceiveBufferSize(200000);

            LOG.info("SocketBase.getTcpNoDelay():" + sock.getTcpNoDelay());
            LOG.info("SocketBase.setSocketOptions(): getSendBufferSize:" +
                    sock.getSendBufferSize());
            LOG.info("SocketBase.setSocketOptions(): getReceiveBufferSize:" +
                    sock.getReceiveBufferSize());
        }
        catch (Exception ex) {
            LOG.warn("SocketBase.setSocketOptions(): failed to set options! ex=" +
                    ex);
        }
    }
}
