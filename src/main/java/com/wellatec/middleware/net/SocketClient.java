/*
 * Abstract client for one outbound connection, driven by a small state machine. init stores the
 * address and enters INIT. A periodic onWakeup retries from INIT, ERROR or DISCONNECTED once the
 * retry interval has passed, or at once after a drop from an established connection. connect
 * enters CONNECTING and runs doConnect on a new ConnectWorker thread. doConnect opens the
 * connection through the SocketManager, calls onConnected, starts the threads, enters CONNECTED
 * and can send the message from getLastSeqNum. syncComplete enters READY, and disconnect or
 * onDisconnect enter DISCONNECTED.
 */
package com.wellatec.middleware.net;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.util.Log;

public abstract class SocketClient
{
    /* possible client states */
    public static final int STATE_START = 0;
    public static final int STATE_INIT = 1;    /* disconnected, before attempt to connect */
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;
    public static final int STATE_READY = 4;
    public static final int STATE_DISCONNECTED = 5;
    public static final int STATE_ERROR = 6;

    private String id = null;
    private int state = STATE_START;
    private SocketManager sockMgr;
    /**
     * Epoch seconds of the last setState call. init resets it to 0 afterwards so that the first
     * wakeup connects at once.
     */
    private long lastStateChangeSecs = 0;
    private int reconnectIntervalSecs = 0;
    /**
     * Set when entering CONNECTED and cleared when entering CONNECTING. After a drop from a
     * working connection, the next wakeup retries without waiting for the interval.
     */
    private boolean doFastReconnect = false;
    // for reconnect:
    private String ipAddr = null;
    private int port = 0;
    private boolean useSSL = false;
    private boolean noSequenceCheck = false;
    /**
     * -1 means no connection handle is held.
     */
    private int connHandle = -1;
    /**
     * When true, doConnect sends the getLastSeqNum message right after connecting.
     */
    private boolean sendSync = true;

    public SocketClient (String id, SocketManager sockMgr)
    {
        this.id = id;
        this.sockMgr = sockMgr;
    }

    /** store the parameters for the outbound connection, which is made on a later wakeup
        @param ipAddr - IP Address
        @param port - TCP port
        @param reconnectIntervalSecs - interval in seconds between retries
    */
    public boolean init (String ipAddr, int port, int reconnectIntervalSecs)
    {
        return init (ipAddr, port, false, reconnectIntervalSecs);
    }

    public boolean init (String ipAddr, int port, int reconnectIntervalSecs, boolean sendSync)
    {
        return init (ipAddr, port, false, reconnectIntervalSecs, sendSync);
    }

    /**
     * This overload leaves sendSync unchanged, so it keeps any value set earlier.
     */
    public boolean init (String ipAddr, int port, boolean useSSL, int reconnectIntervalSecs)
    {
        this.ipAddr = ipAddr;
        this.port = port;
        this.useSSL = useSSL;
        this.reconnectIntervalSecs = reconnectIntervalSecs;

        this.setState(STATE_INIT);
        // setState has just stamped the current time; resetting it to 0 makes curTimeSecs minus 0
        // exceed any normal interval on the next wakeup.
        this.lastStateChangeSecs = 0;
        return true;
    }

    public boolean init (String ipAddr, int port, boolean useSSL, int reconnectIntervalSecs, boolean sendSync)
    {
        this.sendSync = sendSync;
        return init(ipAddr, port, useSSL, reconnectIntervalSecs);
    }

    /**
     * Values outside 0 to 6 give "UNKNOWN".
     */
    public static String getStateStr (int state)
    {
        String str = "";
        switch (state) {
            case STATE_START:
                str = "START";
                break;
            case STATE_INIT:
                str = "INIT";
                break;
            case STATE_CONNECTING:
                str = "CONNECTING";
                break;
            case STATE_CONNECTED:
                str = "CONNECTED";
                break;
            case STATE_READY:
                str = "READY";
                break;
            case STATE_DISCONNECTED:
                str = "DISCONNECTED";
                break;
            case STATE_ERROR:
                str = "ERROR";
                break;
            default:
                str = "UNKNOWN";
                break;
       }
       return str;
   }

    public int getState()
    {
        return this.state;
    }

    /** set state and log any changes */
    protected void setState(int newState)
    {
        /* track when state changed */
        this.lastStateChangeSecs = System.currentTimeMillis() / 1000;
        if (newState == this.state)
            return;

        switch (newState) {
            case STATE_CONNECTING:
                this.doFastReconnect = false;
                break;
            case STATE_CONNECTED:
                this.doFastReconnect = true;  /* already connected, fast reconnect on error */
                break;
            default:
        }
        Log.TRACE("SocketClient.setState(" + this.id + "): " +
                SocketClient.getStateStr(this.state) + " ==> " +
                SocketClient.getStateStr(newState));
        this.state = newState;
    }

    /**
     * Example: with interval 30 and the last change at 100, a wakeup at 129 gives 29, which is
     * less than 30, so no retry unless fast reconnect is set; at 130 it connects. Because connect
     * enters CONNECTING and clears the fast flag, a failed fast retry then waits a full interval.
     */
    public void onWakeup (long curTimeSecs)
    {
        /* if disconnected and waited long enough to re-try, then do it */
        if ((this.state == SocketClient.STATE_INIT ||
             this.state == SocketClient.STATE_ERROR ||
             this.state == SocketClient.STATE_DISCONNECTED) &&
            (curTimeSecs - this.lastStateChangeSecs >= this.reconnectIntervalSecs ||
             this.doFastReconnect))
        {
            this.connect();
        }
    }

    /**
     * Returns true at once; the outcome is seen only through the later state. The warning does not
     * stop a second attempt.
     */
    public boolean connect ()
    {
        if (this.connHandle != -1) {
            Log.WARNING("SocketClient.connect(" + this.id + "): already connected, this should not occur!");
        }

        this.setState(SocketClient.STATE_CONNECTING);
        ConnectWorker connWorker = new ConnectWorker(this);
        connWorker.start();

        return true;
    }

    /**
     * Runs on the ConnectWorker thread. On failure connHandle is -1 and the state becomes ERROR.
     * onConnected runs before the reader and writer threads start and before CONNECTED is set.
     */
    private boolean doConnect ()
    {
        SocketConnectInfo sockConnInfo = new SocketConnectInfo();
        this.connHandle = this.sockMgr.connect(ipAddr, port, useSSL, sockConnInfo, this.noSequenceCheck);
        if (this.connHandle == -1) {
            Log.ERROR("SocketClient.doConnect(" + this.id + "): failed to connect! " +
                    "ip=" + ipAddr + ", port=" + port);
            this.setState(SocketClient.STATE_ERROR);
            return false;
        }
        this.onConnected();
        this.sockMgr.connectStart(sockConnInfo);

        /* set to CONNECTED.  now client can send out distributions */
        this.setState(SocketClient.STATE_CONNECTED);

        /*-- send synchronization msg to start transaction --*/
        if (this.sendSync) {
            /* create sync msg */
            MsgBase syncMsg = this.getLastSeqNum();
            // disconnect first sets DISCONNECTED, and ERROR then replaces it, so the next retry
            // waits for the normal interval.
            if (syncMsg == null) {
                Log.ERROR("SocketClient.doConnect(" + this.id + "): failed to create sync msg!");
                this.disconnect();
                this.setState(SocketClient.STATE_ERROR);
                return false;
            }

            /* send out msg */
            Log.TRACE("SocketClient.doConnect(" + this.id + "): sending syncMsg on connID=" + Integer.toString(connHandle)
                                      + " decoder:" + syncMsg.decoder);
            // The boolean result of distribute is not checked.
            this.sockMgr.distribute(syncMsg, this.connHandle);
        }
        return true;
    }

    /** this should signal that sync msgs have all been received
     *   and client should go to ready state
     */
    public void syncComplete ()
    {
        this.setState(SocketClient.STATE_READY);
    }

    /** disconnect with server */
    public boolean disconnect ()
    {
        Log.INFO("SocketClient.disconnect(" + this.id + "): connHandle=" + this.connHandle +
                ", cmdQueue=" + this.sockMgr.mCmdQueue.size() +
                ", inQueue=" + this.sockMgr.mInQueue.size());
        if (this.connHandle != -1) {
            this.sockMgr.disconnect(this.connHandle);
        }
        this.setState(SocketClient.STATE_DISCONNECTED);
        return true;
    }

    /*-------- abstract methods ----------*/

    /** must be implemented in subclasses */
    public abstract void onConnected ();

    /*------- return last transaction sequence# ---------*/

    /** called just after successful reconnect, used to coordinate syncMsg */
    public abstract MsgBase getLastSeqNum ();

    /*---------- default event/callback handlers -----------*/

    /** just after disconnect */
    public void onDisconnect ()
    {
        this.connHandle = -1;
        this.setState(SocketClient.STATE_DISCONNECTED);
    }

    public int getConnHandle ()
    {
        return this.connHandle;
    }

    public void setConnHandle (int x)
    {
        this.connHandle = x;
    }

    public boolean isSendSync()
    {
        return sendSync;
    }

    public void setSendSync(boolean sendSync)
    {
        this.sendSync = sendSync;
    }
    
    public void setSocketManager(SocketManager socketManager)
    {
    	this.sockMgr = socketManager;
    }
    
    public SocketManager getSocketManager()
    {
    	return sockMgr;
    }

    /**
     * connect creates one new thread of this type per call; each runs doConnect once and ends.
     */
    public class ConnectWorker extends Thread
    {
        SocketClient sockClient;

        public ConnectWorker (SocketClient sockClient)
        {
            this.sockClient = sockClient;
        }

        @Override
        public void run()
        {
            Log.INFO("SocketClient.ConnectWorker.run(): Calling doConnect()");
            this.sockClient.doConnect();
        }

    }

    /**
     * Takes effect at the next doConnect, which passes it to the new reader.
     */
    public void setNoSequenceCheck(boolean noSeqCheck)
    {
        this.noSequenceCheck = noSeqCheck;
    }

    public boolean getNoSequenceCheck()
    {
        return this.noSequenceCheck;
    }
}
