package com.wellatec.middleware.net;

import com.wellatec.util.KBlockingQueue;
import com.wellatec.util.KByteBuffer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.OutputStreamWriter;
import java.net.Socket;

import org.apache.log4j.Logger;

/**
 * Drains queued messages on its own thread and writes each one as a framed record: six-digit
 * length, two-digit type, three-digit subtype, three-digit sequence, byte 1, body, byte 3.
 */
public class APISocketWriter implements Runnable {
	private static final Logger LOG = Logger.getLogger(APISocketWriter.class);
	Thread mThread = null;
	
	//the connectionID of this connection
	protected int mNumber;
	//the sequence number of this message
	protected int mSeqNo;
	
	//the output Stream of the connection
	protected OutputStreamWriter mSocketStream;
	//the ouput stream of the connection
	protected DataOutputStream mSocketWriter;
	//the mSocket of the connection
	protected Socket mSocket;
	//the output message queue
	protected KBlockingQueue mOutQueue; 
	//the startup message queue
	protected KBlockingQueue mStartupQueue;
	//a flag to know if the writer should be running
	protected volatile boolean go= true; 
	//whether messages are still taken from the startup queue
	protected boolean mStartup;
	//basic debug flag. 
	public boolean logDebug = true; 
	//type of connection that we have. Initially assume that its an APIConnection. The logon message we process will change this if neccessary
	public int iConnectionType = 1;
	//whether or not we should ignore message with seqNo lower than the last message we processed
	private boolean ignoringDupeSeqNumbers;
	//the last message we processed
	private int lastMessageSeqNo = 0;
	

	/**
	 * Constructor.
	 * @param lNumber the ID of the connection
	 * @param lSocket the socket of the connection
	 */
	APISocketWriter(int lNumber, Socket lSocket) {
		mNumber = lNumber;
		mOutQueue = new KBlockingQueue(); 
		mStartupQueue = new KBlockingQueue();
		mSocket = lSocket;
		mSeqNo = 0;
		mStartup = true;
		// The logDebug field initializer has already run at this point, so this line always logs.
		if (logDebug) LOG.debug("Starting APISocketWriter " + lNumber + " Startup: " + mStartup);

		try {
			mSocketStream= new OutputStreamWriter(mSocket.getOutputStream());
			mSocketWriter = new DataOutputStream(mSocket.getOutputStream());
		}
		catch (Exception e) {
			e.printStackTrace();
			// without a stream nothing can be sent, so start() creates no thread
			go = false;
		}
	}
	
	/**
	 * Constructor that sets startup mode
	 * @param lNumber
	 * @param lSocket
	 * @param mStartup
	 */
	APISocketWriter(int lNumber, Socket lSocket, boolean mStartup) {
		this(lNumber, lSocket);
		// Overrides the startup flag set by the delegated constructor, which has already logged it
		// as true.
		this.mStartup = mStartup;
		LOG.debug("Starting APISocketWriter " + lNumber + " Startup: " + mStartup);
	}

	/**
	 * Main run loop for an APISocketWriter thread
	 */
	public void run() 
	{
		LOG.debug("APISocketWriter.run(): thread started, name=" + getName() + ", conn=" + mNumber);
		
		try {	

			while (go) {

				SocketMessageObject oMsg;

				// Messages are read from the startup queue until a SYNC_COMPLETE arrives. That
				// message is still processed, and later iterations read only mOutQueue.
				if (mStartup) {
					// startup
					oMsg = (SocketMessageObject) mStartupQueue.pop();

					if (oMsg.mMsgType == SocketMsgType.SYNC_COMPLETE){
						// SUBTYPE_MONITORONLY sets connection type 0, after which only SESSION
						// messages are written.
						if (oMsg.mMsgSubType == SocketMsgSubType.SUBTYPE_MONITORONLY) {
							iConnectionType = 0;
						}
						// Done with the startup Queue, so switch to the normal out queue
						mStartup = false;
					}
				}
				else {
					oMsg = (SocketMessageObject)mOutQueue.pop();
				}
				
				processMsg(oMsg);
			}

		}
		catch (Exception ex) {
			LOG.error("APISocketWriter.run(): exception thrown! ex=" + ex);	
			ex.printStackTrace();
		}
		finally {
			LOG.debug("APISocketWriter has stopped!" + mNumber);
		}
	}
	
	/**
	 * If this APISocketWriter thread is running, returns the thread name.
	 * @return thread name
	 */
	public String getName()
	{
		return mThread != null? mThread.getName(): "APISocketWriter-<no thread>";
	}
	
	public boolean processMsg(SocketMessageObject oMsg) {
		// If we are ignoring dupe seqnos (which we should) check the previous seqNo
		// Note: some of our messages have message id of -1 (eg TimeMessages). We should process these messages regardless.
		if((ignoringDupeSeqNumbers) && (oMsg.getMessageSeqNo() <= lastMessageSeqNo) && (oMsg.getMessageSeqNo() != -1))
		{
			LOG.warn("APISocketWriter.processMsg: ignoring duplicate message! already sent seqNo=" + oMsg.getMessageSeqNo());
			return false;
		}
		
		// prepare for the next sequence number check; messages without a number leave it as it is
		if (oMsg.getMessageSeqNo() != -1)
			lastMessageSeqNo = oMsg.getMessageSeqNo();
		
		// temp sanity check: the six-digit length field cannot frame a longer message
		if (oMsg.mLength > 999900) {
			LOG.error("APISocketWriter.processMsg: Got a message bigger than we support!" + oMsg.mLength);
			return false;
		}

		if (oMsg.mMsgType == SocketMsgType.DISCONNECTED) {
			// Ends the run loop after this iteration. Nothing is written for a DISCONNECTED message.
			go = false;
			LOG.debug("APISocketWriter: DISCONNECTED " + mNumber);
			return true;
		}

		// We only care about the message if this is the correct type of conn.
		// or, it's an admin msg--critical to send even to FIX
		try {
			// Other messages on a type 0 connection are dropped, still return true, and do not
			// advance mSeqNo.
			if(oMsg.mMsgType == SocketMsgType.SESSION || iConnectionType != 0) {

				ByteArrayOutputStream bos = new ByteArrayOutputStream();

				// Example: mLength 42 gives "1000043", written as "000043". The leading 1 keeps
				// the zero padding; longer messages were refused above.
				byte[] tBytes = (Integer.toString(oMsg.mLength + 1 + 1000000)).getBytes();
				// we strip the leading 1, leaving a six digit length
				// up to 999999 length allowed
				bos.write(tBytes, 1, 6);
				// Msg Type, limited to 99
				tBytes = (Integer.toString(oMsg.mMsgType + 100)).getBytes();
				// Example: type 7 becomes "107" and is written as "07".
				bos.write(tBytes, 1, 2);

				// Msg Sub Type, limited to 999
				tBytes = (Integer.toString(oMsg.mMsgSubType + 1000)).getBytes();
				bos.write(tBytes, 1, 3);
				
				// Send the sequence number
				tBytes = (Integer.toString(mSeqNo + 1000)).getBytes();
				// Example: mSeqNo 5 becomes "1005" and is written as "005".
				bos.write(tBytes, 1, 3);
				// Separator
				bos.write(1);
				
				// Wraps 999 to 0 so the value always fits three digits. Only frames actually
				// written advance it.
				mSeqNo = (mSeqNo + 1) % 1000;
				
				// Body of message	
				if (oMsg.mLength > 0) {
					bos.write(oMsg.getMData());
				}
				
				// end of message marker
				bos.write(3);
				mSocketWriter.write(bos.toByteArray());
				mSocketWriter.flush();
				
				// This is checked only after sending. A mismatch is logged, but the frame has
				// already gone out with mLength in its header.
				if (oMsg.mLength == oMsg.getMData().length)
				{
					if(logDebug) LOG.debug("APISocketWriter.processMsg(): send msg, time=" + System.currentTimeMillis() + ", conn=" + mNumber + ", len= "+
							oMsg.mLength + " msg=" + KByteBuffer.toString(oMsg.getMData(), 0, oMsg.mLength-1));
				}
				else if(oMsg.mLength > 0){
					LOG.error("APISocketWriter.processMsg(): Length Mismatch oMsg.mLength not equal to oMsg.getMData().length! Connection=" + mNumber +
							", msg=" + KByteBuffer.toString(oMsg.getMData(), 0, oMsg.getMData().length-1));
				}
				
				// Finished only after a successful flush; an exception skips it.
				if (oMsg.statsToken != null) {
					oMsg.statsToken.finish();
				}
			}
		} catch (Exception ex) {
			LOG.error("APISocketWriter.processMsg(): failed to send msg! ex=" + ex, ex);
			ex.printStackTrace();
			return false;
		}
		
		return true;
	}

	/**
	 * Returns the thread associated with this APISocketWriter
	 * @return Thread
	 */
	public Thread getThread()
	{
		return mThread;
	}
	
	/**
	 * Starts the APISocketWriter listening thread
	 */
	public void start() {
		// If stop() ran before start(), no thread is created.
		if(go) {
			mThread = new Thread(this, "APISocketWriter-ConnectionID-" + mNumber);
			mThread.start();
		}
	}
	
	/**
	 * Stops this APISocketWriter from continuing to run
	 */
	public void stop() {
		// The flag is checked only between messages, so the loop exits only after the current pop
		// returns and that message is handled.
		go = false;	
	}
	
	/**
	 * Returns true if the APISocketWriter thread is currently running, false otherwise
	 * @return boolean
	 */
	public boolean isAlive()
	{
		return mThread == null? false: mThread.isAlive();
	}
	
	/**
	 * Waits for this APISocketWriter to complete, block indefinitely
	 */
	public void join()
	{
		if(mThread == null) {
			return;
		}
		
		try {
			mThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Waits for at most milliseconds for this APISocketWriter to complete. A timeout of 0 means to wait forever
	 * @param milliseconds
	 */
	public void join(long milliseconds)
	{
		if(mThread == null) {
			return;
		}
		
		try {
			mThread.join(milliseconds);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sets whether or not this APISocketWriter should ignore duplicate sequence numbers. If true, 
	 * any message with a sequence number not higher than the last message processed will be discarded.
	 * If false, all messages are processed
	 * @param ignore
	 */
	public void setIgnoringDupeSeqNumbers(boolean ignore)
	{
		this.ignoringDupeSeqNumbers = ignore;
	}
	
	/**
	 * Returns whether or not this APISocketWriter is ignoring duplicate sequence numbers.
	 * @return ignoring duplicate sequence numbers
	 */
	public boolean isIgnoringDupeSeqNumbers()
	{
		return ignoringDupeSeqNumbers;
	}
	
	/**
	 * Returns the sequence number of the last message processed
	 * @return last message sequence number
	 */
	public int getLastMessageSeqNo()
	{
		return lastMessageSeqNo;
	}
	
	/**
	 * The connection handle for the connection that this APISocketWriter is responsible for
	 * @return connection handle
	 */
	public int getConnectionHandle()
	{
		return mNumber;
	}
	
}
