/*
 * Reads length-prefixed messages from one socket with a state machine that spans repeated
 * readStream calls, and hands each complete message to the owning SocketBase. A 6-byte size field
 * is read first, then the remaining 9 header bytes and the body; the message type, subtype and
 * sequence number are then taken from the header. Application and sync-complete messages go on the
 * SocketBase input queue, and all others on its command queue. run calls readStream in a loop on
 * the thread created by start, pausing while either queue is full. A read of -1 or a sequence gap
 * closes the socket and disconnects through SocketBase.
 */
package com.wellatec.middleware.net;

import com.wellatec.util.KByteBuffer;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Reads framed API messages from one connected socket and queues them on the owning SocketBase.
 */

public class APISocketReader implements Runnable {

    /**
     * Total header length: a 6-byte size field followed by the type, subtype and sequence fields.
     * The size field counts only the body after these 15 bytes.
     */
    public static final int API_HEADER_SIZE = 15;
    public static boolean TEST_MODE = false; // if true, then the run method will not be kicked off.
                                             // see start()
    private static final Logger LOG = Logger.getLogger(APISocketReader.class);

    private SocketBase sockBase = null;

    /**
     * NOTHING_DONE lasts while the 6-byte size field is incomplete. GOT_HEADER lasts while the
     * rest of the header and the body arrive. GOT_MESSAGE holds once mSize + 15 bytes are in Buff.
     */
    protected static final int API_NOTHING_DONE = 0;
    protected static final int API_GOT_HEADER = 1;
    protected static final int API_GOT_MESSAGE = 2;

    // Incoming socket reader
    protected DataInputStream mSocketReader;
    protected int mNumber; // our connection handle
    /**
     * Sequence number expected on the next message; it counts from 0 to 999 and wraps back to 0.
     */
    protected int mSeqNo;
    // buffer to hold incoming message
    byte[] Buff;
    // indicates the current state
    int mState;
    // end of message index
    int mEnd;
    // message size
    int mSize;

    Thread mThread = null;

    // indicates that the thread is created
    protected boolean mIsAlive;
    // handle to the socket
    Socket mSocket;

    // MAX size of client/server received message queues...
    public static final int RECV_QUEUE_CAP = 5000;

    /**
     * When either receive queue reaches this size, run pauses before reading further.
     */
    private int maxQueueSize = RECV_QUEUE_CAP;

    /**
     * Wall-clock time at which the current message's size field was complete; it is passed on with
     * the message.
     */
    public long headerRecvMillis = 0;

    /**
     * When true, sequence gaps are not checked and every complete message is queued.
     */
    public boolean noSequenceCheck = false;

    /**
     * Same as the three-argument constructor but with a caller-chosen queue limit. If the input
     * stream cannot be obtained, the error is printed and mSocketReader stays null.
     */
    public APISocketReader(SocketBase sockBase, int lNumber, Socket lSocket, int queueSize) {
        this.sockBase = sockBase;
        mNumber = lNumber;
        mIsAlive = false;
        mSocket = lSocket;
        mState = API_NOTHING_DONE;
        mEnd = 0;
        mSeqNo = 0;
        maxQueueSize = queueSize;

        // allocate buffer
        Buff = new byte[100000];

        try {
            InputStream is = mSocket.getInputStream();
            mSocketReader = new DataInputStream(new BufferedInputStream(is));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public APISocketReader(SocketBase sockBase, int lNumber, Socket lSocket) {
        this.sockBase = sockBase;
        mNumber = lNumber;
        mIsAlive = false;
        mSocket = lSocket;
        mState = API_NOTHING_DONE;
        mEnd = 0;
        mSeqNo = 0;
        maxQueueSize = RECV_QUEUE_CAP;

        // allocate buffer
        Buff = new byte[100000];

        try {
            InputStream is = mSocket.getInputStream();
            mSocketReader = new DataInputStream(new BufferedInputStream(is));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does at most one read per call and keeps its progress in mState and mEnd, so a message that
     * arrives over several calls is assembled piece by piece. A read timeout counts as zero bytes
     * and leaves the state as it is. A read of -1, a sequence gap or any other exception closes
     * the socket, disconnects through SocketBase and clears mIsAlive.
     */
    public void readStream() throws Exception {
        // used when counting and formatting the messages
        int lMsgType, lMsgSubType, lSeqNo;
        int bytesRead = -1;
        long recvTimeMS = System.currentTimeMillis();

        try {
            if (mState == API_NOTHING_DONE) {
                // read the header
                bytesRead = mSocketReader.read(Buff, mEnd, API_HEADER_SIZE - 9 - mEnd);

                mEnd += bytesRead;

                // Once all 6 bytes are in, mSize holds the body length; for example, a 250-byte
                // body makes a 265-byte message.
                if (mEnd == API_HEADER_SIZE - 9) {
                    mState = API_GOT_HEADER;
                    // find out the size of the message and get it
                    mSize = KByteBuffer.BufToInt(Buff, 0, API_HEADER_SIZE - 9);
                    headerRecvMillis = System.currentTimeMillis();
                }
            } else if (mState == API_GOT_HEADER) {
                int margin = 100000;
                // Grows the buffer, with 100000 bytes to spare, when the message will not fit. For
                // example, mSize 150000 needs 150015 bytes and gets a 250000-byte buffer; the mEnd
                // bytes already read are copied over.
                if (Buff.length < mSize + API_HEADER_SIZE) {
                    byte[] tmp = new byte[mSize + margin];
                    LOG
                            .info("APISocketReader.readStream(): message size exceeds read buffer, allocating buffer size of: "
                                    + tmp.length);
                    System.arraycopy(Buff, 0, tmp, 0, mEnd);
                    Buff = tmp;
                }
                // read the message
                bytesRead = mSocketReader.read(Buff, mEnd, mSize + API_HEADER_SIZE - mEnd);
                mEnd += bytesRead;
                if (mEnd == mSize + API_HEADER_SIZE) {
                    mState = API_GOT_MESSAGE;
                }
            }
            // The bytesRead check keeps a failed read from being handled as a finished message.
            if (mState == API_GOT_MESSAGE && bytesRead != -1) {

                // get the message number and message subtype for counter and
                // format
                lMsgType = KByteBuffer.BufToInt(Buff, 6, 2);
                lMsgSubType = KByteBuffer.BufToInt(Buff, 8, 3);
                lSeqNo = KByteBuffer.BufToInt(Buff, 11, 3);

                // A received sequence number of 0 is always accepted; any other value must equal
                // mSeqNo. For example, expecting 5 and receiving 7 logs the gap and closes the
                // connection.
                if (mSeqNo != lSeqNo && lSeqNo != 0 && !noSequenceCheck) {
                    LOG
                            .error("APISocketReader.readStream(): missed a message disconnecting! expectedSeqNo="
                                    + mSeqNo
                                    + ", recvSeqNo="
                                    + lSeqNo
                                    + ", msg="
                                    + KByteBuffer.toString(Buff, 0, API_HEADER_SIZE + 1));
                    bytesRead = -1;
                } else {

                    // mSeqNo advances even when 0 was received, and wraps from 999 back to 0.
                    mSeqNo++;
                    mSeqNo = mSeqNo % 1000;

                    // log the message
                    if (Level.DEBUG.isGreaterOrEqual(LOG.getEffectiveLevel())) {
                        LOG
                                .debug("APISocketReader.readStream(): recv msg, time=" + recvTimeMS
                                        + ", conn=" + mNumber + ", seqNo=" + lSeqNo + ", msgType="
                                        + lMsgType + ", mNumber=" + mNumber + ", msg="
                                        + KByteBuffer.toString(Buff, 0, mSize + API_HEADER_SIZE));
                    }

                    // drop the header so the message body starts at index 0
                    System.arraycopy(Buff, API_HEADER_SIZE, Buff, 0, mSize);
                    SocketMessageObject messageObject = new SocketMessageObject(Buff, mSize,
                            lMsgType, lMsgSubType, mNumber, headerRecvMillis);
                    messageObject.msgRecvNanos = System.nanoTime();
                    if ((lMsgType == SocketMsgType.APPLICATION) || (lMsgType == SocketMsgType.SYNC_COMPLETE)) {
                        sockBase.mInQueue.push(messageObject);
                    } else {
                        LOG
                                .debug("APISocketReader.readStream(): Pushing Command onto CmdReader Queue.");
                        sockBase.mCmdQueue.push(messageObject);
                    }
                    // reset the internal state
                    mState = API_NOTHING_DONE;
                    mEnd = 0;
                }
            }
        } catch (SocketTimeoutException eTO) {
            // A timeout is not treated as an error: the state and partial data are kept, and the
            // next call carries on.
            bytesRead = 0;
        } catch (Exception e) {
            bytesRead = -1;
            LOG.error("APISocketReader:readStream - unexpected exception, mSize=" + mSize
                    + " ex=" + e, e);
            e.printStackTrace();
            LOG.error("APISocketReader:readStream buff = "
                    + KByteBuffer.toString(Buff, mEnd, mSize));
        }
        // Here -1 covers end of stream, a sequence gap and unexpected exceptions alike.
        if (bytesRead == -1) {
            // if the read failed assume connection problems and close the
            // socket...
            try {
                mSocket.close();
                mSocketReader.close();
            } catch (Exception io) {
                LOG.error("APISocketReader:API close failed", io);
            }
            LOG.info("APISocketReader:API Connection Closed: " + mNumber);
            sockBase.disconnectWithEvent(mNumber);
            mIsAlive = false;
        }
    }

    /**
     * Reads messages until stopped, pausing while the receive queues are full.
     */
    public void run() {

        try {

            mIsAlive = true;
            // With a 35-second read timeout, a blocked read returns to readStream as zero bytes,
            // so the loop keeps rechecking mIsAlive.
            mSocket.setSoTimeout(35000);
            while (mIsAlive) {
                readStream();

                boolean bWaiting = false;
                // While either queue is at maxQueueSize and the reader is still alive, the loop
                // sleeps in 500 ms steps without reading, so incoming data waits in the socket.
                while ((sockBase.mInQueue.size() >= this.maxQueueSize
                        || sockBase.mCmdQueue.size() >= this.maxQueueSize) && mIsAlive) {
                    LOG
                            .warn("APISocketReader.run(): queues are getting too large, waiting for application to catch up!"
                                    + this.maxQueueSize);
                    Thread.sleep(500);
                    bWaiting = true;
                }
                if (bWaiting) {
                    LOG
                            .warn("APISocketReader.run(): application has caught up, continuing to read again.");
                }
            }

        }
        catch (SocketTimeoutException eTO) {
            LOG.info("Socket Timeout SocketAPI");
        }
        catch (IOException e) {
            try {
                mSocket.close();
                LOG.info("Connection Closed. " + sockBase.mName + " " + e.toString());

                sockBase.disconnectWithEvent(mNumber);

            } catch (Exception ex) {
                LOG.error("APISocketReader.run(): failed to close connection! ex=" + ex);
            }
        }
        catch (Exception e3) {
            LOG.error("APISocketReader.run(): This has been seen when useSSL is selected"
                    + " on port 15000. Read Error=", e3);
        } finally {
            // Runs on every exit from run, so the socket is closed and SocketBase.disconnect is
            // called even after readStream has already disconnected with an event.
            try {
                mSocket.close();
                LOG.info("Connection Closed. " + sockBase.mName + " ");
                LOG.info("APISocketReader has stopped!" + mNumber);
                sockBase.disconnect(mNumber);
            } catch (Exception ex) {
                LOG.error("APISocketReader.run(): failed to close connection! ex=" + ex);
            }
        }
    }

    public Thread getThread() {
        return mThread;
    }

    /**
     * Starts the reader thread only when it is not already running and TEST_MODE is off. mIsAlive
     * is set inside run, not here.
     */
    public void start() {
        if (!mIsAlive && !TEST_MODE) {
            String threadName = "APISocketReader-ConnectionID-" + mNumber;

            mThread = new Thread(this, threadName);
            mThread.start();
        }
    }

    /**
     * Clears mIsAlive so run's loop ends, and closes the input stream so that a read blocked in
     * readStream can end without waiting for the timeout.
     */
    public void stop() {
        mIsAlive = false;
        // get out of a potentially blocking read by closing the inputstream
        try {
            mSocketReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        LOG.info("stop(): APISocketReader stopped, socket handle=" + mNumber);
    }

    public boolean isAlive() {
        return mIsAlive;
    }
}
